/*
 * Runs the crop step of the scanner. It takes the scanned images from the activity-scoped shared
 * view model and shows them in a ViewPager2 through ImageCropPagerAdapter, where the user can
 * rotate the current page, toggle its auto crop, delete it or retake it. The action buttons do
 * nothing until the local view model's reset flow reports that the pages are ready. On Next, each
 * page's bitmap is loaded with its rotation, and its corners are scaled from pager size to bitmap
 * size and handed to the view model. When bitmapLoadFlow emits, the results go to the shared view
 * model and the host navigates to editing.
 */
package melbenex.app.recoveryfilez.features.scanner.crop

import android.graphics.Bitmap
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScanCameraAction
import melbenex.app.recoveryfilez.utils.LoadBitmapUtils
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.platform.glideuriloader.Image
import app.ui.binding.PageEditorBinding
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.recoveryfilez.ext.argument as observable
import org.opencv.core.Point
import org.opencv.core.Size
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Locale
import kotlin.math.max

class ScanCropFragment : HiltScanCropFragment(R.layout.fragment_scan_crop) {

    companion object {

        /**
         * Both flags are stored through the argument delegate. isSinglePage limits the pager to
         * the first image and makes back clear the selected images.
         */
        fun newInstance(isSinglePage: Boolean, isFromChooseImage: Boolean): ScanCropFragment {
            return ScanCropFragment().apply {
                this.isSinglePage = isSinglePage
                this.isFromChooseImage = isFromChooseImage
            }
        }
    }

    override val screenType: ScreenType = ScreenType.Cropper

    private val binding by viewBinding(PageEditorBinding::bind)

    /**
     * These are set in newInstance and read when the view is set up, on back and on crop.
     */
    private var isSinglePage: Boolean by observable()
    private var isFromChooseImage: Boolean by observable()

    /**
     * Local copy of the last successful scannedImages list. Pager positions index into it, so
     * images[currentItem] is the page on screen.
     */
    private val images = mutableListOf<Image>()
    /**
     * Gates rotate, crop mode, delete, Next and retake. It is cleared whenever a new image list
     * arrives and set again by resetFlow.
     */
    private var controlsEnabled = false

    /**
     * Kept so setupPager can unregister the previous callback before registering a new one.
     * Otherwise every rebuild would stack another listener.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    private var pagerAdapter: ImageCropPagerAdapter? = null

    // ---------------------------------------------------
    // VIEW MODELS
    // ---------------------------------------------------

    private val viewModel: ScanCropViewModel by viewModels()

    private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment, so navigation actions go to the host shared with sibling
     * scanner screens.
     */
    override val hostViewModel: ScannerHostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun handleObservable() {
        super.handleObservable()

        collectFlowOn(sharedViewModel.scannedImages) { result ->

            if (result is UiResource.Success) {

                // A new list invalidates readiness. Controls and Next stay disabled and the load
                // count restarts until the new pages report in again.
                controlsEnabled = false
                binding.nextButton.isEnabled = false

                viewModel.resetBitmapLoadCount()

                images.clear()
                // The cast is unchecked. The list is copied into the field rather than kept as the
                // same reference.
                images.addAll(result.data as List<Image>)

                // Replacing the adapter in setupPager resets the pager. The old position is
                // captured first and restored without animation.
                val positionTemp = binding.viewPager.currentItem

                setupPager()

                if (positionTemp != 0) {
                    binding.viewPager.setCurrentItem(positionTemp, false)
                }
            }
        }

        collectFlowOn(viewModel.resetFlow) { resetCount ->

            if (resetCount <= 0) return@collectFlowOn

            // For example, with 3 images the controls unlock only when resetCount reaches 3. In
            // single-page mode any positive count is enough, and non-positive counts are ignored
            // above.
            if (isSinglePage || resetCount == images.size) {
                controlsEnabled = true
                binding.nextButton.isEnabled = true
            }
        }

        collectFlowOn(viewModel.cropModeFlow) { (isAutoCrop, imagePath) ->

            if (images.isEmpty()) return@collectFlowOn

            // Only the page on screen relabels the button, so a mode change reported for another
            // page's path leaves it alone.
            if (images[binding.viewPager.currentItem].path == imagePath) {

                // The label offers the opposite action: while auto crop is on it shows "no crop",
                // otherwise "auto crop".
                binding.cropButton.text =
                    getString(
                        if (isAutoCrop)
                            R.string.scanner_crop_no_crop_action
                        else
                            R.string.scanner_crop_auto_crop_action
                    )

                binding.cropButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (isAutoCrop)
                        R.drawable.ic_no_crop
                    else
                        R.drawable.ic_auto_crop,
                    0,
                    0
                )
            }
        }

