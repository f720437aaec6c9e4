/*
 * Shows one scanned page in a quad crop view and seeds it with detected document corners. On
 * start, detectCorner runs a detector on a bitmap of the image and keeps the result in oldCorners.
 * onImageCornerDetected then checks those corners, rescales them to the displayed bitmap and
 * applies them to the view. Flows from a ViewModel shared with sibling pages switch crop mode or
 * rotate, but only for the page whose path they carry.
 */
package melbenex.app.recoveryfilez.features.scanner.crop

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.QuadCropBinding
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaDetectUseCase
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Failure
import melbenex.app.recoveryfilez.features.scanner.scanner.area.FindPaperSheetContours
import melbenex.app.recoveryfilez.utils.LoadBitmapUtils
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn as observeFlow
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setGone
import org.opencv.core.Point as Point2
import org.opencv.core.Size
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowSource
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.viewBinding
import kotlin.math.max

class ImageCropFragment : HiltImageCropFragment(R.layout.fragment_image_crop) {

    private val binding by viewBinding(QuadCropBinding::bind)

    /**
     * Scoped to the parent fragment, so every crop page under that parent shares it. This is why
     * the flows below carry a path.
     */
    private val cropViewModel by viewModels<ScanCropViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped two levels up, so this page must be nested at that depth or requireParentFragment
     * throws.
     */
    private val scannerHostViewModel: ScannerHostViewModel by viewModels<ScannerHostViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private var cropEnabled = false
    var isAutoCrop: Boolean = true
    /**
     * Corners last applied to the view, in the coordinates of the displayed bitmap.
     */
    private var corners: Corners? = null
    /**
     * Detected corners kept for restoring auto crop. This starts empty with a zero Size, so if
     * detection never fills it, the count check in onImageCornerDetected switches to the full
     * image.
     */
    private var oldCorners = Corners(emptyList(), Size())

    override val screenType: ScreenType = ScreenType.Cropper

    companion object {
        fun newInstance(image: Image, isFromChooseImage: Boolean): ImageCropFragment {
            return ImageCropFragment().apply {
                this.imagePath = image.path
                this.isFromChooseImage = isFromChooseImage
            }
        }
    }

    // Kept in the arguments, so a page recreated by a rotation still has them.
    private var imagePath: String by argument()
    private var isFromChooseImage: Boolean by argument()

    /**
     * isFromChooseImage picks which of these two detectors runs in detectCorner.
     */
    private val paperSheetDetector = FindPaperSheetContours()
    private val areaDetector = AreaDetectUseCase()

