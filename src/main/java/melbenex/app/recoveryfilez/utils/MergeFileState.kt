package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

// Copies the saved user state onto the matching file (same path) in existingFiles.
private inline fun List<PdfFile>.mergeFileState(existingFiles: List<PdfFile>) = forEach { savedFile ->
    existingFiles.firstOrNull { it.filePath == savedFile.filePath }?.apply {
        // Saved entries with no matching path are skipped. If paths repeat, only the first match
        // receives the state.
        isFavorite = savedFile.isFavorite
        latestView = savedFile.latestView
        isUserInteracted = savedFile.isUserInteracted
        currentPageIndex = savedFile.currentPageIndex
    }
}