        // This images parameter shadows the field and holds the processed results. The loading
        // dialog shown in cropImages is hidden here.
        collectFlowOn(viewModel.bitmapLoadFlow) { images ->
            LoadingDialogs.hide(requireActivity())
            analyticsManager.logEvent("scan_crop_success_and_next_to_edit")
            sharedViewModel.addSelectedImages(images)
            hostViewModel.sendAction(ScannerAction.ScannerEditScanImage.INSTANCE)
        }
    }

    override fun onBackPressed() {
        // Leaving a single-page crop discards any selected images before the normal back handling.
        if (isSinglePage)
            sharedViewModel.setSelectedImages(arrayListOf())

        super.onBackPressed()
    }

    override fun initViews() {
        super.initViews()

        setupListeners()

        // The swipe hint appears only in multi-page mode while the preference says it hasn't been
        // shown. The preference is not updated here.
        if (!isSinglePage) {
            if (!appPreferences.isScanSwipeManualDialogShown) {
                ScanCropSwipeManualDialog
                    .newInstance()
                    .show(childFragmentManager, null)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        requireActivity().setStatusBarColor(
            true,
            R.color.elevation_dark_elevationDark_1dp
        )
    }

    // ---------------------------------------------------
    // PAGER
    // ---------------------------------------------------

    private fun setupPager() {

        // Single-page mode gets a one-element copy. Multi-page mode passes the images field itself
        // to the adapter.
        val imageList =
            if (isSinglePage) images.take(1).toMutableList() else images

        val viewPager = binding.viewPager

        pagerAdapter = ImageCropPagerAdapter(
            isFromChooseImage,
            imageList,
            childFragmentManager,
            lifecycle
        )

        viewPager.adapter = pagerAdapter

        // With a limit equal to the image count, no page is dropped offscreen, so the adapter can
        // be queried at every index during cropping. An empty list uses 1.
        viewPager.offscreenPageLimit =
            if (images.isNotEmpty()) images.size else 1

        pageChangeListener?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }

        pageChangeListener =
            object : ViewPager2.OnPageChangeCallback() {

                // Each selection refreshes the arrows, the "n/total" text and the crop button from
                // the newly shown page.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    binding.viewPager.adapter?.let {
                        updatePageIndicator(it.itemCount)
                    }

                    updateAutoCropButton()
                }
            }

        viewPager.registerOnPageChangeCallback(pageChangeListener!!)
    }

    /**
     * Example: count 3 and currentItem 2 enable previous and disable next, grey the next arrow and
     * show "3/3".
     */
    private fun updatePageIndicator(count: Int) {

        binding.previousPageImage.isEnabled =
            binding.viewPager.currentItem > 0

        binding.nextPageImage.isEnabled =
            binding.viewPager.currentItem < count - 1

        binding.previousPageImage.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (binding.viewPager.currentItem > 0)
                    R.color.system_light_white
                else
                    R.color.neutral_dark_quaternary
            ),
            PorterDuff.Mode.SRC_IN
        )

        binding.nextPageImage.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (binding.viewPager.currentItem < count - 1)
                    R.color.system_light_white
                else
                    R.color.neutral_dark_quaternary
            ),
            PorterDuff.Mode.SRC_IN
        )

        binding.pageIndexText.text =
            String.format(
                Locale.getDefault(),
                "%d/%d",
                binding.viewPager.currentItem + 1,
                count
            )
    }

    // ---------------------------------------------------
    // CROP
    // ---------------------------------------------------

    private fun cropImages() {

        // Runs in lifecycleScope, so the work stops with the fragment. Pages are processed one
        // after another. totalImageSize tells the view model how many results to expect before it
        // emits bitmapLoadFlow.
        lifecycleScope.launch {

            LoadingDialogs.show(requireActivity())

            if (isSinglePage) {
                loadBitmapAndCropCorners(
                    image = images.first(),
                    pagerIndex = 0,
                    totalImageSize = 1
                )
            } else {

                images.forEachIndexed { index, image ->
                    loadBitmapAndCropCorners(image, index, images.size)
                }
            }
        }
    }

    // Maps corners taken on the pager view onto the bitmap's pixel size.
    private fun scaleCorners(
        bitmap: Bitmap,
        corners: Corners,
    ): Corners {

        // Example: a 2000x3000 bitmap in a 1000x1000 pager gives widthScale 2 and heightScale 3.
        // The larger value, 3, maps (100, 200) to (300, 600) and scales the size the same way.
        val scaleFactor = computeScale(bitmap)

        // A factor of exactly 1 returns the same Corners object unchanged.
        if (scaleFactor == 1f)
            return corners

        return Corners(
            corners.points.map {
                Point(it.x * scaleFactor, it.y * scaleFactor)
            },
            Size(
                corners.size.width * scaleFactor,
                corners.size.height * scaleFactor
            )
        )
    }

    private fun computeScale(bitmap: Bitmap): Float {

        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()

        val widthScale =
            bitmapWidth / binding.viewPager.width

        val heightScale =
            bitmapHeight / binding.viewPager.height

        return max(widthScale, heightScale)
    }

    private suspend fun loadBitmapAndCropCorners(
        image: Image,
        pagerIndex: Int,
        totalImageSize: Int,
    ) {

        // A missing adapter or missing data throws IllegalStateException inside the coroutine.
        val normalizedCorners =
            pagerAdapter?.getCropDataAt(pagerIndex)
                ?: error("Null corners")

        val rotationDegrees =
            pagerAdapter?.getRotationAt(pagerIndex)
                ?: error("Null rotation")

        // The bitmap is loaded from the path with the page's rotation passed in, so computeScale
        // works from the bitmap as returned here.
        val bitmap = LoadBitmapUtils.getBitmapDirectly(
            context = requireContext(),
            imagePath = image.path,
            rotationDegrees = rotationDegrees,
        )

        val withCorners = scaleCorners(bitmap, normalizedCorners)

        viewModel.onCornersAccepted(
            bitmap = bitmap,
            corners = withCorners,
            totalImageSize = totalImageSize
        )
    }

    private fun updateAutoCropButton() {

        // If no fragment exists for the position, isAutoCrop counts as false and the button offers
        // "auto crop".
        val fragment =
            pagerAdapter?.getFragmentAt(binding.viewPager.currentItem)

        binding.cropButton.text =
            getString(
                if (fragment?.isAutoCrop == true)
                    R.string.scanner_crop_no_crop_action
                else
                    R.string.scanner_crop_auto_crop_action
            )

        binding.cropButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (fragment?.isAutoCrop == true)
                R.drawable.ic_no_crop
            else
                R.drawable.ic_auto_crop,
            0,
            0
        )
    }

    // ---------------------------------------------------
    // LISTENERS
    // ---------------------------------------------------

    private fun setupListeners() {

        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        // The arrows are not gated by controlsEnabled. updatePageIndicator disables them at the
        // ends.
        binding.nextPageImage.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1
            )
        }

        binding.previousPageImage.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem - 1
            )
        }

        binding.rotateButton.setOnClickListener {

            if (!controlsEnabled) return@setOnClickListener

            viewModel.rotateImage(
                images[binding.viewPager.currentItem].path
            )
        }

        binding.cropButton.setOnClickListener {

            if (!controlsEnabled) return@setOnClickListener

            // The mode is read back from the label. Any text other than the auto-crop action gives
            // true, which is the label shown while the page reports auto crop on.
            val isAutoCrop =
                binding.cropButton.text.toString() !=
                        requireContext().getString(
                            R.string.scanner_crop_auto_crop_action
                        )

            viewModel.changeCropMode(
                isAutoCrop,
                images[binding.viewPager.currentItem].path
            )
        }

        binding.deleteButton.setOnClickListener {

            if (!controlsEnabled) return@setOnClickListener

            ConfirmActionDialog.create(
                R.string.scanner_delete_the_image_title,
                R.string.scanner_delete_the_image_message,
                R.string.all_cancel,
                R.string.all_delete
            ).apply {

                // Both branches remove the image on screen. With only one image left, the screen
                // is also closed. The pager itself is rebuilt only when scannedImages emits again.
                positiveCallback = {

                    analyticsManager.logEvent("scan_crop_delete")

                    if (images.size > 1) {

                        sharedViewModel.removeScannedImage(
                            images[binding.viewPager.currentItem]
                        )

                    } else {

                        sharedViewModel.removeScannedImage(
                            images[binding.viewPager.currentItem]
                        )

                        onBackPressed()
                    }
                }

            }.show(childFragmentManager, "")
        }

        binding.nextButton.setOnClickListener {

            if (!controlsEnabled) return@setOnClickListener

            cropImages()
        }

        binding.retakeButton.setOnClickListener {

            if (!controlsEnabled) return@setOnClickListener

            analyticsManager.logEvent("scan_crop_retake")

            // The current pager index goes to the camera inside ScanCameraAction.Retake, naming
            // which page to retake.
            hostViewModel.sendAction(
                ScannerAction.ScannerOpenScanner(
                    ScanCameraAction.Retake(
                        binding.viewPager.currentItem
                    )
                )
            )
        }
    }
}
