/*
 * Holds the state shared across the scanner screens: scanned images, selected images, the current
 * scan folder and that folder's live contents. Each is a private MutableStateFlow exposed
 * read-only. The image lists are wrapped in UiResource.Success, and changes assign a new Success
 * value. Export requests go out as one-off SharedFlow events. The cache folders on external
 * storage are deleted only on request, and resetState sends a back action through the base class.
 */
package melbenex.app.recoveryfilez.features.scanner

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.features.scanner.edit.ExportQuality
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.platform.glideuriloader.Image
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolderRepository
import melbenex.app.recoveryfilez.util.DispatcherProvider
import java.io.File
import javax.inject.Inject

class ScannerSharedViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    savedStateHandle: SavedStateHandle,
    private val dispatchers: DispatcherProvider,
    private val scanFolderRepository: ScanFolderRepository,
) :
    BaseSharedViewModel<ScannerFlowAction>(remoteConfigRepository, savedStateHandle) {

    /**
     * Stays null until setCurrentScanFolder's coroutine runs.
     */
    private val _currentScanFolder: MutableStateFlow<ScanFolder?> = MutableStateFlow(null)
    val currentScanFolder = _currentScanFolder.asStateFlow()

    /**
     * Starts as Success with an empty list rather than Empty, so the getters and add methods work
     * before any image arrives.
     */
    private val _scannedImages = MutableStateFlow<UiResource>(
        UiResource.Success(mutableListOf<Image>())
    )
    val scannedImages: StateFlow<UiResource> = _scannedImages.asStateFlow()

    /**
     * Starts Empty and becomes Success only once setupFolderWithImagesFlow's collector receives a
     * value.
     */
    private val _folderLoadState = MutableStateFlow<UiResource>(UiResource.Empty())
    val folderLoadState: StateFlow<UiResource> = _folderLoadState.asStateFlow()


    fun loadOpenCv() {
        // The native library must be loaded before any OpenCV call that relies on native code, or
        // that call fails with UnsatisfiedLinkError.
        System.loadLibrary("opencv_java4")
    }

    private val _selectedImages = MutableStateFlow<UiResource>(
        UiResource.Success(mutableListOf<Image>())
    )
    val selectedImagesFlow: StateFlow<UiResource> = _selectedImages.asStateFlow()

    private fun updateSelectedImages(selectedImages: List<Image>) {
        _selectedImages.value = UiResource.Success(selectedImages)
    }

    fun setSelectedImages(selectedImages: List<Image>) = updateSelectedImages(selectedImages)

    fun getSelectedImagesList(): List<Image> {
        // Returns a new empty list instead of throwing when the state is not Success or its data
        // is not a List. The element cast is unchecked, so a non-Image element would only fail
        // later, at use.
        @Suppress("UNCHECKED_CAST") return (_selectedImages.value as? UiResource.Success)?.data as? List<Image> ?: mutableListOf()
    }

    fun getScannedImagesList(): List<Image> {
        @Suppress("UNCHECKED_CAST") return (_scannedImages.value as? UiResource.Success)?.data as? List<Image> ?: mutableListOf()
    }

    fun addScannedImages(scannedImages: List<Image>) {
        // Copies before appending so the new Success wraps a different list object. A StateFlow
        // drops a value equal to its current one, so editing in place could emit nothing.
        val currentList = getScannedImagesList().toMutableList()
        currentList.addAll(scannedImages)
        _scannedImages.value = UiResource.Success(currentList)
    }

    fun addSelectedImages(selectedImages: List<Image>) {
        val currentList = getSelectedImagesList().toMutableList()
        currentList.addAll(selectedImages)
        _selectedImages.value = UiResource.Success(currentList)
    }


    fun updateScannedImages(scannedImages: List<Image>) {
        _scannedImages.value = UiResource.Success(scannedImages)
    }

    fun removeScannedImage(image: Image) {
        val currentList = getScannedImagesList().toMutableList()
        // Removes only the first element equal to image, and does nothing if none matches.
        currentList.remove(image)
        _scannedImages.value = UiResource.Success(currentList)
    }

    fun replaceScannedImage(index: Int, image: Image) {
        val currentList = getScannedImagesList().toMutableList()
        // Index must be in 0 until size; otherwise IndexOutOfBoundsException is thrown and the
        // state is left unchanged.
        currentList[index] = image
        _scannedImages.value = UiResource.Success(currentList)
    }

    fun clearScannedImages() {
        updateScannedImages(mutableListOf())
    }

    fun clearCropCache(context: Context) {
        // Also empties the selection, which clearScanCache does not touch.
        updateSelectedImages(mutableListOf())
        val cacheDir = File(context.getExternalFilesDir(null), "ImageCropResultCache")
        if (cacheDir.exists() && cacheDir.isDirectory) {
            cacheDir.deleteRecursively()
        }
    }

    fun clearScanCache(context: Context) {
        val cacheDir = File(context.getExternalFilesDir(null), "ImageScanCache")
        if (cacheDir.exists() && cacheDir.isDirectory) {
            cacheDir.deleteRecursively()
        }
    }

    /**
     * No replay or buffer, so an export request emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<ExportQuality>()
    val events = _events.asSharedFlow()
    fun exportToPdf(exportQuality: ExportQuality) {
        viewModelScope.launch {
            _events.emit(exportQuality)
        }
    }

    override fun resetState() {
        sendAction(ScannerFlowAction.ScannerFlowActionBack.INSTANCE)
    }

    fun setCurrentScanFolder(scanFolder: ScanFolder) {
        viewModelScope.launch {
            // Set inside a launched coroutine, so the value changes after this call returns, not
            // during it.
            _currentScanFolder.value = scanFolder
        }
    }

    fun setupFolderWithImagesFlow(folder: ScanFolder) {
        // Collection runs on the IO dispatcher until viewModelScope is cancelled. Calling this
        // again adds another collector that also writes _folderLoadState.
        viewModelScope.launch(dispatchers.io()) {
            scanFolderRepository.observe(folder)
                .collect { updated ->
                    _folderLoadState.value = UiResource.Success(updated)
                }
        }
    }


}
