/*
 * Runnable that, like ReaderLayoutFillTask, calls fill() on the activity's layout manager when
 * run.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.View

class ReaderLayoutRefillTask(
    private val view: View,
    private val activity: PdfViewerActivity
) : Runnable {
    override fun run() {
        with(activity.getLayoutManagerOf()) {
            fill()
        }
    }
}
