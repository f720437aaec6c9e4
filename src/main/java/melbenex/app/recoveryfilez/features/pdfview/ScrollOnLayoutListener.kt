/*
 * One-shot layout listener: on the first layout change after it is attached, it unregisters itself
 * and then scrolls the page list to the view model's current page.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.View

class ScrollOnLayoutListener(private val activity: PdfViewerActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        activity.recyclerView.scrollToPage(activity.viewModel.currentPage, false)
    }
}
