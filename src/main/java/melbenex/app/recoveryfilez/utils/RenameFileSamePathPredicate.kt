/*
 * Predicate that is true for any PdfFile sharing the captured file's filePath, with invoke handing
 * each check to isSamePath.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

private class RenameFileSamePathPredicate(private val pdfFile: PdfFile) :
    Function1<PdfFile, Boolean> {
    fun isSamePath(it: PdfFile): Boolean = it.filePath == pdfFile.filePath

    override fun invoke(p1: PdfFile): Boolean {
        return isSamePath(p1)
    }
}
