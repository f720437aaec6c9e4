/*
 * Splits one PDF into several files, one for each SplitFileData entry, and reports progress and
 * results through the inherited eventFlow. publishSplitFiles stores the chosen split list in a
 * StateFlow, and getSplitFiles reads a copy of it back. splitFiles opens the source, with its
 * password when it is protected, and lets a PdfSplitter subclass open one writer per page range.
 * It then closes every document, fills in each file's size and modification time, registers the
 * files with fileLoaderManager and emits CompleteMultiple. An exception thrown in that sequence
 * ends in FailedUnknown.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.pdf.SplitFileData
import com.artifex.mupdfdemo.utils.value
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.utils.PageRange
import com.itextpdf.kernel.utils.PdfSplitter
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import melbenex.recoveryfilez.UiResource
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository

class SplitHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle, private val fileLoaderManager: FileLoaderManager
) : BaseToolsViewModel<SplitFlowAction>(remoteConfigRepository, handle) {

    private val mutableState: MutableStateFlow<UiResource> = MutableStateFlow(UiResource.Empty())
    private val state: StateFlow<UiResource> = mutableState.asStateFlow()

    fun reset() {
    }

    fun getState(): StateFlow<UiResource> = state

    fun getSplitFiles(): List<SplitFileData> {
        val value = state.value
        // Any state other than Success gives an empty list; the cast to List<SplitFileData> is
        // unchecked.
        val splitFiles: List<SplitFileData> = if (value is UiResource.Success) value.data as List<SplitFileData> else mutableListOf()
        // A copy is returned, so a caller's edits never change the stored list.
        return splitFiles.toMutableList()
    }

    fun splitFiles(pdfFile: PdfFile, splitFiles: List<SplitFileData>) {
        // An empty list emits no events at all, and the check also keeps the division below from
        // being by zero.
        if (splitFiles.isEmpty()) return
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The first progress value shrinks as more files are requested, e.g. 4 files give
                // 50.0 / 4 = 12.5.
                eventFlow.emit(PdfOperationState.InProgress(50.0/splitFiles.size))
                val files = mutableListOf<PdfFile>()
                val pdfDocument = PdfDocument(
                    if (fileLoaderManager.isPasswordProtected(pdfFile.filePath).value()){
                        PdfReader(pdfFile.filePath, ReaderProperties().setPassword(pdfFile.password?.toByteArray()))
                    } else {
                        PdfReader(pdfFile.filePath)
                    }.apply { setUnethicalReading(true) }
                )
                // Writers are requested in the same order as the ranges from toPageRanges, so the
                // nth writer gets the nth entry's fileName.
                val splitPdfDocuments = object : PdfSplitter(pdfDocument) {
                    // index of the next output file, advanced as each writer is opened
                    var i = 0

                    override fun getNextPdfWriter(range: PageRange?): PdfWriter? = try {
                        val file = PdfFileUtils.getPdfFile(splitFiles[i++].fileName)
                        // The value uses i after its increment, e.g. the second of 4 writers
                        // reports 2 * 90 / 4 = 45.
                        val progress = i * 90.0 / splitFiles.size
                        files.add(PdfFile(file.name, file.absolutePath))
                        // getNextPdfWriter is not a suspend function, so the emit runs in its own
                        // coroutine.
                        viewModelScope.launch {
                            eventFlow.emit(PdfOperationState.InProgress(progress))
                        }
                        PdfWriter(FileOutputStream(file))
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        viewModelScope.launch { eventFlow.emit(PdfOperationState.FailedUnknown.INSTANCE) }
                        null
                    }
                }.extractPageRanges(toPageRanges(splitFiles))

                // The outputs are closed before their lengths and timestamps are read below.
                for (splitPdfDocument in splitPdfDocuments) splitPdfDocument.close()
                pdfDocument.close()
                files.forEach {
                    it.fileSize = File(it.filePath).length()
                    it.lastModifier = Date(File(it.filePath).lastModified())
                }
                fileLoaderManager.addFiles(files)
                eventFlow.emit(PdfOperationState.CompleteMultiple(files))
            } catch (e: Exception) {
                e.printStackTrace()
                eventFlow.emit(PdfOperationState.FailedUnknown.INSTANCE)
            }
        }
    }

    fun publishSplitFiles(splitFiles: List<SplitFileData>) {
        // Resetting to Empty first means the Success assignment is still a change of value when
        // the new list equals the stored one.
        mutableState.value = UiResource.Empty()
        mutableState.value = UiResource.Success(splitFiles)
    }

    override fun onBackPressed() {
        sendAction(SplitFlowAction.SplitFlowActionBack.instance)
    }

    private fun toPageRanges(list: List<SplitFileData>): List<PageRange> {
        val pageRanges: MutableList<PageRange> = ArrayList<PageRange>(list.size)
        for (splitFile in list) {
            // Each entry's pages are joined into one comma-separated range string, giving one
            // PageRange per output file.
            pageRanges.add(PageRange(splitFile.pageList.joinToString(", ")))
        }
        return pageRanges
    }
}
