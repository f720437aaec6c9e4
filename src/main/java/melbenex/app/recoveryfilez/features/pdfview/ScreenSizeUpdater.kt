/*
 * Copies the page list's measured width and height into the view model, logs them, then tells the
 * activity that layout is ready.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.View
import com.artifex.mupdfdemo.utils.AppLogger

class ScreenSizeUpdater(private val view: View, private val activity: PdfViewerActivity) : Runnable {
    override fun run() {
        activity.viewModel.screenWidth = activity.binding.rvPDF.width
        activity.viewModel.screenHeight = activity.binding.rvPDF.height
        AppLogger.d("PdfViewer screenWith:" + activity.viewModel.screenWidth + " --- screenHeight:" + activity.viewModel.screenHeight)
        // Runs after the sizes are stored, so the activity can read them.
        activity.onLayoutReady()
    }
}
