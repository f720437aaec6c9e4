/*
 * Predicate that is true when a PdfFile's filePath equals path, using exact, case-sensitive string
 * comparison.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

private class RemovedPathPredicate(private val path: String) : Function1<PdfFile, Boolean> {

    fun isSamePath(it: PdfFile): Boolean = it.filePath == path

    override fun invoke(p1: PdfFile): Boolean {
        return isSamePath(p1)
    }

}
