package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * Suspends until fileRepository.scanFiles() returns; the caller receives a mutable list.
 */
private suspend fun FileLoaderManager.loadFilesFromDatabase(): MutableList<PdfFile> = fileRepository.getFiles().toMutableList()
