/*
 * Holds the decoded page bitmaps for a scan edit screen, makes filtered copies of them, and writes
 * the final images to app storage with database records. getBitmaps fills bitmapsState first. The
 * filter methods read that list and publish results into filteredBitmaps, matched by index to the
 * given Image list. They report busy state through a callback that gets true before the work and
 * false on the main thread after it. Rotation and show-original requests are only passed on as
 * events. saveScanImages reloads each image from its path rather than using the held bitmaps.
 */
package melbenex.app.recoveryfilez.features.scanner.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolderRepository
import melbenex.app.recoveryfilez.domain.scanimage.ScanImageRepository
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.utils.FilterProcessor
import melbenex.app.recoveryfilez.utils.LoadBitmapUtils
import melbenex.recoveryfilez.platform.glideuriloader.Image
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import melbenex.app.recoveryfilez.util.DispatcherProvider

class ScanEditViewModel @Inject constructor(
    private val filterHelper: FilterProcessor,
    private val scanFolderRepository: ScanFolderRepository,
    private val scanImageRepository: ScanImageRepository,
    private val executor: DispatcherProvider,

) : ViewModel() {
    /**
     * Default MutableSharedFlow has no replay, so an angle emitted while nothing collects is
     * dropped.
     */
    private val _rotationState = MutableSharedFlow<Int>()
    val rotationState = _rotationState.asSharedFlow()

    private val _originalBitmapState = MutableSharedFlow<Pair<Int, Boolean>>()
    val originalBitmapState = _originalBitmapState.asSharedFlow()

    /**
     * Source bitmaps decoded by getBitmaps; filteredBitmaps holds the filter output at the same
     * indices.
     */
    val bitmapsState: MutableStateFlow<MutableList<Bitmap>> = MutableStateFlow(mutableListOf())
    val filteredBitmaps: MutableStateFlow<MutableList<Bitmap>> = MutableStateFlow(mutableListOf())

    private val _savedFolderState = MutableSharedFlow<ScanFolder>()
    val savedFolderEvents = _savedFolderState


    fun applyRotate(angle: Int) {
        viewModelScope.launch {
            _rotationState.emit(angle)
        }
    }


    fun doFilterAll(images: List<Image>, onStateChanged: ((Boolean) -> Unit)?) {
        onStateChanged?.invoke(true)
        viewModelScope.launch(executor.background()) {
            try {
                val bitmaps = mutableListOf<Bitmap>()
                // Each bitmap is paired with images[index], so images needs at least as many
                // entries as bitmapsState; otherwise the exception is caught and nothing is
                // emitted.
                val deferredBitmaps = bitmapsState.value.mapIndexed { index, bitmap ->
                    val image = images[index]
                    filterHelper.applyFilters(image.filterConfig, bitmap)
                }
                bitmaps.addAll(deferredBitmaps)
                filteredBitmaps.emit(bitmaps)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs whether filtering succeeded or threw, so the caller always gets false, and
                // always on the main thread, while true was sent from the calling thread.
                withContext(executor.main()) { onStateChanged?.invoke(false) }
            }

        }
    }

    fun doFilterAllWithAnimation(images: List<Image>, timeDelay: Long, onStateChanged: ((Boolean) -> Unit)?) {
        onStateChanged?.invoke(true)
        viewModelScope.launch(executor.background()) {
            try {
                // Filtering runs alongside a minimum delay so the animation is shown for at least timeDelay
                val filterDeferred = async {
                    bitmapsState.value.mapIndexed { index, bitmap ->
                        val image = images[index]
                        filterHelper.applyFilters(image.filterConfig, bitmap)
                    }
                }

                val delayDeferred = async { delay(timeDelay) }
                // awaitAll waits for both, so the emit happens after the longer of the two;
                // filtering for 200 ms with timeDelay 500 emits at about 500 ms. Only the first
                // result, the filtered list, is kept.
                val (bitmaps) = awaitAll(filterDeferred, delayDeferred)

                filteredBitmaps.emit((bitmaps as List<Bitmap>).toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                withContext(executor.main()) { onStateChanged?.invoke(false) }
            }
        }
    }


    fun doFilterSingle(
        position: Int,
        image: Image,
        onStateChanged: ((Boolean) -> Unit)?
    ) {
        onStateChanged?.invoke(true)
        viewModelScope.launch(executor.background()) {
            try {
                // An out-of-range position does nothing but still ends with the false callback.
                val bitmap = bitmapsState.value.getOrNull(position)
                bitmap?.let {
                    val filteredBitmap = filterHelper.applyFilters(image.filterConfig, bitmap)
                    // Copying gives StateFlow a new list with one element changed; this needs
                    // filteredBitmaps already filled by a full filter pass, or the index write
                    // throws and is caught.
                    val filteredBitmaps = filteredBitmaps.value.toMutableList()
                    filteredBitmaps[position] = filteredBitmap
                    this@ScanEditViewModel.filteredBitmaps.emit(filteredBitmaps)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                withContext(executor.main()) { onStateChanged?.invoke(false) }
            }

        }
    }


    fun doViewOriginalBitmap(position: Int, isShow: Boolean) {
        viewModelScope.launch {
            _originalBitmapState.emit(position to isShow)
        }
    }

    /**
     * Suspends until bitmapsState is set, so callers should wait for it before any filter method
     * reads the list.
     */
    suspend fun getBitmaps(activity: FragmentActivity, images: List<Image>) {
        withContext(executor.background()) {
            val bitmaps = ArrayList<Bitmap>(images.size)
            images.forEach {
                val file = it.path
                // The size argument 1440 is the same one saveScanImages uses.
                val bitmap = LoadBitmapUtils.loadBitmap(activity, file, 1440)
                bitmaps.add(bitmap)
            }
            bitmapsState.emit(bitmaps.toMutableList())
        }
    }

    fun saveScanImages(context: Context, scanFolder: ScanFolder?, images: List<Image>) {
        viewModelScope.launch(executor.background()) {

            val startTime = System.currentTimeMillis()
            // A new folder takes the current millisecond as its id, which also names its
            // directory.
            val folderId = scanFolder?.folderId ?: System.currentTimeMillis()
            // Display orders start one below the existing folder's sortOrder: sortOrder 5 with
            // three images gives 4, 5, 6. A new folder gives 0, 1, 2.
            val sortOrder = scanFolder?.sortOrder?.minus(1) ?: 0
            val filesDir = context.filesDir

            val imageFolder = File(filesDir, "Scan2Pdf/$folderId")
            if (!imageFolder.exists())
                imageFolder.mkdirs()
            val scanImages: MutableList<ScanImage> = mutableListOf()

            images.forEachIndexed { index, image ->
                var bitmap = LoadBitmapUtils.loadBitmap(context, image.path, 1440)
                // The filter is applied before rotation, and only when the config marks it
                // filtered.
                if (image.filterConfig.isFiltered) {
                    bitmap = filterHelper.applyFilters(image.filterConfig, bitmap)
                }
                if (image.rotation != 0F) {
                    val matrix = Matrix().also {
                        it.postRotate(image.rotation)
                    }
                    val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // createBitmap can return the source itself, so the source is recycled only
                    // when a new bitmap was made.
                    if (bitmap != newBitmap) {
                        bitmap.recycle()
                        bitmap = newBitmap
                    }
                }
                // Named by the current millisecond and the image's index, so two images saved in
                // the same millisecond keep their own files.
                val file = File(imageFolder, System.currentTimeMillis().toString() + "_" + index + ".png")

                FileOutputStream(file).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        95, out
                    )
                    // Recycled after compress has written the whole image, inside use so the
                    // stream still closes if compress throws.
                    bitmap.recycle()
                }

                scanImages.add(
                    ScanImage(
                        filePath = file.absolutePath,
                        folderOwnerId = folderId,
                        displayOrder = sortOrder + index,
                    )
                )
            }
            val targetFolder = scanFolder ?: ScanFolder(
                folderId = folderId,
                folderPath = imageFolder.absolutePath,
                displayName = imageFolder.name,
                lastModified = imageFolder.lastModified(),
            )

            // The folder row is written before its image rows, and the saved event follows both
            // writes.
            scanFolderRepository.upsert(targetFolder)
            scanImageRepository.insert(scanImages)

            _savedFolderState.emit(targetFolder)

            val timeSpent: Float = (System.currentTimeMillis() - startTime).toFloat() / 1000
            val msg = "saveScanImages: $timeSpent"

        }
    }
}
