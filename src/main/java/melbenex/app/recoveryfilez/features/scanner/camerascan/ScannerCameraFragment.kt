/*
 * Runs a CameraX document-scanning screen: it binds preview, still capture and frame analysis to
 * the back camera, hands each preview bitmap to ScannerCameraViewModel and reacts to the corners
 * that view model publishes. Corner updates draw the outline overlay and, when auto-capture is on,
 * drive a hold-steady timer that calls captureImage once the outline has stayed within a distance
 * threshold for holdDurationMs. Saved photos become Image objects that are appended to, or swapped
 * into, the activity-scoped ScannerSharedViewModel, and navigation requests then go to the parent
 * fragment's ScannerHostViewModel. The mode set through newInstance picks between adding pages and
 * retaking one page. releaseCamera runs before leaving for the cropper and when the view is
 * destroyed, unbinding the camera and clearing the toggle flags.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import ads.AdEvent
import ads.AdUiResource
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.ListenableFuture
import app.ui.binding.CameraScanBinding
import app.ui.binding.PopupOptionScanCameraBinding
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import melbenex.app.recoveryfilez.customviews.CustomPagesMode
import melbenex.app.recoveryfilez.customviews.CustomToast
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import imageloader.loadImage
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.fragment.collectFlowOn as collectLatestFlowOn
import melbenex.recoveryfilez.setGone as gone
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.StoragePermissionChecker.isRtl
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setGoneOrVisible
import melbenex.recoveryfilez.setMarginsDp
import melbenex.recoveryfilez.setOnClickListenerForReferencedViews
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisibleOrGone
import org.opencv.core.Point
import org.opencv.core.Size
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScanCameraAction as ScannerCameraMode
import melbenex.recoveryfilez.setVisible as visible
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Camera fragment inflated from fragment_scanner and bound through CameraScanBinding; it must live
 * inside a parent fragment, because its host view model is looked up from requireParentFragment.
 */
