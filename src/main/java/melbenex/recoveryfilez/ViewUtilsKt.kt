@file:JvmName("ViewUtilsKt")

package melbenex.recoveryfilez

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

// To keep track of the last click time to prevent spamming (shared by all views)
private var lastClickTime: Long = 0

/**
 * Function to set a throttled click listener on a View.
 *
 * @param throttleTime The time interval in milliseconds between clicks.
 * @param onClick The action to be performed when the view is clicked.
 */
fun View.setThrottledClickListener(throttleTime: Int = 500, onClick: () -> Unit) {
    this.setOnClickListener {
        // The timestamp is shared by every view using this listener, so a click on any of them
        // blocks all the others for throttleTime ms. It is set only after onClick returns, so the
        // window counts from the end of the action, and an exception in onClick leaves it
        // unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < throttleTime) {
            return@setOnClickListener
        }
        onClick()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Function to set a per-view throttled click listener on a View.
 *
 * @param throttleTime The time interval in milliseconds between clicks.
 * @param onClick The action to be performed when the view is clicked.
 */
fun View.setPerViewThrottledClickListener(throttleTime: Int = 500, onClick: () -> Unit) {
    // Each listener captures its own timestamp, so views throttle independently. It starts at 0,
    // so the first click passes whenever uptime already exceeds throttleTime.
    var lastClickTime = 0L
    this.setOnClickListener {
        // With the default 500 ms, a tap at 1000 ms runs the action and a tap at 1300 ms is
        // dropped (1300 - 1000 < 500).
        if (SystemClock.elapsedRealtime() - lastClickTime < throttleTime) {
            return@setOnClickListener
        }
        onClick()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Function to request focus for the View and show the keyboard.
 */
fun View.requestFocusAndShowKeyboard() {
    // The keyboard attaches to the focused view, so focus must be requested before showSoftInput,
    // or the keyboard may not appear.
    this.requestFocus()
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * Function to set the View's visibility to VISIBLE.
 */
fun View.setVisible() {
    this.setVisibilityValue(View.VISIBLE)
}

/**
 * Function to set the View's visibility based on a condition.
 *
 * @param state If true, set visibility to VISIBLE, otherwise set it to GONE.
 */
fun View.setVisibleOrGone(state: Boolean) {
    this.visibility = if (state) View.VISIBLE else View.GONE
}

/**
 * Function to animate View's visibility with a slide animation.
 *
 * @param show If true, the View will animate in and set to VISIBLE, otherwise it will animate out and set to GONE.
 */
fun View.animateShowHideSlide(show: Boolean) {
    // These early returns stop the animation replaying when the view is already in its target
    // state. INVISIBLE matches neither check, so both show and hide still animate from INVISIBLE.
    if (this.visibility == View.GONE && !show) return
    if (this.visibility == View.VISIBLE && show) return
    if (show) {
        setVisible()
        val animationIn = AnimationUtils.loadAnimation(context, R.anim.slideIn)
        startAnimation(animationIn)
    }
    if (!show) {
        val animationOut = AnimationUtils.loadAnimation(context, R.anim.slideOut)
        startAnimation(animationOut)
        // The visibility switches to GONE right away instead of waiting for the out animation to
        // finish.
        setGone()
    }
}

/**
 * Function to animate View's visibility with a fade animation.
 *
 * @param show If true, the View will fade in and set to VISIBLE, otherwise it will fade out and set to GONE.
 */
fun View.animateShowHideFade(show: Boolean) {
    if (this.visibility == View.GONE && !show) return
    if (this.visibility == View.VISIBLE && show) return
    if (show) {
        setVisible()
        val animationIn = AnimationUtils.loadAnimation(context, R.anim.fadeIn)
        startAnimation(animationIn)
    }
    if (!show) {
        val animationOut = AnimationUtils.loadAnimation(context, R.anim.fadeOut)
        startAnimation(animationOut)
        setGone()
    }
}

/**
 * Function to set the View's enabled state and modify its opacity accordingly.
 *
 * @param isEnable If true, enable the View and set alpha to 1.0, otherwise disable the View and set alpha to 0.3.
 */
fun View.setEnabledWithAlpha(isEnable: Boolean) {
    this.isEnabled = isEnable
    // A disabled view is drawn at 30% opacity to show it cannot be pressed. Enabling it restores
    // full opacity.
    this.alpha = if (isEnable) 1.0f else 0.3f
}

/**
 * Function to set the visibility value of the View.
 *
 * @param visibility The visibility value to set (VISIBLE, INVISIBLE, or GONE).
 */
private fun View.setVisibilityValue(visibility: Int) {
    this.visibility = visibility
}

/**
 * Function to convert DPs to pixels using this context's resources.
 *
 * @param dpValue The value in DPs to be converted.
 * @return The converted value in pixels.
 */
fun Context.dpToPx(dpValue: Float): Int {
    // The result is truncated, not rounded. For example, 16 dp at density 2.75 gives 44.0, so 44
    // px, and 3.9 dp at density 1.0 gives 3 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, this.resources.displayMetrics
    ).toInt()
}

/**
 * Extension function to view and convert DPs to pixels using dpToPx function.
 *
 * @param dpValue The value in DPs to be converted.
 * @return The converted value in pixels.
 */
fun View.viewDpToPx(dpValue: Float): Int {
    return this.context.dpToPx(dpValue)
}

/**
 * Extension function to set the visibility of the View to GONE.
 */
fun View.setGone() {
    setVisibilityValue(View.GONE)
}

/**
 * Extension function to set the visibility based on a boolean flag.
 *
 * @param state If true, set visibility to GONE, otherwise set it to VISIBLE.
 */
fun View.setGoneOrVisible(state: Boolean) {
    this.visibility = if (state) View.GONE else View.VISIBLE
}

/**
 * Extension function to hide the keyboard and clear the focus from the View.
 */
fun View.hideKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
    // Focus is cleared after the keyboard is hidden, because hideSoftInputFromWindow needs this
    // view's window token.
    this.clearFocus()
}

/**
 * Extension function to set the visibility of the View to INVISIBLE.
 */
fun View.setInvisible() {
    setVisibilityValue(View.INVISIBLE)
}

/**
 * Extension function to set the visibility based on a boolean flag.
 *
 * @param floatingButton If true, set visibility to INVISIBLE, otherwise set it to VISIBLE.
 */
fun View.setInvisibleOrVisible(floatingButton: Boolean) {
    this.visibility = if (floatingButton) View.INVISIBLE else View.VISIBLE
}

/**
 * Function to set margins dynamically for the View using DPs.
 *
 * @param leftDp The left margin in DPs.
 * @param topDp The top margin in DPs.
 * @param rightDp The right margin in DPs.
 * @param bottomDp The bottom margin in DPs.
 */
fun View.setMarginsDp(leftDp: Float?, topDp: Float?, rightDp: Float?, bottomDp: Float?) {
    // If the parent's params are not MarginLayoutParams, this does nothing. A null argument leaves
    // that side's margin unchanged, and non-null values are converted from dp.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        leftDp?.let { p.leftMargin = viewDpToPx(it) }
        topDp?.let { p.topMargin = viewDpToPx(it) }
        rightDp?.let { p.rightMargin = viewDpToPx(it) }
        bottomDp?.let { p.bottomMargin = viewDpToPx(it) }
    }
}

/**
 * Function to set margins dynamically for the View.
 *
 * @param left The left margin value.
 * @param top The top margin value.
 * @param right The right margin value.
 * @param bottom The bottom margin value.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Values are applied as raw pixels with no conversion. Null keeps the current margin, and
    // non-margin layout params are ignored.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { p.leftMargin = it }
        top?.let { p.topMargin = it }
        right?.let { p.rightMargin = it }
        bottom?.let { p.bottomMargin = it }
    }
}

/**
 * Function to animate the vertical and bottom margin of the View.
 *
 * @param startMargin The starting margin value.
 * @param endMargin The ending margin value.
 * @param duration Not used; the animation always runs for 300 milliseconds.
 * @param bottomMargin The bottom margin value.
 * @param onUpdate The action to be performed during the animation update.
 * @param onEnd The action to be performed when the animation ends.
 */
fun View.animateTopMarginAndBottom(
    startMargin: Int,
    endMargin: Int,
    duration: Int,
    bottomMargin: Int,
    onUpdate: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    val view = this
    ValueAnimator.ofInt(startMargin, endMargin).apply {
        this.duration = 300
        addUpdateListener {
            // This throws ClassCastException unless the view's params are
            // ConstraintLayout.LayoutParams. Each frame sets left, right and bottom to 0, so
            // bottomMargin takes effect only in onAnimationEnd.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, it.animatedValue as Int, 0, 0)
            // The params are reassigned so the view relays out on every animated frame.
            view.layoutParams = params
            onUpdate?.invoke()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // This writes the final margins explicitly, so the end state is exact and includes
            // bottomMargin, which the per-frame updates never set.
            override fun onAnimationEnd(animation: Animator) {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, endMargin, 0, bottomMargin)
                view.layoutParams = params
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}

/**
 * Function to animate the vertical margin of the View.
 *
 * @param startMargin The starting margin value.
 * @param endMargin The ending margin value.
 * @param onUpdate The action to be performed during the animation update.
 */
fun View.animateTopMarginValue(startMargin: Int, endMargin: Int, onUpdate: (() -> Unit)?) {
    val view = this
    ValueAnimator.ofInt(startMargin, endMargin).apply {
        this.duration = 300
        addUpdateListener {
            // As above, the params must be ConstraintLayout.LayoutParams. Every frame resets the
            // left, right and bottom margins to 0, and nothing restores them afterwards.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, it.animatedValue as Int, 0, 0)
            view.layoutParams = params
            onUpdate?.invoke()
        }
        start()
    }
}

/**
 * Function to set paddings dynamically for the View.
 *
 * @param left The left padding value.
 * @param top The top padding value.
 * @param right The right padding value.
 * @param bottom The bottom padding value.
 */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // A null side keeps the view's current padding, so only the given sides change.
    this.setPadding(
        left ?: this.paddingLeft,
        top ?: this.paddingTop,
        right ?: this.paddingRight,
        bottom ?: this.paddingBottom
    )
}

/**
 * Function to set click listeners for all referenced views in a Group.
 *
 * @param listener The click listener to be applied to the referenced views.
 */
fun Group.setOnClickListenerForReferencedViews(listener: View.OnClickListener?) {
    // Each id is looked up from the root view, so a referenced view outside this hierarchy makes
    // the lookup return null and the call fail. Passing a null listener clears the click
    // listeners.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}
