/*
 * Builds the current PDF from the view model's URI and copies that content into a local file. It
 * then points pdfUri and filePath at the copy, asks the media scanner to index it, and notifies
 * pdfEventManager.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.media.MediaScannerConnection
import android.net.Uri
import com.artifex.mupdfdemo.utils.value
import melbenex.app.recoveryfilez.utils.FileUtils
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

suspend fun PdfViewerActivity.onCreateLoadTask() {
    viewModelOf().currentPdf = FileUtils.buildPdfFileFromUri(this, viewModelOf().pdfUri)
    // The prefix is applied before copying, so the copy is named with it; with suffix S,
    // report.pdf becomes S_report.pdf.
    viewModelOf().currentPdf.fileName = "${getString(R.string.all_appname_suffix)}_${viewModelOf().currentPdf.fileName}"
    viewModelOf().isPrinting = true
    val path = FileUtils.copyUriToFile(applicationContext, viewModelOf().pdfUri, viewModelOf().currentPdf.fileName)
    viewModelOf().isPrinting = false
    viewModelOf().pdfUri = Uri.fromFile(path)
    viewModelOf().currentPdf.filePath = path.path
    viewModelOf().currentPdf.isUserInteracted = true

    MediaScannerConnection.scanFile(
        this,
        arrayOf(viewModelOf().pdfUri.path.value()),
        null,
        null
    )
    pdfEventManager.notifyFileAdded(viewModelOf().currentPdf)
}
