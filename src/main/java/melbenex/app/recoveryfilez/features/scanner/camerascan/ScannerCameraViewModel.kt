/*
 * Runs document-corner detection on camera bitmaps and publishes the outcome. A found polygon
 * becomes the new value of the corners state flow, while a null result goes out on the failure
 * flow. The class also owns a one-stream SoundPool for the shutter click. loadSound must run
 * before playShutter makes any sound, and the pool is released when the view model is cleared.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import android.content.Context
import android.graphics.Bitmap
import android.media.SoundPool
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaDetectUseCase
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Failure
import org.opencv.core.Point as Point2
import org.opencv.core.Size
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class ScannerCameraViewModel : ViewModel() {
    private fun handleFailure(failure: Failure) {

    }

    // Emits -1 when no corners were detected
    private val failures = MutableSharedFlow<Int>()
    val failureFlow: SharedFlow<Int> = failures.asSharedFlow()

    val areaDetectUseCase = AreaDetectUseCase()

    /**
     * Runs detection in viewModelScope. The result goes to onResult when a callback is given,
     * otherwise its corner part is passed to updateCorners.
     */
    fun analyze(
        bitmap: Bitmap,
        onDone: (() -> Unit)? = null,
        isFlipped: Boolean = false,
        onResult: ((Pair<*, Corners?>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            areaDetectUseCase.execute(
                AreaDetectUseCase.AreaDetectorRequest(bitmap, isFlipped)
            ) {
                handle(::handleFailure) {
                    if (onResult != null) {
                        onResult(it)
                    } else {
                        updateCorners(it.second)
                    }
                }
            }
            // Runs in the same coroutine, only after execute has returned.
            onDone?.invoke()
        }
    }

    /**
     * Starts with the same origin points and 0x0 size as defaultCorners, so collectors get a value
     * before any detection runs.
     */
    private val cornersMutableStateFlow = MutableStateFlow(
        Corners(
            polygon = listOf(
                Point2(0.0, 0.0),
                Point2(0.0, 0.0),
                Point2(0.0, 0.0),
                Point2(0.0, 0.0)
            ),
            originalImageSize = Size(0.0, 0.0)
        )
    )
    val cornersFlow: StateFlow<Corners> = cornersMutableStateFlow.asStateFlow()

    /** Four points at the origin on a zero-size image: no document found yet. */
    fun defaultCorners() = Corners(
        polygon = listOf(Point2(0.0, 0.0), Point2(0.0, 0.0), Point2(0.0, 0.0), Point2(0.0, 0.0)),
        originalImageSize = Size(0.0, 0.0)
    )

    var corners: Corners? = null

    private var soundPool: SoundPool? = null
    private var soundId: Int = 0
    private var soundLoaded: Boolean = false

    override fun onCleared() {
        releaseSound()
        super.onCleared()
    }

    fun loadSound(context: Context) {
        // The camera view is built again on return from the cropper: drop the earlier pool first.
        releaseSound()
        // Reset so that playShutter stays silent until the new pool reports that its load is done.
        soundLoaded = false
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        soundId = soundPool?.load(context, R.raw.camera_shutter_sound, 1) ?: 0
        soundPool?.setOnLoadCompleteListener { _, _, _ -> soundLoaded = true }
    }

    fun playShutter(volume: Float = 1f) {
        // The call passes the same volume to the left and right channels, with priority 1, no loop
        // and normal rate.
        if (soundLoaded) {
            soundPool?.play(soundId, volume, volume, 1, 0, 1f)
        }
    }

    /**
     * soundLoaded is left unchanged, but with the pool set to null, the play call in playShutter
     * does nothing.
     */
    fun releaseSound() {
        soundPool?.release()
        soundPool = null
    }

    /**
     * A null result counts as a failure. Because the flow has no replay, a -1 emitted while
     * nothing collects failureFlow is lost.
     */
    fun updateCorners(corners: Corners?) {
        viewModelScope.launch {
            if (corners != null) {
                cornersMutableStateFlow.value = corners
            } else {
                failures.emit(-1)
            }
        }
    }
}
