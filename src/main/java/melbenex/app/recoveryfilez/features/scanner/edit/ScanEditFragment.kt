/*
 * Lets the user filter, adjust and rotate scanned pages, then save them. Each successful emission
 * of the selected images from the activity-scoped shared view model rebuilds the pager, the page
 * indicator and the page bitmaps, then applies the second filter sample to every page with an
 * animation. Filter, adjust, rotate and view-original actions go to ScanEditViewModel together
 * with the current pager index, and blockAction puts an overlay over the screen while work runs.
 * The Image objects in images are edited in place through their filter groups; tapping next saves
 * them, and the saved-folder event then hides the loading dialog and asks the host to open the
 * preview.
 */
package melbenex.app.recoveryfilez.features.scanner.edit

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import ads.AdEvent
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import app.ui.binding.ScanFilterBinding as FragmentScanEditBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn as collectFlow
import melbenex.recoveryfilez.fragment.collectFlowOn as collectLatestFlow
import melbenex.recoveryfilez.setGone as gone
import melbenex.recoveryfilez.setGoneOrVisible as goneIf
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setInvisible as invisible
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setThrottledClickListener as setOnSingleClickListener
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.setVisibleOrGone as visibleIf
import filters.FilterSamples
import app.glide.GlideApp
import kotlinx.coroutines.launch
import com.artifex.mupdfdemo.utils.AppLogger
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Locale

