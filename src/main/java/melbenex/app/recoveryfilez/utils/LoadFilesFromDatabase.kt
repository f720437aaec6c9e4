package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * Suspends until fileRepository.getFiles() returns; the caller receives a mutable copy.
 */
private suspend fun FileLoaderManager.loadFilesFromDatabase(): MutableList<PdfFile> = fileRepository.getFiles().toMutableList()
