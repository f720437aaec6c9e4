/*
 * Edit text that calls requestFocusAndShowKeyboard after a paste from the text context menu. The
 * superclass performs the paste first, and its result is returned unchanged.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import melbenex.recoveryfilez.requestFocusAndShowKeyboard

class MonitoringEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)

        if (id == android.R.id.paste) {
            requestFocusAndShowKeyboard()
        }
        return consumed
    }
}
