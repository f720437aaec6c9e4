/*
 * Boolean callback: on true it opens the page at the shared result's keyPositionSelect, which must
 * exist or `!!` throws, and otherwise it calls triggerNextSearch with the stored position.
 */
package melbenex.app.recoveryfilez.features.pdfview

import com.artifex.mupdfdemo.task.SearchTaskResult

class HandleViewSearch7(
    private val activity: PdfViewerActivity,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            activity.goToPageFromPreview(SearchTaskResult.get()!!.keyPositionSelect)
        } else {
            activity.triggerNextSearch(position)
        }
    }
}
