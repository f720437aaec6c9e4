/*
 * Supplies file picker support whose pick request does nothing when called.
 */
package melbenex.app.recoveryfilez.features.pdfview

import com.artifex.mupdfdemo.pageview.listener.FilePicker

internal class NoOpFilePickerSupport : FilePicker.FilePickerSupport {
    override fun performPickFor(picker: FilePicker) = Unit
}
