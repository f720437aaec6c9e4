/*
 * Crops scanned pages to their accepted corners, saves each result as a PNG in an app cache folder
 * and hands each finished batch to the UI. For each page, onCornersAccepted has CropProcessor crop
 * it, saveBitmapResultCache downscales and writes it on the IO dispatcher, and checkCropDone
 * counts each success or failure against the stored batch size. When that count is reached, the
 * collected images go out on bitmapLoadFlow and the batch state resets. The other public methods
 * only relay UI events through shared flows that have no replay, so an emit made while nothing
 * collects is lost.
 */
package melbenex.app.recoveryfilez.features.scanner.crop

import android.graphics.Bitmap
import androidx.core.graphics.scale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.features.scanner.scanner.area.CropProcessor
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Failure
import melbenex.recoveryfilez.platform.glideuriloader.Image
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melbenex.app.recoveryfilez.util.DispatcherProvider

class ScanCropViewModel @Inject constructor(
    private val executor: DispatcherProvider,
) : ViewModel() {

    private val rotateRequests = MutableSharedFlow<String>()
    val rotateFlow = rotateRequests.asSharedFlow()

    private val cropModeRequests = MutableSharedFlow<Pair<Boolean, String>>()
    val cropModeFlow = cropModeRequests.asSharedFlow()

    private val bitmapLoadRequests = MutableSharedFlow<List<Image>>()
    val bitmapLoadFlow = bitmapLoadRequests.asSharedFlow()

    private val resetRequests = MutableSharedFlow<Int>()
    val resetFlow = resetRequests.asSharedFlow()

    private var bitmapLoadCount = 0
    private val cropProcessor = CropProcessor()
    /**
     * Batch state is shared by onCornersAccepted and checkCropDone, and all of it resets together
     * when a batch completes.
     */
    private var totalImageSize = 0
    private var cropDoneCount = 0
    private val cachedImages = mutableListOf<Image>()

    /**
     * A failed crop still counts toward the batch, so one bad page does not stop the batch from
     * being emitted.
     */
    private fun handleFailure(failure: Failure) {
        checkCropDone()
    }

    private suspend fun saveBitmapResultCache(bitmap: Bitmap): String =
        withContext(executor.io()) {
            // Downscale so that the longer side is at most 1440 px
            val resizedBitmap = if (maxOf(bitmap.width, bitmap.height) > 1440) {
                val widthLimit = bitmap.width > bitmap.height
                // For example, a 3000x2000 bitmap gives a scale of 0.48 and a 1440x960 result, and
                // toInt rounds each side down.
                val scale  =
                    (if (widthLimit) 1440f / bitmap.width else 1440f / bitmap.height)

                bitmap.scale(
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt()
                )
            } else bitmap

            val cacheDir = File(MainApp.getContext().getExternalFilesDir(null), "ImageCropResultCache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // The file is named from the current time to the millisecond, and Locale.US keeps the
            // digits ASCII whatever the device locale.
            val resultCacheFile = File(
                cacheDir,
                SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS",
                    Locale.US
                ).format(System.currentTimeMillis()) + ".png"
            )
            resizedBitmap.let { data ->
                FileOutputStream(resultCacheFile).use {
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    data.compress(
                        Bitmap.CompressFormat.PNG,
                        100, it
                    )
                }
            }
            return@withContext resultCacheFile.absolutePath
        }

    private fun checkCropDone() {
        cropDoneCount += 1
        // The batch is complete when the count equals the size passed to onCornersAccepted, and
        // failures count toward it too. It is checked here, when the count is raised, so only the
        // call that completes the batch hands it on, even when its launch runs after a later one.
        if (cropDoneCount == totalImageSize) {
            // A copy is emitted, since the batch list is cleared for the next batch.
            val batch = cachedImages.toList()
            cropDoneCount = 0
            totalImageSize = 0
            cachedImages.clear()
            viewModelScope.launch {
                bitmapLoadRequests.emit(batch)
            }
        }
    }

    fun loadBitmapDone() {
        // The running count goes out on resetFlow, the same flow that resetBitmapLoadCount uses to
        // send zero.
        bitmapLoadCount += 1
        viewModelScope.launch {
            resetRequests.emit(bitmapLoadCount)
        }
    }

    suspend fun onCornersAccepted(
        bitmap: Bitmap,
        corners: Corners,
        totalImageSize: Int
    ) {
        // Each call overwrites the batch size, so every page of one batch must pass the same total
        // for checkCropDone to match it.
        this.totalImageSize = totalImageSize
        cropProcessor.execute(CropProcessor.CropInput(bitmap, corners)) {
            handle(::handleFailure) {
                // This runs only on the success path, and the saved path becomes an Image entry in
                // the pending batch.
                val filename = saveBitmapResultCache(it)
                cachedImages.add(Image(filename))
                checkCropDone()
            }
        }
    }

    fun resetBitmapLoadCount() {
        viewModelScope.launch {
            bitmapLoadCount = 0
            resetRequests.emit(bitmapLoadCount)
        }
    }

    fun rotateImage(path: String) {
        viewModelScope.launch {
            rotateRequests.emit(path)
        }
    }

    fun changeCropMode(cropMode: Boolean, path: String) {
        viewModelScope.launch {
            // The mode is sent negated, so collectors receive the mode to switch to, together with
            // the image path.
            cropModeRequests.emit(Pair(!cropMode, path))
        }
    }
}
