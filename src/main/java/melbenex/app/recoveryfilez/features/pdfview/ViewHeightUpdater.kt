/*
 * Stores the toolbar container's current height in the view model as the search bar height.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.View

class ViewHeightUpdater(private val view: View, private val activity: PdfViewerActivity) : Runnable {
    override fun run() {
        activity.viewModel.searchBarHeight = activity.binding.toolbar.containerView.height
    }
}
