/*
 * Extends the shared tools view model for merging. Selection calls delegate to the base's file
 * list, while back and continue become MergeAction events. mergeFile runs the iText merge on the
 * IO dispatcher and reports through mergeState. It reads each picked file once, in the given
 * order, and ends with either CompleteSingle carrying the new file or FailedUnknown after the
 * partial output is deleted.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.utils.PdfMerger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.data.RemoteConfigRepository
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject

/**
 * The merge flow's shared state: the PDFs on the device, the files picked for merging (in merge
 * order, reordered by drag) and the merge itself, whose progress and result (PdfOperationState)
 * come through mergeState.
 */
class MergeHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    private val fileLoaderManager: FileLoaderManager
) : BaseToolsViewModel<MergeAction>(remoteConfigRepository, handle) {

    /** The files to merge, in order. */
    val filesState: StateFlow<UiResource> get() = selectedFilesFlow

    /**
     * Unchecked: erasure means only the MutableSharedFlow type is checked, so what eventFlow
     * carries is assumed to be PdfOperationState.
     */
    @Suppress("UNCHECKED_CAST")
    val mergeState: MutableSharedFlow<PdfOperationState>
        get() = eventFlow as MutableSharedFlow<PdfOperationState>

    fun setFiles(files: List<PdfFile>) = setAllPdfFiles(files)

    fun selectedFiles(): List<PdfFile> = getSelectedFiles()

    /**
     * Removes the files one at a time, in the given order, through removeSelectedFile.
     */
    fun removeFiles(files: List<PdfFile>) = files.forEach { removeSelectedFile(it) }

    fun removeFile(file: PdfFile) = removeSelectedFile(file)

    fun updateFileList(files: List<PdfFile>) = setSelectedFiles(files)

    /** The picked files go on to the merge screen. */
    fun onFilesSelected() {
        sendAction(MergeAction.OpenMerge.instance)
    }

    override fun onBackPressed() {
        sendAction(MergeAction.ActionBack.instance)
    }

    /**
     * Writes the pages of files, file after file in list order, to outputFile. Locked files are
     * opened with the password entered for them.
     */
    fun mergeFile(outputFile: File, files: List<PdfFile>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The sources stay open until finally, after the merged document is written, and are
            // closed there on success and failure alike.
            val sources = mutableListOf<PdfDocument>()
            try {
                mergeState.emit(PdfOperationState.InProgress(0.0))
                val merged = PdfDocument(PdfWriter(FileOutputStream(outputFile)))
                val merger = PdfMerger(merged)
                files.forEachIndexed { index, file ->
                    val reader = file.password?.let {
                        // The password bytes come from Kotlin's default UTF-8 encoding.
                        PdfReader(file.filePath, ReaderProperties().setPassword(it.toByteArray()))
                    } ?: PdfReader(file.filePath)
                    val source = PdfDocument(reader)
                    sources.add(source)
                    // iText page numbers are 1-based and inclusive, so this copies every page.
                    merger.merge(source, 1, source.numberOfPages)
                    // Merging reports up to 90: three files give 30, 60, then 90. An empty list
                    // skips the loop, so there is no division by zero.
                    mergeState.emit(PdfOperationState.InProgress((index + 1) * 90.0 / files.size))
                }
                // Closing the merger closes the output document and writes the file, so the length
                // and lastModified below are read from the finished file.
                merger.close()
                val pdfFile = PdfFile(
                    outputFile.name,
                    outputFile.absolutePath,
                    outputFile.length(),
                    Date(outputFile.lastModified())
                )
                // Registered before the final 100 and CompleteSingle, so a failure here still
                // lands in the catch and deletes the output.
                fileLoaderManager.addFile(pdfFile)
                mergeState.emit(PdfOperationState.InProgress(100.0))
                mergeState.emit(PdfOperationState.CompleteSingle(pdfFile))
            } catch (e: Exception) {
                e.printStackTrace()
                // Deletes whatever had been written to outputFile before the failure.
                outputFile.delete()
                mergeState.emit(PdfOperationState.FailedUnknown.INSTANCE)
            } finally {
                sources.forEach { it.close() }
            }
        }
    }
}
