package melbenex.app.recoveryfilez.features.pdfview

import android.util.Log

internal fun savePdf(activity: PdfViewerActivity) {
    val time = System.currentTimeMillis()
    // isSearchActive is true only during save(); a null core skips saving but not the later steps.
    activity.isSearchActive = true
    activity.muPDFCore?.save()
    activity.isSearchActive = false
    activity.isToolbarHidden = true
    activity.fileLoaderManager.updateFileId(activity.viewModel.state.fileId)
    Log.d("hails", "savePdf: ${System.currentTimeMillis() - time}")
}
