/*
 * Runs an image-picking screen with three parts: a drop-down list of albums, a three-column grid
 * of the current album's images, and a horizontal strip of the images chosen so far. Selection
 * changes in the grid reach updateChosenImages through the grid adapter's callback, and that
 * method refreshes the strip, the clear link and the import button. Removing an image from the
 * strip is passed back to the grid adapter. Each successful album emission refills the album list
 * and opens its first album, and each successful filtered-image emission fills the grid.
 * Subclasses supply both view models, the import action and what follows the dismissal of the back
 * ad.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage

import ads.AdEvent
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.isInvisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChooseAlbumBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.customviews.SpeedyLinearLayoutManager
import melbenex.app.recoveryfilez.features.tools.chooseimage.adapter.AlbumImageAdapter
import melbenex.app.recoveryfilez.features.tools.chooseimage.adapter.ChooseAlbumAdapter
import melbenex.app.recoveryfilez.features.tools.chooseimage.adapter.ChosenImageAdapter
import melbenex.app.recoveryfilez.model.Album
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.ScreenType
import androidx.lifecycle.Lifecycle
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setInvisibleOrVisible
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import kotlin.collections.getOrNull
import kotlin.collections.toList
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import ui.UiAction

/**
 * E is the action type sent to the host view model, and HVM is the shared view model that receives
 * it.
 */