class ScannerCameraFragment :
    HiltScannerCameraFragment(R.layout.fragment_scanner) {
    override val screenType : ScreenType = ScreenType.Scanner

    /**
     * Stays null until bindUseCases runs, so a flash toggle or shutter press before the camera is
     * bound only changes flags or does nothing, since every use goes through a safe call.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Scoped to the parent fragment rather than to this one, so the navigation actions sent from
     * here (open cropper, choose image, back) reach the owner that swaps the scanner screens.
     */
    private val scannerHostViewModel: ScannerHostViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override val hostViewModel: ScannerHostViewModel get() = scannerHostViewModel

    /**
     * Defaults to Normal and is replaced only by newInstance; it decides where a captured image
     * goes, what back does, and whether the page-mode selector and reset button are shown.
     */
    private var mode: ScannerCameraMode = ScannerCameraMode.Normal.INSTANCE
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var camera: Camera? = null
    private var focusJob: Job? = null
    /**
     * Distance in pixels from the bottom of the preview to the bottom of the screen, filled in
     * once the preview is laid out and used to lift the flash toast above that area.
     */
    private var bottomOffset = 0
    /**
     * Five percent of the larger preview side, set after layout; while it is still null the
     * stability check falls back to the fixed threshold below.
     */
    private var detectionThreshold: Float? = null
    private var flashOn = false
    private var gridOn = false
    private var isAutoCaptureOn = false
    private var soundEnabled = true
    /**
     * Fallback maximum movement, in pixels, that each corner may make between frames and still
     * count as steady.
     */
    private val threshold = 50f

    // Auto-capture debounce state
    private val isAutoDetectEnabled by lazy { remoteConfigRepository.scanConfig.isEnableAutoDetect() }
    /**
     * How long, in milliseconds, the outline must stay steady before auto-capture fires.
     */
    private val holdDurationMs = 1500L
    /**
     * Reference outline of the current steady run; it is replaced only when a frame moves too far,
     * so slow drift is measured against the first frame of the run rather than the previous frame.
     */
    private var previousCorners: Corners? = null
    /**
     * Zero means no steady run has been timed yet; the corners collector sets it to the time of
     * the first steady frame.
     */
    private var stableStartTime = 0L
    private var holdJob: Job? = null
    /**
     * Set once a capture has been launched for the current steady run, so later steady frames do
     * not start a second capture until the run is reset.
     */
    private var captureScheduled = false

    /**
     * Fragment-scoped; it owns the corners and failure flows and the shutter sound used by this
     * screen.
     */
    private val cameraViewModel: ScannerCameraViewModel by viewModels()
    /**
     * Activity-scoped, so the list of scanned images survives switching to the cropper and back.
     */
    internal val sharedViewModel by activityViewModels<ScannerSharedViewModel>()
    internal val binding by viewBinding(CameraScanBinding::bind)

    /**
     * Called whenever the outline moves too far: it drops any pending auto-capture coroutine and
     * clears the scheduling flag and timer, so a fresh steady run must build up the full hold time
     * again.
     */
    private fun resetPendingCapture() {
        // cancel the hold job and reset debounce timer
        holdJob?.cancel()
        holdJob      = null
        captureScheduled   = false
        stableStartTime    = 0L

        // reset the shutter UI
        binding.btnShutter.reset()
    }

    /**
     * Manual shutter: the pending auto-capture job is cancelled first, so a hold timer that was
     * about to fire cannot add a second photo on top of this one.
     */
    internal fun onShutterClick(view: View?) {
        binding.btnShutter.reset()
        binding.btnShutter.setDefault()
        holdJob?.cancel()
        holdJob = null
        captureImage()
    }

    /**
     * Flips the grid overlay and its icon together, so the icon always reflects whether the grid
     * view is visible.
     */
    private fun onGridToggleClick(view: View?) {
        gridOn = !gridOn
        val visible = gridOn
        binding.cameraGirdView.setVisibleOrGone(visible)

        val iconRes = if (visible) R.drawable.ic_grid_camera_on else R.drawable.ic_grid_camera_off
        binding.gridIcon.setImageResource(iconRes)
        analyticsManager.logEvent(if (gridOn) "scanning_turn_on_grid" else "scanning_turn_off_grid")
    }

    /**
     * The flash mode passed to the capture use case is one of two CameraX flash constants chosen
     * by flashOn; it only affects still captures, not the preview.
     */
    private fun onFlashToggleClick(view: View?) {
        flashOn = !flashOn
        imageCapture?.flashMode = if (flashOn) 1 else 2

        // Update icon
        val iconRes = if (flashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        binding.flashIcon.setImageResource(iconRes)

        // The toast is anchored to the preview and raised by bottomOffset plus 16dp, so it sits
        // just above the bottom of the preview area.
        CustomToast.Builder(requireContext(), binding.previewView)
            .setText(getString(if (flashOn) R.string.scanner_flash_on else R.string.scanner_flash_off))
            .setTextColor(R.color.neutral_light_primary)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).setBackground(R.drawable.bg_radius_8, R.color.white)
            .setMargins(
                0,
                0,
                0,
                bottomOffset + requireContext().resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._16dp)
            )
            .build().show()
        analyticsManager.logEvent(if (flashOn) "scanning_turn_on_flash" else "scanning_turn_off_flash")
    }

    /**
     * Turning auto-capture off stops the corners collector at its early return, so no new hold
     * timer starts; the shutter button shows the auto state through setAutoCapture.
     */
    private fun onAutoCaptureToggleClick(view: View?) {
        isAutoCaptureOn = !isAutoCaptureOn

        binding.btnShutter.setAutoCapture(isAutoCaptureOn)
        binding.autoCaptureIcon.setImageResource(
            if (isAutoCaptureOn) R.drawable.ic_auto_capture_on else R.drawable.ic_auto_capture_off
        )
        binding.tvScanState.setVisibleOrGone(isAutoCaptureOn)
        analyticsManager.logEvent(if (isAutoCaptureOn) "scanning_turn_on_auto_capture" else "scanning_turn_off_auto_capture")
    }

    /**
     * Done button of the multi-page counter: unbinds the camera before the host switches to the
     * cropper, so the camera is not kept running behind the next screen.
     */
    private fun onMultiCaptureDoneClick(view: View?) {
        analyticsManager.logEvent("scanning_success_and_next_to_crop")
        releaseCamera()
        hostViewModel.sendAction(
            ScannerAction.ScannerOpenCropper(
                false, false
            )
        )
    }

    private fun onMoreOptionClick(view: View?) {
        showSoundPopup()
    }

    /**
     * Checked on every resume; without the grant the whole activity is finished.
     */
    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Resets the toggle flags, turns flash off on the capture use case, unbinds every use case and
     * cancels the focus and hold coroutines; nulling cameraProvider makes later unbindAll calls
     * no-ops until startCamera binds again.
     */
    private fun releaseCamera() {
        isAutoCaptureOn = false
        gridOn = false
        flashOn = false
        imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
        cameraProvider?.unbindAll()
        holdJob?.cancel()
        focusJob?.cancel()
        focusJob = null
        holdJob = null
        cameraProvider = null
    }

    /**
     * ACTION_DOWN must be consumed, or the view would not receive the matching ACTION_UP; focus
     * and metering start at the lift point, mapped from view to sensor coordinates by the
     * preview's metering point factory.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchFocus(cam: Camera?) {
        binding.previewView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> return@setOnTouchListener true

                MotionEvent.ACTION_UP -> {
                    showFocusIcon(event.x, event.y)
                    val factory = binding.previewView.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(point).build()
                    cam?.cameraControl?.startFocusAndMetering(action)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Centres the focus ring on the touch point: for a 96 by 96 icon tapped at (500, 800) the
     * translation is (452, 752).
     */
    private fun showFocusIcon(x: Float, y: Float) {
        binding.focusIcon.translationX = x - binding.focusIcon.width / 2
        binding.focusIcon.translationY = y - binding.focusIcon.height / 2
        binding.focusIcon.visible()

        // Cancelling the earlier hide job means a quick second tap keeps the ring visible for a
        // full 1.5 seconds from the new tap.
        focusJob?.cancel()
        binding.focusIcon.animate()
            .scaleX(1.1f).scaleY(1.1f).setDuration(50)
            .withEndAction { resetFocusIconScale() }
            .start()

        // Tied to the fragment's lifecycle scope, so the delayed hide is dropped if the fragment
        // is destroyed first.
        focusJob = lifecycleScope.launch {
            delay(1500)
            binding.focusIcon.gone()
        }
    }

    private fun resetFocusIconScale() {
        binding.focusIcon.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
    }

    /**
     * Shows the sound toggle as a focusable popup placed under the more icon, hugging the right
     * edge in left-to-right layouts and the left edge in right-to-left ones.
     */
    private fun showSoundPopup() {
        val popupBinding = PopupOptionScanCameraBinding.inflate(LayoutInflater.from(requireContext()))
        val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            isFocusable        = true
        }

        // Measure size
        popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = popupBinding.root.measuredWidth
        // Position margins
        val margin16 = requireContext().resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._16dp)
        val margin6 = requireContext().resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._6dp)
        // Anchor positioning
        val loc = IntArray(2).also { binding.moreIcon.getLocationOnScreen(it) }
        val anchorY    = loc[1]
        val screenW    = Resources.getSystem().displayMetrics.widthPixels
        // Left-to-right example: a 1080 px screen, a 400 px popup and a 48 px margin give an x
        // offset of 1080 - 400 - 48 = 632.
        val xOffset = if (isRtl(requireContext())) {
            margin16
        } else {
            screenW - w - margin16
        }
        // Places the popup 6dp below the bottom edge of the more icon, using screen coordinates as
        // showAtLocation expects.
        val yOffset = anchorY + binding.moreIcon.height + margin6

        // Touch-only support
        var initiatedByTouch = false
        // Returns false so the switch still handles the touch itself; the flag only marks that the
        // next checked change came from the user.
        popupBinding.switchSound.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                initiatedByTouch = true
            }
            false
        }

        // Set initial state BEFORE assigning the listener
        popupBinding.switchSound.setChecked(soundEnabled)
        // Registered after setChecked, and guarded by initiatedByTouch, so restoring the saved
        // state does not count as a user change, log an event or dismiss the popup.
        popupBinding.switchSound.setOnCheckedChangeListener { _, isChecked ->
            if (initiatedByTouch) {
                initiatedByTouch = false
                soundEnabled = isChecked
                // Apply sound setting
                analyticsManager.logEvent(if (soundEnabled) "scanning_turn_on_sound" else "scanning_turn_off_sound")
                popupWindow.dismiss()
            }
        }

        popupWindow.showAtLocation(binding.moreIcon, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    /** Obtain the camera provider and bind the use cases once it is ready. */
    private fun startCamera() {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val pf = ProcessCameraProvider.Companion
        val context: Context = requireContext()
        // The listener runs bindUseCases on the main executor once the provider future completes.
        pf.getInstance(context).also { future ->
            future.addListener({ bindUseCases(future, executor) }, executor)
        }
    }

    /** Binder for CameraX use cases. */
    private fun bindUseCases(future: ListenableFuture<ProcessCameraProvider>, executor: Executor) {
        // The future has already completed when this listener runs, so get returns at once instead
        // of blocking the main thread.
        cameraProvider = future.get()
        val preview = Preview.Builder()
            .setTargetAspectRatio(0)
            .build().apply {
                setSurfaceProvider(binding.previewView.surfaceProvider)
            }
        // Still captures ask for a 4:3 resolution and fall back automatically when the device has
        // none.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(0)
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(
                        AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
                    ).build()
            )
            .setTargetRotation(0)
            .build()
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(0)
            .setTargetRotation(0)
            .build()
        // Frames are analysed on the main executor; analyzeImage is responsible for closing each
        // ImageProxy, either directly or through the analyze callback, and the analyzer is not
        // handed another frame until that happens.
        imageAnalysis?.setAnalyzer(executor) { image ->
            analyzeImage(image)
            val w = image.width
            val h = image.height
        }
        val selector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        try {
            // Everything bound earlier is unbound first, so binding again on a second startCamera
            // does not conflict with use cases already attached to the lifecycle.
            cameraProvider?.unbindAll()
            // Bound to the view's lifecycle owner, so the camera stops and starts with the
            // fragment's view.
            camera = cameraProvider?.bindToLifecycle(
                viewLifecycleOwner,
                selector,
                preview,
                imageCapture,
                imageAnalysis
            )
            // Touch-to-focus is wired only after a successful bind, because it needs the bound
            // camera's controls.
            bindTouchFocus(camera)
        } catch (exc: Exception) {
        }
    }

    /** Capture image and save to scan folder. */
    private fun captureImage() {
        // The loading dialog stays up until the save callback finishes or reports an error.
        LoadingDialogs.show(requireActivity())
        if (soundEnabled) {
            cameraViewModel.playShutter()
        }
        // Photos go to an ImageScanCache folder under the app's external files directory, created
        // on first use.
        val freshRoot = File(requireContext().getExternalFilesDir(null), "ImageScanCache")
        if (!freshRoot.exists()) freshRoot.mkdirs()
        // Millisecond timestamp names keep rapid successive captures from overwriting each other;
        // Locale.US keeps the digits in ASCII whatever the device language.
        val photoFile = File(
            freshRoot,
            "${SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())}.jpg",
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        this.imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    activity?.let { LoadingDialogs.hide(it) }
                }
                override fun onImageSaved(result: ImageCapture.OutputFileResults) {
                    val uri = result.savedUri
                    if (uri == null) return
                    analyticsManager.logEvent("scanning_captured")

                    // Crop points and size come from the latest corners value at the moment the
                    // file is saved, not at shutter press, so the outline may be a few frames
                    // newer than the photo.
                    val capturedImage = Image(uri.path.toString()).apply {
                        cropPoints = (cameraViewModel.cornersFlow
                            .value as Corners).points
                        width = (cameraViewModel.cornersFlow
                            .value as Corners).size.width
                        height = (cameraViewModel.cornersFlow
                            .value as Corners).size.height
                    }

                    // Normal and Add both append the new page; Retake swaps the page at the stored
                    // position and returns to the previous screen.
                    when (mode) {
                        ScannerCameraMode.Normal.INSTANCE,
                        ScannerCameraMode.Add.INSTANCE,
                            -> {
                            val added = mutableListOf(capturedImage)
                            sharedViewModel.addScannedImages(added)

                            // Page index 0 is single-page mode, where the camera is released and
                            // the cropper opens right after the first shot; in multi-page mode the
                            // camera stays open and only the counter updates.
                            if (binding.pageModeView.selectedPage == 0) {
                                analyticsManager.logEvent("scanning_success_and_next_to_crop")
                                releaseCamera()
                                hostViewModel.sendAction(
                                    ScannerAction.ScannerOpenCropper(
                                        true, false
                                    )
                                )
                            }
                        }

                        is ScannerCameraMode.Retake -> {
                            // The position comes from the Retake mode given to newInstance;
                            // replacing the image keeps the page order of the shared list.
                            val pos = (mode as ScannerCameraMode.Retake).position
                            sharedViewModel.replaceScannedImage(pos, capturedImage)
                            hostViewModel.sendAction(ScannerAction.ScannerActionBack.INSTANCE)
                        }
                    }
                    LoadingDialogs.hide(requireActivity())
                }
            },
        )
    }

    /**
     * Calls first() on the list, so it must only be called with a non-empty list, which the
     * scannedImages collector checks before calling it.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCaptureUi(images: List<Image>) {
        binding.imgPreviewThumbnail.also { imageView ->
            imageView.loadImage(images.first().path)
        }
        binding.groupMultiCaptureCounter.setVisibleOrGone(!images.isEmpty())
        // The pick-image button is shown only when there is no multi-page batch in progress; the
        // reset button only when there is one.
        binding.tvPickImage.setGoneOrVisible(binding.pageModeView.selectedPage != 0 && !images.isEmpty())
        binding.imgReset.setVisibleOrGone(binding.pageModeView.selectedPage != 0 && !images.isEmpty())
        if (images.size >= 1) {
            binding.tvMultiCaptureCounter.visible()
            val count = images.size
            // Shows the page count with a leading plus, for example "+3" after three captures.
            binding.tvMultiCaptureCounter.text = String.format(
                Locale.getDefault(),
                "+" + count.toString(),
            )
        } else {
            binding.tvMultiCaptureCounter.gone()
        }
    }

    /** Handle each frame to analyze for document corners. */
    private fun analyzeImage(image: ImageProxy) {
        // PreviewView returns a null bitmap until the preview is streaming; in that case default
        // corners are published and the frame is closed at once so the analyzer keeps receiving
        // frames.
        binding.previewView.getBitmap().also { bmp ->
            if (bmp == null) {
                cameraViewModel.updateCorners(cameraViewModel.defaultCorners())
                image.close()
            } else {
                // A rectangle inset by a quarter of the bitmap on every side, clockwise from top
                // left: a 1080 by 1440 bitmap gives (270, 360), (810, 360), (810, 1080) and (270,
                // 1080).
                val fakePoints = arrayListOf(
                    Point((bmp.width / 4).toDouble(), (bmp.height / 4).toDouble()),
                    Point((3 * bmp.width / 4).toDouble(), (bmp.height / 4).toDouble()),
                    Point((3 * bmp.width / 4).toDouble(), (3 * bmp.height / 4).toDouble()),
                    Point((bmp.width / 4).toDouble(), (3 * bmp.height / 4).toDouble())
                )

                // Fake Size = image size
                val fakeSize = Size(bmp.width.toDouble(), bmp.height.toDouble())

                val fakeCorners = Corners(fakePoints, fakeSize)

                cameraViewModel.corners = fakeCorners
                // The ImageProxy is closed from the analyze callback, so the next frame only
                // arrives after the view model has finished with this bitmap.
                cameraViewModel.analyze(bmp, { image.close() })

            }
        }
    }

    /**
     * Two outlines count as steady when every paired corner moved less than the threshold,
     * compared as squared distance: with a threshold of 54, a shift of (30, 40) gives 900 + 1600 =
     * 2500, under 2916, so it is steady; zip pairs only up to the shorter list.
     */
    private fun areCornersStable(
        old: Corners,
        new: Corners,
        threshold: Float
    ): Boolean = old.points.zip(new.points)
        .all { (p1, p2) ->
            (p1.x - p2.x).let { it * it } +
                    (p1.y - p2.y).let { it * it } <
                    threshold * threshold
        }

    /**
     * In Normal mode, back from single-page mode or with an empty batch shows the discard ad, and
     * a non-empty multi-page batch asks for confirmation first; navigation back then happens when
     * the discard ad reports it was dismissed.
     */
    override fun onBackPressed() {
        if (mode is ScannerCameraMode.Normal) {
            when (binding.pageModeView.selectedPage) {
                0 -> {
                    adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_DISCARD)
                }

                1 -> {
                    val scannedFiles = sharedViewModel.getScannedImagesList()
                    if (scannedFiles.isNotEmpty()) {
                        val confirmDiscardDialog = ConfirmActionDialog.create(
                            titleResId = R.string.scanner_discard_scanning_title,
                            contentResId = R.string.scanner_discard_scanning_message,
                            negativeResId = R.string.cancel,
                            positiveResId = R.string.all_discard
                        )
                        confirmDiscardDialog.positiveCallback = {
                            adsManager.showAd(confirmDiscardDialog.requireActivity(), AdPlaceName.ACTION_SCAN2PDF_DISCARD)
                        }
                        confirmDiscardDialog.show(childFragmentManager, "")
                    } else {
                        adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_DISCARD)
                    }
                }
            }
        } else {
            hostViewModel.sendAction(ScannerAction.ScannerActionBack.INSTANCE)
        }
    }

    /**
     * Creates the three mode tabs, wires every control, and defers starting the camera and
     * measuring bottomOffset until the preview has a real size.
     */
    override fun initViews() {
        super.initViews()
        setupInitialState()
        // Set text directly on each tab
        binding.tabMode.addTab(binding.tabMode.newTab().setText(getString(R.string.scanner_ocr_label)))
        binding.tabMode.addTab(binding.tabMode.newTab().setText(getString(R.string.scanner_documents_label)))
        binding.tabMode.addTab(binding.tabMode.newTab().setText(getString(R.string.scanner_id_cards_label)))

        // Select the documents tab
        binding.tabMode.getTabAt(1)?.select()
        binding.tvPickImage.setThrottledClickListener {
            hostViewModel.sendAction(ScannerAction.ScannerOpenChooseImage.INSTANCE)
        }
        binding.closeIcon.setThrottledClickListener {
            onBackPressed()
        }
        binding.btnShutter.setOnClickListener { onShutterClick(it) }
        binding.gridIcon.setOnClickListener { onGridToggleClick(it) }
        binding.flashIcon.setOnClickListener { onFlashToggleClick(it) }
        binding.autoCaptureIcon.setOnClickListener { onAutoCaptureToggleClick(it) }
        binding.groupMultiCaptureCounter.setOnClickListenerForReferencedViews {
            onMultiCaptureDoneClick(it)
        }
        binding.imgReset.setThrottledClickListener {
            val confirmDiscardDialog = ConfirmActionDialog.create(
                titleResId = R.string.scanner_discard_capture_image_title,
                contentResId = R.string.scanner_discard_scanning_message,
                negativeResId = R.string.cancel,
                positiveResId = R.string.all_discard
            )
            // The confirm button runs ResetMultiCaptureUiAction with this fragment.
            confirmDiscardDialog.positiveCallback = ResetMultiCaptureUiAction(this)
            confirmDiscardDialog.show(childFragmentManager, "")
        }
        binding.moreIcon.setOnClickListener { onMoreOptionClick(it) }

        // Switching to single-page mode hides the batch controls; switching to multi-page mode
        // rebuilds them from the shared image list, so the counter is correct even if the list
        // changed while the other mode was shown.
        binding.pageModeView.onTabSelectedListener = (object :
            CustomPagesMode.TabSelectedListener {
            override fun onTabSelected(position: Int) {
                if (position == 0) {
                    binding.groupMultiCaptureCounter.gone()
                    binding.tvPickImage.visible()
                    binding.imgReset.gone()
                    analyticsManager.logEvent("scanning_select_single_pages")
                } else {
                    val scannedFiles = sharedViewModel.getScannedImagesList()
                    binding.tvPickImage.setVisibleOrGone(scannedFiles.isEmpty())
                    binding.imgReset.setVisibleOrGone(scannedFiles.isNotEmpty())
                    binding.groupMultiCaptureCounter.setVisibleOrGone(scannedFiles.isNotEmpty())
                    if (scannedFiles.size >= 1) {
                        binding.tvMultiCaptureCounter.visible()
                        binding.tvMultiCaptureCounter.text = String.format(
                            Locale.getDefault(),
                            "+" + scannedFiles.size.toString(),
                        )
                    } else {
                        binding.tvMultiCaptureCounter.gone()
                    }
                    analyticsManager.logEvent("scanning_select_multiple_pages")
                }
            }

            override fun onTabUnselected(position: Int) {}

            override fun onTabReselected(position: Int) {}
        })

        // The camera starts only after layout, because the detection threshold is derived from the
        // preview's measured size and would be zero before it.
        if (ViewCompat.isLaidOut(binding.previewView) && !binding.previewView.isLayoutRequested) {
            cameraViewModel.loadSound(requireContext())
            startCamera()
            // Example: a 1080 by 1920 preview gives 5 * 1920 / 100 = 96 pixels of allowed corner
            // movement.
            detectionThreshold = 5f * max(binding.previewView.width, binding.previewView.height) / 100
        } else {
            binding.previewView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself before doing anything, so the camera is started
                    // only once even though layout changes may repeat.
                    v.removeOnLayoutChangeListener(this)
                    cameraViewModel.loadSound(requireContext())
                    startCamera()
                    detectionThreshold = 5f * max(binding.previewView.width, binding.previewView.height) / 100
                }
            })
        }

        // Same layout gate as above; bottomOffset needs the preview's position on screen, which is
        // only known after layout.
        if (ViewCompat.isLaidOut(binding.previewView) && !binding.previewView.isLayoutRequested) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and newer read the window bounds from WindowManager; older versions fall
                // back to the system display metrics.
                val windowMetrics = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                val screenHeight = windowMetrics.bounds.height()
                val previewLoc = IntArray(2)
                binding.previewView.getLocationOnScreen(previewLoc)
                val previewY = previewLoc[1]
                val previewHeight = binding.previewView.height
                // Example: a 2400 px tall screen with the preview starting at y = 100 and 1800 px
                // tall leaves a 500 px bottom offset.
                bottomOffset = screenHeight - (previewY + previewHeight)
            } else {
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val previewLoc = IntArray(2)
                binding.previewView.getLocationOnScreen(previewLoc)
                val previewY = previewLoc[1]
                val previewHeight = binding.previewView.height
                bottomOffset = screenHeight - (previewY + previewHeight)
            }
        } else {
            // Runs once after the first layout change and computes the same bottomOffset as the
            // branch above.
            binding.previewView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val windowMetrics = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                        val screenHeight = windowMetrics.bounds.height()
                        val previewLoc = IntArray(2)
                        binding.previewView.getLocationOnScreen(previewLoc)
                        val previewY = previewLoc[1]
                        val previewHeight = binding.previewView.height
                        bottomOffset = screenHeight - (previewY + previewHeight)
                    } else {
                        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                        val previewLoc = IntArray(2)
                        binding.previewView.getLocationOnScreen(previewLoc)
                        val previewY = previewLoc[1]
                        val previewHeight = binding.previewView.height
                        bottomOffset = screenHeight - (previewY + previewHeight)
                    }
                }
            })
        }
    }

    /**
     * Collects four flows: ad events for leaving the screen, ad UI updates for the bottom banner,
     * detected corners for the outline and auto-capture, detection failures, and the shared
     * scanned-image list.
     */
    override fun handleObservable() {
        super.handleObservable()
        // Only the dismissal of the discard ad leads back, so back presses and the discard dialog
        // wait for that ad to close before leaving.
        collectFlowOn(adsManager.adEvents()) { uiResource ->
            if (uiResource is AdEvent.AdEventDismissed) {
                if (uiResource.placeName == AdPlaceName.ACTION_SCAN2PDF_DISCARD) {
                    hostViewModel.sendAction(ScannerAction.ScannerActionBack.INSTANCE)
                }
            }
        }

        // Any banner or native ad shown at the bottom place lowers the shutter's bottom margin to
        // 20dp, and hiding it restores 36dp.
        collectFlowOn(adsManager.adUiResources()) {
            uiResource ->
            when (uiResource) {
                is AdUiResource.BannerSized -> {
                    if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM) {
                        binding.layoutBannerNative.visible()
                        binding.btnShutter.setMarginsDp(0f, 0f, 0f, 20f)
                    }
                }

                is AdUiResource.BannerCustomView -> {
                    if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM) {
                        binding.layoutBannerNative.visible()
                        binding.layoutBannerNative.setAdView(uiResource.adView)
                        binding.btnShutter.setMarginsDp(0f, 0f, 0f, 20f)
                    }
                }

                is AdUiResource.NativeLoaded -> {
                    if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM) {
                        binding.layoutBannerNative.visible()
                        binding.layoutBannerNative.showNativeAd(
                            uiResource.nativeAd,
                            uiResource.nativeAdPlace
                        )
                        binding.btnShutter.setMarginsDp(0f, 0f, 0f, 20f)
                    }
                }

                is AdUiResource.AdHidden -> {
                    if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM) {
                        binding.layoutBannerNative.gone()
                        binding.btnShutter.setMarginsDp(0f, 0f, 0f, 36f)
                    }
                }

                else -> {}
            }
        }

        // Each corners update redraws the outline and, with auto-capture on, drives the
        // steady-hold state machine below.
        collectLatestFlowOn(cameraViewModel.cornersFlow) {
            // Empty point lists are skipped, which also keeps areCornersStable from comparing
            // against an empty outline.
            if (it.points.isEmpty()) return@collectLatestFlowOn
            // The outline is drawn only when remote config enables auto-detect; the auto-capture
            // timing below does not depend on that check.
            if (isAutoDetectEnabled) {
                binding.paperRectangle.drawCorners(it)
            }

            if (!isAutoCaptureOn) return@collectLatestFlowOn
            binding.tvScanState.visible()

            // Using auto detect
            val now = System.currentTimeMillis()

            // A frame is steady only when compared with the reference outline of the current run,
            // with the size-based threshold preferred over the fixed fallback.
            val prev = previousCorners
            if (prev != null && areCornersStable(
                    prev,
                    it,
                    detectionThreshold ?: threshold
                )
            ) {
                // If corners still stable, check how long we've been stable
                if (stableStartTime == 0L) {
                    // First steady frame of a run: the hold timer starts here.
                    stableStartTime = now
                }
                // Example: steady since t = 1000 ms, a frame at t = 2500 ms gives 1500 ms, which
                // reaches holdDurationMs and launches the capture once.
                val heldFor = now - stableStartTime
                if (heldFor >= holdDurationMs
                    && !captureScheduled
                ) {
                    // Start the capture
                    captureScheduled = true
                    binding.tvScanState.text =
                        getString(R.string.scanner_state_capturing_hold_steady)
                    // Kept in holdJob so a manual shutter press, a moved outline or a detection
                    // failure can cancel it.
                    holdJob = lifecycleScope.launch {
                        captureImage()
                    }
                } else {
                    // still counting down
                    binding.tvScanState.text =
                        getString(R.string.scanner_state_capturing_hold_steady)
                }
            } else {
                // Corners just changed or first detection, reset stable timer
                previousCorners = it
                // resetPendingCapture runs right after and sets stableStartTime back to zero, so
                // the hold timer actually starts on the next steady frame.
                stableStartTime = now
                resetPendingCapture()
                binding.tvScanState.text =
                    getString(R.string.scanner_state_capturing_hold_steady)
            }
        }

        // A failure value of -1 clears the outline and, with auto-capture on, drops any pending
        // capture and shows the looking-for-document message.
        collectFlowOn(cameraViewModel.failureFlow) {
            if (it == -1) {
                if (isAutoCaptureOn) {
                    binding.btnShutter.reset()
                    captureScheduled = false
                    holdJob?.cancel()
                    holdJob = null
                    binding.tvScanState.visible()
                    binding.tvScanState.text =
                        getString(R.string.scanner_state_looking_for_document)
                }

                binding.paperRectangle.clear()
            }
        }

        // Empty lists and Retake mode are ignored, so updateCaptureUi never receives an empty list
        // and a retake does not show multi-page controls.
        collectLatestFlowOn(sharedViewModel.scannedImages) {
            when (it) {
                is UiResource.Success -> {
                    if ((it.data as List<Image>).isNotEmpty() && mode !is ScannerCameraMode.Retake) {
                        updateCaptureUi(it.data as List<Image>)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Preloads the discard ad needed by onBackPressed and the bottom banner shown on this screen.
     */
    override fun loadAds() {
        super.loadAds()
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_DISCARD)
        adsManager.loadBanner(requireActivity(), AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM)
    }

    /**
     * The banner is destroyed and the camera released before the view goes away, while the binding
     * still exists.
     */
    override fun onDestroyView() {
        adsManager.destroyAd(AdPlaceName.ANCHORED_SCAN_CAMERA_BOTTOM)
        releaseCamera()
        super.onDestroyView()
    }
    /**
     * Page mode saved in onPause and restored in onResume, so coming back to the screen keeps
     * single or multi-page mode.
     */
    private var lastSelectedPage = 0

    override fun onPause() {
        lastSelectedPage = binding.pageModeView.selectedPage
        super.onPause()
    }

    /**
     * Without camera permission the activity is finished immediately; otherwise the page mode,
     * status bar colour and the pick and reset buttons are restored from the current mode and
     * shared list.
     */
    override fun onResume() {
        super.onResume()
        if (!hasCameraPermission()) {
            requireActivity().finish()
            return
        }
        binding.pageModeView.setTabSelected(lastSelectedPage)
        requireActivity().setStatusBarColor(
            true,
            R.color.elevation_dark_elevationDark_1dp
        )
        binding.tvPickImage.setVisibleOrGone(
            mode !is ScannerCameraMode.Retake && sharedViewModel.getScannedImagesList().isEmpty())
        binding.imgReset.setVisibleOrGone(
            mode is ScannerCameraMode.Normal && sharedViewModel.getScannedImagesList().isNotEmpty())
    }

    /**
     * Returns the shutter button to its idle look so it is not left mid-state when the screen
     * comes back.
     */
    override fun onStop() {
        binding.btnShutter.reset()
        super.onStop()
    }

    /**
     * Auto-capture starts off, the page-mode selector is hidden for retakes, and the auto-capture
     * toggle is shown only when remote config enables auto-detect.
     */
    private fun setupInitialState() {
        binding.btnShutter.setAutoCapture(false)
        binding.pageModeView.setVisibleOrGone(
            mode !is ScannerCameraMode.Retake)
        binding.autoCaptureIcon.setVisibleOrGone(
            isAutoDetectEnabled)
        // Endless nudge of the next arrow: 0 to 10 px and back over 700 ms, restarting each cycle.
        ObjectAnimator.ofFloat(
            binding.imgNext,
            "translationX",
            0f,
            10f,
            0f
        ).apply {
            duration = 700
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    companion object {

        /**
         * The mode is assigned as a plain field on the new instance, after construction and before
         * the fragment is attached.
         */
        fun newInstance(scannerMode: ScannerCameraMode) =
            ScannerCameraFragment().apply {
                mode = scannerMode
            }
    }
}
