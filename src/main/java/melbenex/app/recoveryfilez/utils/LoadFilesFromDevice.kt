/*
 * Adds each valid, non-hidden file directly under external storage to list, skipping absolute
 * paths already present, and returns that same list.
 */
package melbenex.app.recoveryfilez.utils

import android.os.Environment
import melbenex.app.recoveryfilez.domain.file.PdfFile
import java.io.File

private fun FileLoaderManager.loadFilesFromDevice(list: MutableList<PdfFile>): MutableList<PdfFile> {
    val rootDir = Environment.getExternalStorageDirectory()
    if (rootDir.exists()) {
        val existingFiles = list.map { it.filePath }.toHashSet()
        // Only top-level entries are scanned, and a null listFiles result adds nothing.
        rootDir.listFiles()?.forEach { currentFile ->
            if (currentFile.isValidDocumentFile() && existingFiles.contains(currentFile.absolutePath).not()) {
                if (!isHiddenFile(currentFile)) {
                    list.add(currentFile.toPdfFile())
                }
            }
        }
    }
    return list
}
