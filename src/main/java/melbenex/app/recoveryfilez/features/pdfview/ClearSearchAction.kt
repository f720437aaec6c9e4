/*
 * Clears the search text, refocuses the field and, in landscape on devices with both a permanent
 * menu key and a back key, sets the root view's right margin to zero; it is invoked as a plain
 * function.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import app.ui.binding.SearchBarBinding
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.setMargins

internal class ClearSearchAction(
    private val binding: SearchBarBinding,
    private val activity: PdfViewerActivity,
) : () -> Unit {
    override fun invoke() {
        clearSearch()
    }

    private fun clearSearch() {
        binding.edtSearch.setText("")
        binding.edtSearch.requestFocus()
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

        // All three conditions must hold; otherwise the root view's margins stay as they are.
        if (hasMenuKey && hasBackKey && ViewUtils.isLandscape(activity)) {
            val rootView = activity.binding.rootView_
            rootView.setMargins(right = 0)
        }
    }
}
