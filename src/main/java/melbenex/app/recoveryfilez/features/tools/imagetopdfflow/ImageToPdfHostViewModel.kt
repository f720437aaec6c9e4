/*
 * Holds the list of picked images for the image-to-PDF flow and turns them into a PDF file. The
 * list lives in a StateFlow of UiResource, and add, remove and set always replace it with a new
 * Success value. Conversion runs in viewModelScope: pages are built on the IO dispatcher while
 * progress goes out through eventFlow. The document is then written, registered with
 * FileLoaderManager and reported as CompleteSingle.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow

import android.content.Context
import android.graphics.pdf.PdfDocument
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.platform.glideuriloader.Image
import com.bumptech.glide.Glide
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageToPdfHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository, handle: SavedStateHandle,
    private val fileLoaderManager: FileLoaderManager
) :
    BaseToolsViewModel<ImageToPdfHostEvent>(remoteConfigRepository, handle) {
    private val imagesState: MutableStateFlow<UiResource> =
        MutableStateFlow(UiResource.Success(ArrayList<Image>()))
    val images: StateFlow<UiResource> = imagesState.asStateFlow()

    /**
     * Reads the list back from the flow; a value that is not Success gives an empty list, so any
     * edit then starts from nothing.
     */
    private val currentImages: List<Image>
        get() = when (val resource = images.value) {
            is UiResource.Success -> resource.data as List<Image>
            else -> ArrayList()
        }

    /**
     * Appends after the current items and does not check for duplicates.
     */
    fun addImages(images: List<Image>) {
        imagesState.value = UiResource.Success(currentImages.toMutableList().apply {
            addAll(images)
        })
    }

    fun convertImagesToPdf(context: Context, outputFile: File, images: List<Image>) {
        viewModelScope.launch {
            eventFlow.emit(PdfOperationState.InProgress(0.0))
            val pdfDocument = PdfDocument()
            // Glide's submit().get() blocks until the bitmap loads, so the loop runs off the main
            // thread.
            withContext(Dispatchers.IO) {
                images.forEachIndexed { index, image ->
                    val bitmap = Glide.with(context).asBitmap()
                        .load(image.uri)
                        .override(1440)
                        .submit().get()
                    // Each page takes the bitmap's pixel size, and page numbers start at 1.
                    val pageInfo =
                        PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create()
                    val page = pdfDocument.startPage(pageInfo)
                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdfDocument.finishPage(page)
                    withContext(Dispatchers.Main) {
                        // Page progress fills 0 to 90 percent; with 4 images it emits 22.5, 45,
                        // 67.5 and 90, which leaves the last 10 for writing.
                        eventFlow.emit(PdfOperationState.InProgress((index + 1).times(90.0).div(images.size.toDouble())))
                    }
                }
            }
            // Writing starts only after every page is finished, and the file length and
            // modification time read below come from the written file.
            outputFile.outputStream().use {
                pdfDocument.writeTo(it)
            }
            pdfDocument.close()
            eventFlow.emit(PdfOperationState.InProgress(100.0))
            val pdfFile = PdfFile(
                outputFile.name,
                outputFile.absolutePath,
                outputFile.length(),
                Date(outputFile.lastModified())
            )
            // The file is registered before CompleteSingle is emitted, so listeners get the result
            // only after the add call returns.
            fileLoaderManager.addFile(pdfFile)
            eventFlow.emit(PdfOperationState.CompleteSingle(pdfFile))
        }
    }

    /**
     * MutableList.remove drops only the first equal image.
     */
    fun removeImage(image: Image) {
        imagesState.value = UiResource.Success(currentImages.toMutableList().apply {
            remove(image)
        })
    }

    fun setImages(images: List<Image>) {
        imagesState.value = UiResource.Success(images)
    }

    /**
     * Sends ActionBack, which the host fragment handles with goBack.
     */
    override fun onBackPressed() {
        sendAction(ImageToPdfHostEvent.ActionBack)
    }

}
