/*
 * A compound button that inflates its binding into itself and styles the container, title and two
 * optional icons from XML attributes. The title color, the background color and any background
 * drawable are kept in fields, so setButtonEnabled can switch to the disabled look and back.
 * Clicks run through listeners on binding.root that check buttonEnabled when the click happens.
 * setOnButtonClick replaces the root's listener, including the one set in init.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.ui.binding.PrimaryButtonBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone

class PrimaryButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: PrimaryButtonBinding
    /**
     * Gates each click listener set on root, separately from the root's clickable state.
     */
    private var buttonEnabled = true
    private var onButtonClick: (() -> Unit)? = null
    private var onButtonClickPreventingDouble: (() -> Unit)? = null
    private var buttonTitleColor: Int
    private var buttonBackgroundColor: Int = 0
    /**
     * Non-null only when XML gave a background drawable. setButtonEnabled then restores this
     * drawable instead of a tint.
     */
    private var backgroundDrawable: Drawable? = null

    init {
        // Defaults are set even without attrs, so setButtonEnabled(true) has colors to restore.
        buttonBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
        buttonTitleColor = ContextCompat.getColor(context, R.color.neutral_dark)
        binding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.appCustomViewsPrimaryButtonLayout
            )
            val defaultButtonBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
            val defaultTitleColor = ContextCompat.getColor(context, R.color.neutral_dark)

            val defaultPadding = resources.getDimension(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._20dp)
            val defaultPaddingVertical = resources.getDimension(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._12dp)
            val defaultTextSize = resources.getDimension(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._16sp)

            // Attributes are read by position in the styleable array, so each index must match the
            // declared attribute order.
            val isFillWrap = styledAttributes.getBoolean(6, false)
            val buttonContainer = binding.container
            val layout = buttonContainer.layoutParams
            // In fill mode the container is MATCH_PARENT with no gravity. Otherwise it is
            // WRAP_CONTENT and centered horizontally in this layout.
            val newGravity = isFillWrap != true
            layout.width = if (isFillWrap) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            this.gravity = if (newGravity) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
            // Reassigning the params makes the width change take effect.
            buttonContainer.layoutParams = layout

            val background = styledAttributes.getDrawable(1)
            // A drawable wins over the color at index 0, and buttonBackgroundColor then keeps its
            // colorPrimary default.
            if (background != null) {
                binding.container.setBackground(background)
                backgroundDrawable = background
            } else {
                setButtonBackgroundColor(
                    styledAttributes.getColor(0, defaultButtonBackgroundColor)
                )
            }

            // Dimensions come back in pixels and are truncated, so 20.6 px becomes 20.
            val contentPadding = styledAttributes.getDimension(7, defaultPadding).toInt()
            val contentPaddingVertical = styledAttributes.getDimension(8, defaultPaddingVertical).toInt()
            binding.container.setPadding(contentPadding, contentPaddingVertical, contentPadding, contentPaddingVertical)

            val title = styledAttributes.getString(12)
            binding.titleText.text = title
            val isAllCaps = styledAttributes.getBoolean(13, false)
            binding.titleText.isAllCaps = isAllCaps
            setButtonTitleColor(
                styledAttributes.getColor(14, defaultTitleColor)
            )
            val textSize = styledAttributes.getDimension(15, defaultTextSize)
            // Uses pixel units, since getDimension has already converted the value.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            val leftIcon = styledAttributes.getDrawable(3)
            binding.imageLeftIcon.setVisibleOrGone(leftIcon != null)
            if (leftIcon != null) {
                binding.imageLeftIcon.setImageDrawable(leftIcon)
            }
            val leftIconTintColor = styledAttributes.getColor(5, 0)
            // A tint of 0 means no tint, so a fully transparent tint cannot be requested.
            if (leftIconTintColor != 0) {
                binding.imageLeftIcon.setColorFilter(leftIconTintColor)
            }
            // The flag defaults to true, so scaleX is taken from image_flip_direction unless the
            // attribute turns it off.
            val shouldFlipLefIcon = styledAttributes.getBoolean(4, true)
            if (shouldFlipLefIcon) {
                binding.imageLeftIcon.scaleX = resources.getInteger(R.integer.image_flip_direction).toFloat()
            }

            val rightIcon = styledAttributes.getDrawable(9)
            binding.imageRightIcon.setVisibleOrGone(rightIcon != null)
            if (rightIcon != null) {
                binding.imageRightIcon.setImageDrawable(rightIcon)
            }
            val rightIconTintColor = styledAttributes.getColor(11, 0)
            if (rightIconTintColor != 0) {
                binding.imageRightIcon.setColorFilter(rightIconTintColor)
            }
            val shouldFlipRightIcon = styledAttributes.getBoolean(10, true)
            if (shouldFlipRightIcon) {
                binding.imageRightIcon.scaleX = resources.getInteger(R.integer.image_flip_direction).toFloat()
            }

            // The typed array must not be read after recycle, so every attribute is read above
            // this line.
            styledAttributes.recycle()
        }
        // This listener stays in place until setOnButtonClick replaces it. Until then
        // onButtonClick is null and a click does nothing.
        binding.root.setOnClickListener {
            if (buttonEnabled) {
                onButtonClick?.invoke()
            }
        }
    }

    private fun setOnClickPreventingDouble(action: () -> Unit) {
        binding.root.setPerViewThrottledClickListener {
            action.invoke()
        }
    }

    /**
     * Returns the stored lambda, not the wrapping listener, so calling it directly skips the
     * buttonEnabled check.
     */
    fun getOnButtonClick(): (() -> Unit)? {
        return onButtonClick
    }

    /**
     * Returns the stored lambda, without the throttling or the buttonEnabled check.
     */
    fun getOnButtonClickPreventingDouble(): (() -> Unit)? {
        return onButtonClickPreventingDouble
    }

    /**
     * Also records the color, so enabling the button again reapplies it as the tint.
     */
    fun setButtonBackgroundColor(@ColorInt color: Int) {
        binding.container.backgroundTintList = ColorStateList.valueOf(color)
        buttonBackgroundColor = color
    }

    /**
     * Only changes clickability; buttonEnabled and the colors stay as they are.
     */
    fun setButtonClickable(clickable: Boolean) {
        binding.root.isClickable = clickable
    }

    fun setButtonEnabled(enabled: Boolean) {
        buttonEnabled = enabled
        // Clickability follows the flag, and the listeners also check buttonEnabled, so a disabled
        // button ignores clicks either way.
        binding.root.isClickable = enabled
        if (enabled) {
            // Clearing the tint first keeps it from coloring the restored drawable.
            if (backgroundDrawable != null) {
                binding.container.backgroundTintList = null
                binding.container.setBackground(backgroundDrawable)
            } else {
                binding.container.backgroundTintList =
                    ColorStateList.valueOf(buttonBackgroundColor)
            }
            binding.titleText.setTextColor(buttonTitleColor)
        } else {
            // Disabling leaves buttonTitleColor untouched, so enabling restores the last title
            // color.
            binding.container.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.overlay_light_overlay_12)
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(context, R.color.neutral_light_tertiary)
            )
        }
    }

    fun setButtonTitleColor(@ColorInt color: Int) {
        buttonTitleColor = color
        binding.titleText.setTextColor(color)
    }

    fun setOnButtonClick(value: (() -> Unit)?) {
        // Also makes root visible, so setting a listener shows a hidden button.
        binding.root.setVisible()
        onButtonClick = value
        binding.root.setOnClickListener {
            if (buttonEnabled) {
                value?.invoke()
            }
        }
    }

    fun setOnButtonClickPreventingDouble(action: (() -> Unit)?) {
        binding.root.setVisible()
        onButtonClickPreventingDouble = action
        // buttonEnabled is checked inside the throttled action, when the click fires rather than
        // when the listener is set.
        setOnClickPreventingDouble {
            if (buttonEnabled) {
                action?.invoke()
            }
        }
    }

    fun setStrokeColor(@ColorInt strokeColor: Int) {
        // Works only when the container background is a RippleDrawable whose first layer is a
        // GradientDrawable. Any other background is left unchanged.
        val background = binding.container.background as? RippleDrawable ?: return
        val drawable = background.getDrawable(0)
        val gradientDrawable = drawable as? GradientDrawable ?: return
        // The stroke width is the _1dp dimension in whole pixels.
        gradientDrawable.setStroke(
            resources.getDimensionPixelSize(R.dimen._1dp),
            strokeColor
        )
    }

    /**
     * Overrides any title read from XML.
     */
    fun setTitle(title: String) {
        binding.titleText.text = title
    }
}
