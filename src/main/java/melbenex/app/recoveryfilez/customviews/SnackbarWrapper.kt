/*
 * Builds a styled Material Snackbar. SnackbarBuilder makes a SnackbarWrapper on the given
 * container, takes the snackbar's root view and its message TextView, and applies default styling
 * in its init block. Each setter changes that view or text view in place and returns the builder
 * so calls can chain. A setter called after construction overrides the matching default, because
 * the defaults go through the same setters. Callers finish with getSnackbarWrapper() and then
 * show().
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class SnackbarWrapper private constructor(viewGroup: ViewGroup) {
    /**
     * Starts with an empty message and short duration; the builder replaces the message through
     * setMessage and the duration with 2000 in its defaults.
     */
    private val snackbar: Snackbar = Snackbar.make(viewGroup, "", Snackbar.LENGTH_SHORT)

    fun show() {
        this.snackbar.show()
    }

    class SnackbarBuilder(
        private val context: Context,
        containerLayout: ViewGroup
    ) {
        fun getSnackbarWrapper(): SnackbarWrapper {
            return this.snackbarWrapper
        }

        /**
         * Declared above the init block because initializers and init blocks run in source order,
         * and init reads snackbar from this wrapper.
         */
        private val snackbarWrapper: SnackbarWrapper = SnackbarWrapper(containerLayout)
        private val view: View
        private val textView: TextView

        init {
            this.view = this.snackbarWrapper.snackbar.getView()
            // Looks up the Material library's message TextView inside the snackbar layout, so the
            // text setters below all act on that view.
            this.textView = this.view.findViewById(com.google.android.material.R.id.snackbar_text)
            // Runs last in init because the defaults need both view and textView assigned.
            applyDefaults()
        }

        private fun applyDefaults() {
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.maxLines = 3
            applyLayoutParams()
            // Each argument is a dimension resource id, not pixels; setPadding converts them.
            setPadding(
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp,
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp,
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp,
                pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp
            )
            setTextAppearance(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.style.BodyMedium)
            // Set after the text appearance, because applying a style can reset the text color and
            // this color would be lost.
            setTextColor(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.color.neutral_dark)
            setBackground(
                bgResId = pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.drawable.bg_default_toast
            )
            setDrawablePadding(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp)
            // Snackbar treats a positive duration as milliseconds, so this replaces LENGTH_SHORT
            // with two seconds.
            setDuration(2000)
            // With the defaults of setPosition, this centers the snackbar at the bottom with the
            // _120dp bottom margin.
            setPosition(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            divideElevation()
        }

        private fun divideElevation(value: Float = 4.0f) {
            // Divides the current elevation, so with the default divisor 6px becomes 1.5px; a
            // divisor of zero would give an infinite or NaN elevation.
            view.elevation = view.elevation / value
        }

        // Negative margins cancel the snackbar's built-in vertical padding around the text.
        private fun applyLayoutParams() {
            // Uses the Material library's own vertical padding dimension, so the negative margins
            // match the padding the layout adds.
            val padding: Int =
                context.resources.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical)
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin = -padding
            layoutParams.topMargin = -padding
            textView.layoutParams = layoutParams
        }

        fun setBackground(
            bgResId: Int,
            colorResId: Int? = null
        ): SnackbarBuilder {
            // If the drawable can't be loaded, the background stays unchanged and the builder is
            // still returned.
            val drawable: Drawable? = ContextCompat.getDrawable(context, bgResId)
            if (drawable != null) {
                if (colorResId != null) {
                    // The tint is applied only when a color is given; otherwise the drawable keeps
                    // its own colors.
                    drawable.setTint(ContextCompat.getColor(context, colorResId))
                }
                view.background = drawable
            }
            return this
        }

        fun setDrawablePadding(padding: Int): SnackbarBuilder {
            // The argument is a dimension resource id, resolved to whole pixels here.
            textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(padding)
            return this
        }

        @Suppress("UNUSED")
        fun setDrawablesRelative(
            start: Int,
            top: Int,
            end: Int,
            bottom: Int
        ): SnackbarBuilder {
            // Arguments are drawable resource ids; 0 means no drawable on that side.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
            return this
        }

        fun setDuration(duration: Int): SnackbarBuilder {
            this.snackbarWrapper.snackbar.duration = duration
            return this
        }

        fun setPosition(
            gravity: Int,
            topMargin: Int =  context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._56dp),
            bottomMargin: Int = context.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._120dp)
        ): SnackbarBuilder {
            val layoutParams = view.layoutParams
            // Only coordinator and frame layout params get gravity, size and margins; any other
            // type is written back unchanged.
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                layoutParams.gravity = gravity
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A margin is set only for these exact combinations, so Gravity.CENTER, for
                // example, gets gravity but no margin.
                when (gravity) {
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL -> layoutParams.topMargin = topMargin
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> layoutParams.bottomMargin = bottomMargin
                }
            } else if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = gravity
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                when (gravity) {
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL -> layoutParams.topMargin = topMargin
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> layoutParams.bottomMargin = bottomMargin
                }
            }
            view.layoutParams = layoutParams
            return this
        }

        @Suppress("UNUSED")
        fun setMargins(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ): SnackbarBuilder {
            // Unlike setPadding, these margins are raw pixels, not resource ids.
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(left, top, right, bottom)
            }
            view.layoutParams = layoutParams
            return this
        }

        fun setPadding(
            paddingLeft: Int,
            paddingTop: Int,
            paddingRight: Int,
            paddingBottom: Int
        ): SnackbarBuilder {
            // getDimensionPixelSize rounds each resolved dimension to whole pixels.
            this.view.setPadding(
                this.context.resources.getDimensionPixelSize(paddingLeft),
                this.context.resources.getDimensionPixelSize(paddingTop),
                this.context.resources.getDimensionPixelSize(paddingRight),
                context.resources.getDimensionPixelSize(paddingBottom)
            )
            return this
        }

        fun setMessage(message: String) : SnackbarBuilder {
            textView.text = message
            return this
        }

        fun setTextColor(colorResId: Int): SnackbarBuilder {
            textView.setTextColor(ContextCompat.getColor(context, colorResId))
            return this
        }

        @Suppress("UNUSED")
        fun setTextSize(
            size: Int,
            unit: Int = TypedValue.COMPLEX_UNIT_PX
        ): SnackbarBuilder {
            // The resource is first resolved to pixels, then read in the given unit: 24px passed
            // with COMPLEX_UNIT_SP becomes 24sp.
            textView.setTextSize(
                unit,
                textView.context.resources.getDimensionPixelSize(size).toFloat()
            )
            return this
        }

        fun setTextAppearance(textAppearance: Int): SnackbarBuilder {
            // Applies the style's text attributes, which can replace a text color or size set
            // earlier.
            TextViewCompat.setTextAppearance(this.textView, textAppearance)
            return this
        }
    }

}
