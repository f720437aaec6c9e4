/*
 * Saves the open document through the core and hides the toolbar. It then updates the stored
 * edited file in a coroutine and logs the elapsed milliseconds, which do not include that launched
 * update.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun savePdf(activity: PdfViewerActivity) {
    val time = System.currentTimeMillis()
    activity.isSearchActive = true
    activity.muPDFCore?.save()
    activity.isSearchActive = false
    activity.setToolbarHidden(true)
    activity.lifecycleScope.launch { activity.fileLoaderManager.updateEditedFile(activity.viewModel.currentPdf) }
    Log.d("hails", "savePdf: ${System.currentTimeMillis() - time}")
}