abstract class BaseChooseImageFragment<E : UiAction, HVM : BaseSharedViewModel<E>> :
    BaseFragment(R.layout.fragment_choose_image) {
    /**
     * Holds the current selection. It stays null until setupRecyclerAlbumImage runs, so every
     * reader falls back with ?. or an empty list.
     */
    protected var albumAdapter: AlbumImageAdapter? = null
    /**
     * Becomes true on the first successful filtered-image emission, so onResume reloads images
     * only after the grid has been filled once.
     */
    private var dataLoaded = false

    protected val binding by viewBinding(ChooseAlbumBinding::bind)

    override val screenType: ScreenType = ScreenType.ChooseImage

    abstract val chooseImageViewModel: ChooseImageViewModel

    // The view model under the name this screen's code uses.
    private val viewModel get() = chooseImageViewModel

    abstract override val hostViewModel: HVM

    protected fun sendAction(action: E) = hostViewModel.sendAction(action)

    private var chooseAlbumAdapter: ChooseAlbumAdapter by autoCleared()

    private var chosenImageAdapter: ChosenImageAdapter by autoCleared()

    /**
     * The album's images are not returned here; they arrive later through the filteredImages
     * collector. A null album name is shown as "0".
     */
    private fun showAlbum(album: Album, imageList: List<Image>) {
        currentAlbum = album
        binding.textAlbumName.text = album.name ?: "0"
        viewModel.getAlbumImages(album, imageList)
    }

    private var currentAlbum: Album? = null

    override fun handleObservable() {
        super.handleObservable()
        collectFlowOn(adsManager.adEvents(), Lifecycle.State.STARTED) {
            when (it) {
                is AdEvent.AdEventDismissed -> {
                    // Ads dismissed from any other placement are ignored.
                    if (it.placeName == AdPlaceName.ACTION_BACK_IN_CHOOSE_IMAGE) {
                        onBackAdDismissed()
                    }
                }
                else -> {

                }
            }
        }
        // Every successful album list reopens the first album, so a reload returns the grid to
        // that album. If the list is empty, getOrNull(0) gives null and the grid keeps its
        // previous contents.
        collectFlowOn(viewModel.albums, Lifecycle.State.STARTED) {
            if (it is UiResource.Success) {
                val list = it.data
                list as List<Album>
                chooseAlbumAdapter.submitList(list)
                list.getOrNull(0)
                    ?.let { album ->
                        showAlbum(album, viewModel.getLoadedImages())
                    }
            }
        }
        collectFlowOn(viewModel.filteredImages, Lifecycle.State.STARTED) {
            if (it is UiResource.Success) {
                binding.groupEmptyImage.setInvisibleOrVisible((it.data as List<Image>).isEmpty())
                // The scroll runs in the commit callback, after the diff is applied, so each newly
                // shown album starts at its top row.
                albumAdapter?.submitList(it.data as List<Image>) { binding.recyclerAlbumImage.scrollToPosition(0) }
                dataLoaded = true
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.getImages(requireContext())
        setupListeners()
        setupRecyclerAlbum()
        setupRecyclerAlbumImage()
        setupRecyclerChosenImage()
        // Brings the strip and the import button in line with the grid adapter's selection, or
        // with an empty list if there is no adapter.
        updateChosenImages(albumAdapter?.selectedImages ?: mutableListOf())
    }

    override fun loadAds() {
        super.loadAds()
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_CHOOSE_IMAGE)
    }


    private fun setupListeners() = with(binding) {
        imageBack.setThrottledClickListener { onBackPressed() }
        viewClickAlbum.setOnClickListener {
            // The arrow's selected state stands for whether the album list is open, so each tap
            // flips the list between shown and hidden.
            imageArrow.isSelected = !imageArrow.isSelected
            if (imageArrow.isSelected) {
                showAlbumList(recyclerAlbum)
            } else {
                hideAlbumList(recyclerAlbum)
            }
        }
        textClear.setOnClickListener {
            // The strip is refreshed here explicitly from the adapter's selection after clearing.
            albumAdapter?.clearSelection()
            updateChosenImages(albumAdapter?.selectedImages ?: mutableListOf())
        }
        tvImport.setOnButtonClickPreventingDouble {
            onImportClick()
        }
        viewDim.setPerViewThrottledClickListener {
            hideAlbumList(recyclerAlbum)
        }
    }

    abstract fun onBackAdDismissed()

    private fun setupRecyclerAlbum() = with(binding.recyclerAlbum) {
        chooseAlbumAdapter =
            ChooseAlbumAdapter(appExecutors).also {
                // A null album id skips selectAlbum, but the album is still shown and the list is
                // still closed.
                it.onAlbumClickListener = { album ->
                    album.id?.let { albumId -> viewModel.selectAlbum(albumId) }
                    showAlbum(album, viewModel.getLoadedImages())
                    hideAlbumList(binding.recyclerAlbum)
                }
            }
        this.layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        this.setHasFixedSize(true)
        this.adapter = chooseAlbumAdapter
    }

    private fun setupRecyclerAlbumImage() = with(binding.recyclerAlbumImage) {
        albumAdapter =
            AlbumImageAdapter(
                appExecutors,
                requireContext()
            ).also { adapter ->
                adapter.setHasStableIds(true)
                // Tapping an enabled image opens a preview dialog rather than toggling its
                // selection.
                adapter.onItemClickListener = { image ->
                    PreviewImageDialog.newInstance(image).show(childFragmentManager, null)
                }
                adapter.onSelectionChangedListener = { selectedImages ->
                    updateChosenImages(selectedImages)
                }
                adapter.onDisabledClickListener = {
                    val margin =
                        binding.layoutChosenImage.height + this@BaseChooseImageFragment.resources
                            .getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._16dp)
                    SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                        .setMessage(getString(R.string.msg_photo_is_not_valid))
                        .setDrawablesRelative(R.drawable.ic_warning_file_error, 0, 0, 0)
                        .setMargins(0, 0, 0, margin)
                        .getSnackbarWrapper()
                        .show()
                }
            }
        // Three images per row.
        this.layoutManager = GridLayoutManager(this.context, 3)

        this.setHasFixedSize(true)

        // Item changes, such as selection updates, are redrawn without animation.
        this.itemAnimator = null

        this.adapter = albumAdapter
    }

    private fun setupRecyclerChosenImage() = with(binding.recyclerChosenImage) {
        chosenImageAdapter = ChosenImageAdapter(
            appExecutors
        ).also { adapter ->
            adapter.onRemoveClickListener = { imageToRemove ->
                albumAdapter?.removeImage(imageToRemove)
            }
        }
        this.layoutManager = SpeedyLinearLayoutManager(
            this.context,
            RecyclerView.HORIZONTAL,
            false
        )
        this.setHasFixedSize(true)
        this.adapter = chosenImageAdapter
    }

    private fun showAlbumList(view: View) {
        // Starts transparent and shifted up by its own height, then slides to 0 and fades in over
        // 300 ms. Before the first layout the height is 0, so only the fade shows.
        view.alpha = 0f
        view.setVisible()
        binding.imageArrow.isSelected = true
        binding.viewDim.setVisible()
        // The back and clear controls are hidden while the dim layer covers the screen.
        binding.imageBack.setInvisible()
        binding.textClear.setInvisible()
        view.translationY = -view.height.toFloat()
        view.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    /**
     * Reverses showAlbumList: the list slides up by its height and fades to transparent, while its
     * visibility flag is left unchanged.
     */
    private fun hideAlbumList(view: View) {
        view.alpha = 1f
        binding.imageArrow.isSelected = false
        binding.viewDim.setInvisible()
        binding.imageBack.setVisible()
        // The clear link comes back only when at least one image is selected.
        binding.textClear.isInvisible = albumAdapter?.selectedImages.isNullOrEmpty()
        view.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(-view.height.toFloat())
            .setDuration(300)
            .alpha(0f)
            .setListener(HideAnimatorListener())
            .start()
    }

    /**
     * Single place where the selection is reflected in the UI. It is called from initViews, the
     * clear link and the grid's selection callback.
     */
    private fun updateChosenImages(images: List<Image>) {
        binding.recyclerChosenImage.setVisibleOrGone(images.isNotEmpty())
        // toList hands the adapter a new list instance, so later changes to the caller's list do
        // not alter what was submitted.
        chosenImageAdapter.submitList(images.toList()) {
            // After the list is applied, the strip scrolls to the newest image. With 3 images it
            // scrolls to index 2; with none the index is -1 and no scroll happens.
            val indexLast = images.size - 1
            if (indexLast >= 0) {
                binding.recyclerChosenImage.smoothScrollToPosition(indexLast)
            }
        }
        binding.textClear.isInvisible = images.isEmpty()
        // The button title is formatted with the count, and the button is enabled only when at
        // least one image is chosen.
        binding.tvImport.setTitle(getString(R.string.photo_import_label_format, images.size))
        binding.tvImport.setButtonEnabled(images.size > 0)
    }

    /**
     * Hook with an empty default body; it is not called anywhere in this class.
     */
    open fun clearBinding() {
    }

    abstract fun onImportClick()

    override fun onResume() {
        super.onResume()
        // Reloads the images when the screen returns, but only once data has been shown. The
        // albums collector then reopens the first album.
        if (dataLoaded) {
            viewModel.getImages(requireContext())
        }
    }

    /**
     * Its animation-end callback is empty, so attaching it leaves the hidden list's state as the
     * animation left it.
     */
    class HideAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        }
    }

    companion object
}
