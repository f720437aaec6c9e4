package melbenex.app.recoveryfilez.features.pdfview

import android.media.MediaScannerConnection
import android.net.Uri
import com.artifex.mupdfdemo.utils.value
import melbenex.app.recoveryfilez.utils.FileUtils
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

suspend fun PdfViewerActivity.onCreateLoadTask() {
    viewModelOf().currentPdf = FileUtils.buildPdfFileFromUri(this, viewModelOf().docUri)
    // Prefixes the app suffix, so "doc.pdf" becomes "<suffix>_doc.pdf", and this name is used for
    // the copy.
    viewModelOf().currentPdf.fileName = "${getString(R.string.all_appname_suffix)}_${viewModelOf().currentPdf.fileName}"
    viewModelOf().printing = true
    val path = FileUtils.copyUriToFile(applicationContext, viewModelOf().docUri, viewModelOf().currentPdf.fileName)
    viewModelOf().printing = false
    // From here on, docUri points at the local copy, not the source Uri.
    viewModelOf().docUri = Uri.fromFile(path)
    viewModelOf().currentPdf.filePath = path.path
    viewModelOf().currentPdf.userInteracted = true

    // Makes the copied file visible to media queries.
    MediaScannerConnection.scanFile(
        this,
        arrayOf(viewModelOf().docUri.path.value()),
        null,
        null
    )
    // Listeners are notified only after the path and Uri refer to the copy.
    pdfEventManager.notifyFileSaved(viewModelOf().currentPdf)
}
