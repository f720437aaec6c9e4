/*
 * Builds a file record from the launching intent's URI, giving it a prefixed name and a path that
 * points at a local copy.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.FileUtils
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Helper to load file from intent
 */
fun OfficeReaderActivity.loadFileFromIntent(): PdfFile? {
    // With no data URI there is nothing to open, so null is returned.
    val uri = intent.data ?: return null
    val file = FileUtils.buildPdfFileFromUri(this, uri)
    file.fileName = getString(R.string.all_appname_suffix) + "_" + file.fileName
    // The prefixed name must be set before this line, because the copy is made with that name.
    val fileTemp = FileUtils.copyUriToFile(applicationContext, uri, file.fileName)
    file.filePath = fileTemp.path
    viewModel.label = fileTemp.path
    return file
}