class ScanEditFragment :
  ScanEditBaseFragment(R.layout.fragment_scan_edit) {
  private val binding: FragmentScanEditBinding by viewBinding(FragmentScanEditBinding::bind)
  private val viewModel: ScanEditViewModel by viewModels()
  /**
   * Scoped to the parent fragment, so this screen shares the host's instance that receives onStart
   * and the navigation actions.
   */
  override val hostViewModel: ScannerHostViewModel by viewModels({ requireParentFragment() })
  private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

  override val screenType: ScreenType
    get() = ScreenType.ScanEdit

  /**
   * Assigned in setupRecyclerFilter, which initViews calls; loadBitmaps, loadImage and the page
   * callback read it afterwards.
   */
  private var filterAdapter: FilterAdapter by autoCleared()
  private var imagePagerAdapter: ScanFilterImagePagerAdapter by autoCleared()

  /**
   * Replaced on each successful selection emission; its filter groups are changed in place and the
   * same list is handed to the view model.
   */
  private var images: List<Image> = mutableListOf()
  /**
   * Built lazily, so every view model call gets the same function instance; true shows the
   * blocking overlay and false hides it.
   */
  private val blockAction: (Boolean) -> Unit by lazy {
    {
      updateBlockingState(it)
    }
  }

  private fun updateBlockingState(block: Boolean) {
    binding.blockingOverlayView.visibleIf(block)
    binding.runningScanView.run {
      // When unblocking, the scan animation is stopped only if the fragment is visible or the view
      // still reports scanning.
      if (!block && (this@ScanEditFragment.isVisible || isScanning)) {
        stopScan()
      }
    }
  }

  /**
   * Read once per fragment instance, on first access.
   */
  private val isRemoteHideViewOriginalButton: Boolean by lazy {
    remoteConfigRepository.scanConfig.isHideViewOriginalImageButton
  }

  override fun handleObservable() {
    super.handleObservable()

    collectFlow(adsManager.adEvents()) {
      when (it) {
        is AdEvent.AdEventDismissed -> {
          // Only the back ad shown from the discard dialog restarts the host, and only after that
          // ad is dismissed.
          if (it.placeName == AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF) {
            hostViewModel.onStart()
          }
        }

        else -> {}
      }
    }

    collectLatestFlow(sharedViewModel.selectedImagesFlow) {
      if (it is UiResource.Success) {
        // Unchecked cast; the data is assumed to be a list of Image.
        val imgs = it.data as List<Image>
        // With no pages left there is nothing to edit, so the hosting activity is finished instead
        // of building an empty pager.
        if (imgs.isEmpty()) {
          activity?.finish()
          return@collectLatestFlow
        }
        images = imgs
        setupPager(images)
        updatePageIndicator()
        loadBitmaps(images)
      }
    }

    collectFlow(viewModel.savedFolderEvents) {
      // Closes the loading dialog that the next button opened before it started saving.
      LoadingDialogs.hide(requireActivity())

      // Log success event
      analyticsManager.logEvent("scan_edit_success_and_next_to_preview")
      hostViewModel.sendAction(ScannerAction.ScannerOpenScanPreview(it))
    }
  }

  override fun onBackPressed() {
    // Continue has no callback and only closes the dialog; discard shows an ad, and dismissing
    // that ad triggers hostViewModel.onStart through the ad event collector.
    val discardDialog = ConfirmActionDialog.create(
      titleResId = R.string.scan_edit_confirm_discard,
      contentResId = R.string.scan_edit_confirm_discard_message,
      positiveResId = R.string.all_continue,
      negativeResId = R.string.all_discard
    )

    discardDialog.negativeCallback = {
      adsManager.showAd(
        discardDialog.requireActivity(),
        AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF
      )
    }

    discardDialog.show(childFragmentManager, null)
  }

  override fun initViews() {
    super.initViews()
    AppLogger.d(remoteConfigRepository.scanConfig.toString())

    requireActivity().setStatusBarColor(isDarkTheme = true, colorRes = R.color.elevation_dark_3)

    setupRecyclerFilter()
    setupListeners()

    // The remote flag hides the button here; the filter and page callbacks also check it before
    // showing it again.
    binding.viewOriginalImage.goneIf(isRemoteHideViewOriginalButton)
  }

  override fun onDestroyView() {
    // The scan cache is cleared before super tears the view down.
    sharedViewModel.clearScanCache(requireContext())
    super.onDestroyView()
  }

  /**
   * The page count comes from the shared view model, not from the local images list.
   */
  private fun updatePageIndicator() =
    binding.run {
      val count = sharedViewModel.getSelectedImagesList().size

      // With one page or none, the indicator is removed and the apply-to-all toggle is made
      // invisible, so it keeps its space in the layout.
      if (count <= 1) {
        pageIndexLayout.gone()
        applyToAllLayout.invisible()
      } else {
        // One-based index of the pager; for example, currentItem 0 of 3 pages shows "1/3",
        // disables previous and enables next.
        val current = pageIndexText.let { binding.imageViewPager.currentItem } + 1
        pageIndexText.text = String.format(Locale.getDefault(), "%d/%d", current, count)

        previousPageImage.isEnabled = current > 1
        nextPageImage.isEnabled = current < count
      }
    }

  private fun setupRecyclerFilter() {
    return binding.run {
      FilterAdapter(appExecutors, requireContext()).apply {
        // Selecting a sample shows the view-original button only for a non-NONE filter that the
        // remote flag allows, then applies that sample.
        onItemSelected = { _, filter ->
          viewOriginalImage.visibleIf(filter.type != FilterType.NONE && !isRemoteHideViewOriginalButton)
          applyFilters(filter)
        }

        // A click commits any pending adjustment in the adjust panel.
        onItemClicked = {
          optionAdjustView.commitAdjust()
        }

        filterAdapter = this
      }.run {
        filterList.apply {
          layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          setHasFixedSize(true)
          // this@run is the FilterAdapter built above.
          adapter = this@run
        }

        // loadBitmaps later relies on this list's order, since it takes the sample at index 1.
        submitList(FilterSamples.getFilterSamples(requireContext()))
      }
    }
  }

  private fun setupPager(imgs: List<Image>) {
    imagePagerAdapter =
      ScanFilterImagePagerAdapter(
        childFragmentManager,
        viewLifecycleOwner.lifecycle,
        imgs
      )

    binding.imageViewPager.apply {
      adapter = imagePagerAdapter
      // Keeps every page alive off screen; an empty list falls back to 1 because ViewPager2 does
      // not accept 0.
      offscreenPageLimit = if (imgs.isNotEmpty()) imgs.size else 1

      registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // On each page change, the filter strip's thumbnails, selection, scroll position and
            // adjust values are synced to that page's filter group.
            images.getOrNull(position)?.let { curImg ->
              loadImage(curImg.path) // Load image to filter adapter
              curImg.filterGroup.selectedFilter?.let { selectedFilter ->
                binding.viewOriginalImage.visibleIf(
                  selectedFilter.type != FilterType.NONE && !isRemoteHideViewOriginalButton
                )
                filterAdapter.selectSample(selectedFilter)

                with(binding.filterList) {
                  smoothScrollToPosition(selectedFilter.position)
                }
              }

              binding.optionAdjustView.setupAdjustValues(curImg.filterGroup.adjustFilters)
            }

            updatePageIndicator()
          }
        }
      )
    }
  }

  private fun saveFilterSelectedEvent(filterSample: FilterSample) {
    // Sample names are matched against localized strings, so any name not listed is logged as the
    // original filter.
    val event = when (filterSample.name) {
      getString(R.string.filter_docs) -> "scan_edit_selected_filter_docs"
      getString(R.string.filter_lighten) -> "scan_edit_selected_filter_lighten"
      getString(R.string.filter_enhance) -> "scan_edit_selected_filter_enhance"
      getString(R.string.filter_enhance_2) -> "scan_edit_selected_filter_enhance2"
      getString(R.string.filter_image) -> "scan_edit_selected_filter_image"
      getString(R.string.filter_image_2) -> "scan_edit_selected_filter_image2"
      getString(R.string.filter_b_w) -> "scan_edit_selected_filter_blackwhite"
      getString(R.string.filter_b_w_2) -> "scan_edit_selected_filter_blackwhite2"
      getString(R.string.filter_fridge) -> "scan_edit_selected_filter_fridge"
      getString(R.string.filter_gray) -> "scan_edit_selected_filter_gray"
      getString(R.string.filter_invert) -> "scan_edit_selected_filter_invert"
      else -> "scan_edit_selected_filter_original"
    }
    analyticsManager.logEvent(event)
  }

  /**
   * Takes samples as varargs so that one adjustment and a whole list of adjustments share one
   * path.
   */
  private fun applyFilters(vararg filterSamples: FilterSample) {
    // update filter
    if (binding.applyToAllLayout.isSelected) {
      images.forEach { it.filterGroup.updateFilters(filterSamples.toList()) }
      viewModel.doFilterAll(images, blockAction)
    } else {
      val image =
        images.getOrNull(binding.imageViewPager.currentItem) ?: return
      image.filterGroup.updateFilters(filterSamples.toList())
      viewModel.doFilterSingle(
        binding.imageViewPager.currentItem,
        image,
        blockAction
      )
    }
  }

  private fun loadBitmaps(imgs: List<Image>) {
    viewLifecycleOwner.lifecycleScope.launch {
      // Suspends until the view model has the bitmaps, so the preselection below runs on loaded
      // images.
      viewModel.getBitmaps(requireActivity(), imgs)

      binding.runningScanView.hide()

      // Get Filter to animation
      val nextFilter = filterAdapter.currentList.getOrNull(1)

      nextFilter?.let {
        imgs.forEach {
          it.filterGroup.selectFilter(nextFilter)
        }

        // Every page is filtered with the preselected sample, with a 1000 ms animation duration.
        viewModel.doFilterAllWithAnimation(imgs, 1000L, blockAction)
      }
    }
  }

  private fun loadImage(path: String) {
    GlideApp.getRequests(requireContext())
      .asBitmap()
      .load(path)
      .downsample(DownsampleStrategy.AT_MOST)
      .override(360) // 360x360
      .into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
          resource: Bitmap,
          transition: Transition<in Bitmap>?
        ) {
          // Update resource
          filterAdapter.updateThumbnail(path, resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
          // On failure, both path and bitmap are passed as null to the adapter.
          filterAdapter.updateThumbnail(null, null)
        }
      })
  }

  private fun setupListeners() =
    binding.run {
      backImage.setOnSingleClickListener { onBackPressed() }

      // Press-and-hold shows the original bitmap of the current page; returning true on down keeps
      // the gesture, so the matching up restores the filtered one.
      viewOriginalImage.setOnTouchListener { _, event ->
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            viewModel.doViewOriginalBitmap(
              imageViewPager.currentItem,
              true
            )
            return@setOnTouchListener true
          }

          MotionEvent.ACTION_UP -> {
            viewModel.doViewOriginalBitmap(
              imageViewPager.currentItem,
              false
            )
            return@setOnTouchListener true
          }

          else -> {
            return@setOnTouchListener false
          }
        }
      }

      // These page buttons are enabled or disabled at the first and last page by
      // updatePageIndicator.
      previousPageImage.setOnClickListener {
        imageViewPager.currentItem = imageViewPager.currentItem - 1
      }

      nextPageImage.setOnClickListener {
        imageViewPager.currentItem = imageViewPager.currentItem + 1
      }

      applyToAllLayout.setOnClickListener {
        // The copy below runs only when the toggle is switched on.
        it.isSelected = !it.isSelected
        if (!it.isSelected) return@setOnClickListener

        // Get current filter group
        val filterGroup =
          images.getOrNull(imageViewPager.currentItem)?.filterGroup ?: return@setOnClickListener

        // Apply to all
        images.forEachIndexed { index, image ->
          if (index != imageViewPager.currentItem) {
            // Each other page gets a copy of the current page's filter group in place of its own.
            image.filterGroup.clear() // Clear
            image.filterGroup.copyFrom(filterGroup)
          }
        }

        // Re-renders all pages, the current one included, with the copied groups.
        viewModel.doFilterAll(images, blockAction)
      }

      rotateLayout.setOnClickListener {
        analyticsManager.logEvent("scan_edit_rotate")
        // Rotation applies only to the page on screen.
        viewModel.applyRotate(imageViewPager.currentItem)
      }

      adjustLayout.setOnClickListener {
        optionAdjustView.commitAdjust()
      }

      optionAdjustView.apply {
        // While the adjust panel is open, next is hidden, the indicator shows only for more than
        // one page and swiping between pages is disabled.
        onAdjustShown = { shown ->
          nextText.visibleIf(!shown) // Hide next label
          pageIndexLayout.visibleIf(!shown && sharedViewModel.getSelectedImagesList().size > 1)

          imageViewPager.isUserInputEnabled = !shown // Disable page scroll
        }

        // A single strength change is applied like one filter sample.
        onStrengthChanged = { adj ->
          // Update adjustment option
          applyFilters(adj)
        }

        // The list is spread into the vararg call so that all adjustments are applied in one
        // update.
        onApplyFilter = { adjs ->
          // Update adjustment option all
          applyFilters(*adjs.toTypedArray())
        }
      }

      // The loading dialog stays open until savedFolderEvents emits; the analytics for each page's
      // selected filter are logged right after saving is started.
      nextText.setOnSingleClickListener {
        // Show loading
        LoadingDialogs.show(requireActivity())

        viewModel.saveScanImages(requireActivity(), sharedViewModel.currentScanFolder.value, images)

        images.forEach { img ->
          img.filterGroup.selectedFilter?.let {
            saveFilterSelectedEvent(it)
          }
        }
      }
    }

  companion object {
    /**
     * Takes no arguments; the images come from the shared view model.
     */
    fun newInstance() =
      ScanEditFragment()
  }
}