    override fun handleObservable() {
        super.handleObservable()
        // Each event carries a mode and a page path, and pages ignore events for other paths.
        observeFlow(cropViewModel.cropModeFlow) { (isAutoCrop, path) ->
            if (this.imagePath == path) {
                this.isAutoCrop = isAutoCrop
                if (this.isAutoCrop) {
                    // By now oldCorners has been rescaled in place to the displayed bitmap, so it
                    // can go straight to the view.
                    this.corners = oldCorners
                    binding.quadCropView.setCropFromBitmapCorners(oldCorners)
                } else {
                    binding.quadCropView.resetCrop()
                }
                analyticsManager.logEvent("scan_crop_${if (this.isAutoCrop) "auto_crop" else "no_crop"}")
            }
        }
        observeFlow(cropViewModel.rotateFlow) { path ->
            if (path == this@ImageCropFragment.imagePath) {
                analyticsManager.logEvent("scan_crop_rotate")
                binding.quadCropView.rotateClockwise()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        lifecycleScope.launch {
            // onImageCornerDetected reads oldCorners only after detectCorner returns, so it uses
            // whatever the detection callback stored by then.
            detectCorner(imagePath) {
                this@ImageCropFragment.oldCorners = it
            }
            // After a failure that handleFailure ignores, oldCorners is still empty, and
            // onImageCornerDetected falls back to the whole image.
            onImageCornerDetected(imagePath, oldCorners)
        }
    }

    fun isCropEnabled(): Boolean {
        return cropEnabled
    }

    /**
     * Pairs the view's crop points with the view's own width and height, not the bitmap's size.
     */
    fun getCurrentCorners(): Corners {
        return Corners(
            binding.quadCropView.cropPoints,
            Size(binding.quadCropView.width.toDouble(), binding.quadCropView.height.toDouble())
        )
    }

    fun getCurrentRotation(): Float {
        return binding.quadCropView.currentRotation
    }

    override val hostViewModel: ScannerHostViewModel get() {
        return scannerHostViewModel
    }

    /**
     * Loads a bitmap with the 1440 argument, runs one detector on it and reports corners through
     * onDetected. Failures go to handleFailure and report nothing.
     */
    private suspend fun detectCorner(path: String, onDetected: ((Corners) -> Unit)?) {
        val bitmap = LoadBitmapUtils.loadBitmap(requireContext(), path, 1440)

        // Shared by both detectors. A null corners result is replaced by the four bitmap corners,
        // clockwise from the top left, sized to this bitmap.
        val onResult: (AreaFlowSource<Pair<*, Corners?>>) -> Unit = { flow ->
            flow.handle(
                ::handleFailure
            ) { (_, corners) ->
                if (corners != null) {
                    onDetected?.invoke(corners)
                } else {
                    // Nothing detected: use the whole image as the crop area
                    val defaultCorners = listOf(
                        Point2(0.0, 0.0),
                        Point2(bitmap.width.toDouble(), 0.0),
                        Point2(
                            bitmap.width.toDouble(),
                            bitmap.height.toDouble()
                        ),
                        Point2(0.0, bitmap.height.toDouble())
                    )
                    onDetected?.invoke(
                        Corners(
                           defaultCorners,
                            Size(
                                bitmap.width.toDouble(),
                                bitmap.height.toDouble()
                            )
                        )
                    )
                }
            }
        }
        // Picked images go through the paper sheet contour detector and others through the area
        // detector, both with the same bitmap and a false flag.
        if (isFromChooseImage) {
            paperSheetDetector.execute(
                FindPaperSheetContours.Request(bitmap, false)
            ) {
                onResult.invoke(this)
            }
        } else {
            areaDetector.execute(
                AreaDetectUseCase.AreaDetectorRequest(bitmap, false)
            ) {
                onResult.invoke(this)
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        // Detection failures are ignored.
    }

    private fun onImageCornerDetected(path: String, detectedCorners: Corners) {
        lifecycleScope.launch {
            // The larger view side, capped at 1440, is the load argument. The corners are later
            // scaled to whatever bitmap this returns.
            val maxSize =
                max(binding.quadCropView.width, binding.quadCropView.height)
            val bitmap =
                LoadBitmapUtils.loadBitmap(requireContext(), path, maxSize.coerceAtMost(1440))

            var invalidCorner = false
            // A corner is invalid if either coordinate is NaN or it lies exactly at (0, 0). The
            // full-image fallback from detectCorner starts at (0, 0), so it is rebuilt here at the
            // new bitmap's size.
            detectedCorners.points.forEach { corner ->
                if (corner.x.isNaN() || corner.y.isNaN() || (corner.x == 0.0 && corner.y == 0.0)) {
                    invalidCorner = true
                }
            }
            // Anything other than exactly four valid points, including the empty initial
            // oldCorners, takes the fallback branch. That branch also replaces oldCorners, so auto
            // crop then restores the full image.
            if (detectedCorners.points.size != 4 || invalidCorner) {
                // Unusable corners: fall back to the full image bounds
                this@ImageCropFragment.corners = Corners(
                    listOf(
                        Point2(0.0, 0.0),
                        Point2(bitmap.width.toDouble(), 0.0),
                        Point2(bitmap.width.toDouble(), bitmap.height.toDouble()),
                        Point2(0.0, bitmap.height.toDouble())
                    ),
                    Size(bitmap.width.toDouble(), bitmap.height.toDouble())
                )
                oldCorners = this@ImageCropFragment.corners as Corners
            } else {
                // Scale the detected points to the size of the loaded bitmap
                val widthRatio = detectedCorners.size.width / bitmap.width
                val heightRatio = detectedCorners.size.height / bitmap.height
                // Example: corners found on a 1440 by 1080 bitmap, with a 720 by 540 displayed
                // bitmap, give both ratios 2, so (1000, 800) becomes (500, 400). The points change
                // in place, so oldCorners, passed from initViews, is rescaled too.
                detectedCorners.points.forEach {
                    it.x /= widthRatio
                    it.y /= heightRatio
                }
                // Keeps the passed Corners' size in step with its rescaled points, so a later
                // restore of oldCorners matches the displayed bitmap.
                detectedCorners.size =
                    Size(bitmap.width.toDouble(), bitmap.height.toDouble())
                this@ImageCropFragment.corners = Corners(detectedCorners.points, detectedCorners.size)
            }

            binding.pbLoading.setGone()
            binding.quadCropView.setImageBitmap(bitmap)
            // Both branches above set corners, so they are applied only after the bitmap is in the
            // view.
            corners?.let {
                binding.quadCropView.setCropFromBitmapCorners(it)
            }
            // Tells the shared ViewModel that this page's bitmap is shown.
            cropViewModel.loadBitmapDone()
        }
    }
}
