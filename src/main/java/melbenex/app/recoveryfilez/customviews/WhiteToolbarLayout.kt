package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ToolbarWhiteBinding
import melbenex.recoveryfilez.setVisibleOrGone

/**
 * Screen header on a white background: a left (back) icon, a title, and an optional right text
 * action that can be shown, hidden, enabled or disabled.
 */
class WhiteToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ToolbarWhiteBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    fun setHeaderBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    fun setOnLeftIconClick(action: () -> Unit) {
        binding.imageLeftIcon.setOnClickListener { action() }
    }

    fun setOnRightTextClick(action: () -> Unit) {
        binding.textRight.setOnClickListener {
            if (binding.textRight.isEnabled) action()
        }
    }

    fun setRightTextVisibility(visible: Boolean) {
        binding.textRight.setVisibleOrGone(visible)
    }

    fun setRightTextEnabled(enabled: Boolean) {
        binding.textRight.isEnabled = enabled
        binding.textRight.alpha = if (enabled) 1f else 0.4f
    }
}
