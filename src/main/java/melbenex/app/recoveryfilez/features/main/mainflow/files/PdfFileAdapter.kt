/*
 * Shows a scrolling list that mixes document rows and ad placeholder rows, with the row layout
 * chosen from each item's status view type. DiffUtil treats items with the same filePath as the
 * same row, and compares their shown fields plus the password-protection result from
 * fileLoaderManager. Small changes arrive as string payloads: onBindViewHolder handles them in
 * place, and any other bind goes through the base class to bind(). Selection lives in
 * selectedFiles, which is shared by the tap handler and the payload rebinds. Taps run on
 * lifecycleScope so that a file can be validated, which suspends, before it is selected or opened.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseBindingAdapter
import adapter.BindingViewHolder
import androidx.viewbinding.ViewBinding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import melbenex.app.recoveryfilez.domain.file.FileStatus as TypePdfItem
import app.ui.binding.ItemPdfFileBinding
import app.ui.binding.PdfAdsItemBinding
import ads.AdUiResource
import executors.AppExecutors
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.FileSizeFormatter
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setGoneOrVisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class PdfFileAdapter(
    appExecutors: AppExecutors,
    private val lifecycleScope: CoroutineScope,
    private val fileLoaderManager: FileLoaderManager,
) : BaseBindingAdapter<PdfFile, ViewBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<PdfFile>() {
        override fun areItemsTheSame(oldItem: PdfFile, newItem: PdfFile): Boolean {
            // filePath is the row identity, and getItemId hashes the same field.
            return oldItem.filePath == newItem.filePath
        }

        override fun areContentsTheSame(oldItem: PdfFile, newItem: PdfFile): Boolean {
            // Both paths are queried through fileLoaderManager, so a change in password protection
            // alone counts as changed content and triggers a rebind. Two null results compare as
            // equal.
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.fileName == newItem.fileName &&
                    oldItem.latestView == newItem.latestView &&
                    oldItem.isUserInteracted == newItem.isUserInteracted &&
                    oldItem.pageFrom == newItem.pageFrom &&
                    oldItem.pageTo == newItem.pageTo &&
                    oldItem.status == newItem.status &&
                    fileLoaderManager.isPasswordProtected(oldItem.filePath) == fileLoaderManager.isPasswordProtected(newItem.filePath)
        }
    }
) {
    // Passed to ivFavorite.setGoneOrVisible and, together with isFavorite, to
    // ivBookmark.setVisibleOrGone on each full bind.
    var isHideFavoriteOption: Boolean = false
    lateinit var onItemClickOpen: PdfFileOpener
    var onOptionClick: ((PdfFile) -> Unit)? = null
    var onFavoriteBookmarkToggle: ((file: PdfFile, isBookmark: Boolean) -> Unit)? = null
    var onSelectionChanged: ((selectedList: List<PdfFile>) -> Unit)? = null
    var onFileOpen: ((file: PdfFile) -> Unit)? = null
    var onAfterAction: (() -> Unit)? = null

    // Receives the loaded flag that isValidPageCount reports while a tapped file is validated.
    var onLockStateChecked: ((Boolean) -> Unit)? = null

    // When true, isAdDividerVisible returns false, so no divider is drawn above an ad.
    var locked: Boolean = false

    // Called whenever isValidatePdfFile gets false from validation.
    var onLockFailed: (() -> Unit)? = null

    // In select mode, with singleSelect also true, a tap validates and opens the file. With
    // singleSelect false, a tap validates and then toggles the file's membership in selectedFiles.
    var selectMode = false
    var singleSelect: Boolean = false
    // Changed in place by taps and cleared by clearSelection. contains and indexOf rely on PdfFile
    // equality. onSelectionChanged receives this same mutable list, not a copy.
    var selectedFiles: MutableList<PdfFile> = mutableListOf()
    // Passed as the throttle argument of the row's root click listener.
    var scrollOffset = 500

    // Returns true only at position 0, when the list has at least two items, the second is an
    // AdPlaceholder whose document is non-null and not AdHidden, and locked is false. For example,
    // [fileA, ad(NativeLoaded)] gives true, and [fileA, ad(AdHidden)] gives false. A position of
    // -1 from indexOf gives false.
    private fun isAdDividerVisible(pos: Int): Boolean {
        // divider under the first item when a shown ad follows it
        if (pos != 0) return false
        if (currentList.size <= 1) return false
        val nextItem = currentList[1]
        if (nextItem.status != TypePdfItem.AdPlaceholder) return false
        return nextItem.document.let { it != null && it !is AdUiResource.AdHidden } && !locked
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // Any view type other than the ad placeholder inflates the file row.
        return when (viewType) {
            TypePdfItem.Default.viewType -> ItemPdfFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            TypePdfItem.AdPlaceholder.viewType -> PdfAdsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            else -> ItemPdfFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding
        // Only the first payload is looked at. An empty payload list falls to the else branch,
        // which does a full bind.
        when (payloads.getOrNull(0)) {
            "PAYLOAD_UPDATE_SELECT_STATE" -> {
                if (binding is ItemPdfFileBinding) {
                    // Clears only the checkmark and leaves selectedFiles unchanged.
                    binding.ivSelect.isSelected = false
                }
            }

            "PAYLOAD_UPDATE_HIGHLIGHT_STATE" -> {
                if (binding is ItemPdfFileBinding) {
                    // Get the actual item from current list using position
                    val file = currentList.getOrNull(position) ?: return
                    binding.ivSelect.isSelected = selectedFiles.contains(file)
                    bindTitle(binding, file)
                }
            }

            "PAYLOAD_HIGHLIGHT_NEW_UPDATE_FILE" -> {
                if (binding is ItemPdfFileBinding) {
                    binding.flHighlight.setVisible()
                    // The highlight stays visible for 2000 ms. A full bind in bindPdfItem also
                    // resets it to gone.
                    binding.flHighlight.postDelayed({
                        hideHighlight(binding)
                    }, 2000L)
                }
            }

            "PAYLOAD_DESELECT_ALL" -> {
                if (binding is ItemPdfFileBinding) {
                    binding.ivSelect.isSelected = false
                }
            }

            "PAYLOAD_UPDATE_LOCK_STATE" -> {
                if (binding is ItemPdfFileBinding) {
                    val file = getItem(position)
                    // A null protection result counts as unlocked. The icon's selected state shows
                    // the lock.
                    val isLocked = fileLoaderManager.isPasswordProtected(file.filePath) ?: false
                    binding.ivPdf.isSelected = isLocked
                }
            }

            else -> super.onBindViewHolder(
                holder,
                position,
                payloads,
            )
        }
    }

    // Empties the selection and sends the deselect payload to every row, so the visible checkmarks
    // clear without a full rebind.
    fun clearSelection() {
        selectedFiles.clear()
        notifyItemRangeChanged(0, currentList.size, "PAYLOAD_DESELECT_ALL")
    }

    override fun bind(
        holder: BindingViewHolder<ViewBinding>,
        binding: ViewBinding,
        item: PdfFile
    ) {
        if (binding is ItemPdfFileBinding) {
            bindPdfItem(holder, binding, item)
        } else if (binding is PdfAdsItemBinding) {
            bindAdItem(binding, item)
        }
    }

    fun highlightNewItem(
        index: Int
    ) {
        notifyItemChanged(index, "PAYLOAD_HIGHLIGHT_NEW_UPDATE_FILE")
    }

    fun submitFiles(files: List<PdfFile>, onSuccess: (() -> Unit)?) {
        // Runs after the diff has been applied, and re-sends the highlight payload to every row so
        // that checkmarks and title spans match the new list. onSuccess runs after that.
        submitList(files) {
            notifyItemRangeChanged(0, currentList.size, "PAYLOAD_UPDATE_HIGHLIGHT_STATE")
            onSuccess?.invoke()
        }
    }

    fun notifyLockStateChanged() {
        notifyItemRangeChanged(0, currentList.size, "PAYLOAD_UPDATE_LOCK_STATE")
    }

    companion object {
        /**
         * Called from the posted runnable in the highlight payload, always with an
         * ItemPdfFileBinding. The view is hidden only if it is still attached to a window.
         */
        private fun hideHighlight(binding: ViewBinding) {
            binding as ItemPdfFileBinding
            if (binding.flHighlight.isAttachedToWindow) {
                binding.flHighlight.setGone()
            }
        }
    }

    override fun getItemId(position: Int): Long =
        currentList[position].filePath.hashCode().toLong()

    // Each item's status provides its view type, so createBinding picks the ad layout for
    // AdPlaceholder items and the file row for the rest.
    override fun getItemViewType(position: Int): Int =
        currentList[position].status.viewType

    private fun bindTitle(binding: ItemPdfFileBinding, file: PdfFile) {
        var title: CharSequence = file.fileName
        binding.tvFileName.apply {
            // pageFrom and pageTo are used as character offsets into fileName. For "report.pdf"
            // with 0 and 6, "report" gets the background. If setSpan throws, the exception is
            // recorded to Crashlytics and the plain name is shown instead.
            if (file.hasValidPageRange()) {
                try {
                    title = SpannableString(title).apply {
                        setSpan(
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    binding.tvFileName.context,
                                    R.color.colorPrimary10
                                )
                            ),
                            file.pageFrom,
                            file.pageTo,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
            text = title
        }
    }

    // Suspends while isValidPageCount checks the file, refreshes that row's lock icon through a
    // payload, and calls onLockFailed on false. The result gates both selecting and opening.
    private suspend fun isValidatePdfFile(index: Int, file: PdfFile): Boolean {
        val isLocked = file.isValidPageCount(fileLoaderManager) { loaded ->
            onLockStateChecked?.invoke(loaded)
        }
        notifyItemChanged(index, "PAYLOAD_UPDATE_LOCK_STATE")
        if (!isLocked) {
            onLockFailed?.invoke()
        }
        return isLocked
    }

    private fun bindPdfItem(
        holder: BindingViewHolder<*>,
        binding: ItemPdfFileBinding,
        file: PdfFile
    ) {
        // The first matching type flag picks the icon; a file with no matching flag gets ic_pdf.
        val iconRes = when {
            file.isPdf -> R.drawable.ic_pdf_selector
            file.isWord -> R.drawable.ic_word
            file.isExcel -> R.drawable.ic_excel
            file.isPpt -> R.drawable.ic_ppt
            else -> R.drawable.ic_pdf
        }
        binding.ivPdf.setImageResource(iconRes)
        val isLocked = fileLoaderManager.isPasswordProtected(file.filePath) ?: false
        binding.ivPdf.isSelected = isLocked

        bindTitle(binding, file)

        binding.tvFileSize.text = FileSizeFormatter.formatFileSize(file.fileSize)
        binding.tvFileLastModifier.text = DateFormatter.formatDateTime(
            file.lastModifier,
            binding.root.context,
        )

        binding.ivFavorite.isSelected = file.isFavorite
        binding.ivSelect.isSelected = selectedFiles.contains(file)

        binding.flHighlight.setGone()

        binding.ivFavorite.setGoneOrVisible(isHideFavoriteOption)
        binding.ivBookmark.setVisibleOrGone(isHideFavoriteOption && file.isFavorite)

        binding.tvFileName.textDirection =
            if (StoragePermissionChecker.isRtl(binding.root.context))
                View.TEXT_DIRECTION_RTL
            else View.TEXT_DIRECTION_LTR

        // The window is 86,400,000 ms, which fits in Int arithmetic. The tag shows for files
        // modified after that moment that the user has not yet interacted with.
        val twentyFourHoursAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        val lastModifiedDate = Date(twentyFourHoursAgo)
        binding.tvFileTag.setVisibleOrGone(file.lastModifier.after(lastModifiedDate) && !file.isUserInteracted)

        // In select mode the action layout is hidden, and the checkbox is shown only for
        // multi-select.
        binding.layoutAction.setGoneOrVisible(selectMode)
        binding.ivSelect.setVisibleOrGone(selectMode && !singleSelect)
        binding.ivSelect.setImageResource(if (singleSelect) R.drawable.ic_checkbox_circle_selector else R.drawable.ic_checkbox_selector)

        // Favorite and option buttons stop taking taps while selecting.
        binding.ivFavorite.isEnabled = !selectMode
        binding.ivOption.isEnabled = !selectMode

        // Found once at bind time by equality, and captured by the click handler below for
        // validation and the divider.
        val currentPosition = currentList.indexOf(file)

        binding.viewLine.setGoneOrVisible(isAdDividerVisible(currentPosition))

        binding.ivFavorite.setOnClickListener {
            // The icon flips right away, before the callback updates the data. false marks this as
            // a favorite toggle, not a bookmark one.
            binding.ivFavorite.isSelected = !file.isFavorite
            onFavoriteBookmarkToggle?.invoke(file, false)
            onAfterAction?.invoke()
        }

        binding.ivBookmark.setOnClickListener {
            // Hides the bookmark icon at once and reports the toggle with isBookmark true.
            binding.ivBookmark.setGone()
            onFavoriteBookmarkToggle?.invoke(file, true)
            onAfterAction?.invoke()
        }

        binding.ivOption.setThrottledClickListener {
            onOptionClick?.invoke(file)
            onAfterAction?.invoke()
        }

        binding.root.setThrottledClickListener(scrollOffset) {
            // Launched as a coroutine because validation suspends.
            lifecycleScope.launch {
                // In single-select mode a tap opens the validated file instead of toggling it, and
                // the checkboxes are hidden.
                if (selectMode && singleSelect) {
                    if (!isValidatePdfFile(currentPosition, file)) return@launch
                    onFileOpen?.invoke(file)
                    return@launch
                }

                if (selectMode) {
                    // stop if the file does not pass validation
                    if (!isValidatePdfFile(currentPosition, file)) return@launch
                    // toggle select
                    val index = selectedFiles.indexOf(file)
                    // If the file is not in the list, index is -1, so the file is added and the
                    // checkbox becomes selected. If it was found at index 2, it is removed from
                    // there and the checkbox is cleared.
                    if (index == -1) {
                        selectedFiles.add(file)
                    } else {
                        selectedFiles.removeAt(index)
                    }
                    binding.ivSelect.isSelected = index == -1
                    onSelectionChanged?.invoke(selectedFiles)
                    return@launch
                }
                // Outside select mode the file opens without validation.
                onFileOpen?.invoke(file)
                onAfterAction?.invoke()
            }
        }
    }

    private fun bindAdItem(
        binding: PdfAdsItemBinding,
        file: PdfFile
    ) {
        val layoutParams = binding.layoutContainer.layoutParams
        // AdHidden and any unlisted resource collapse the row to height 0. Every other type wraps
        // its content and hands its ad data to bannerNativeContainer.
        when (val resource = file.document) {
            is AdUiResource.AdHidden -> {
                layoutParams.height = 0
            }

            is AdUiResource.BannerCustomView -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bannerNativeContainer.setAdView(resource.adView)
            }

            is AdUiResource.BannerSized -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bannerNativeContainer.setAdSize(
                    resource.adType,
                    resource.bannerType,
                    resource.nativeTemplateSize
                )
            }

            is AdUiResource.NativeLoaded -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bannerNativeContainer.showNativeAd(
                    resource.nativeAd,
                    resource.nativeAdPlace
                )
            }

            else -> {
                layoutParams.height = 0
            }
        }
        // Assigning the layoutParams back applies the height change to the container.
        binding.layoutContainer.layoutParams = layoutParams
    }
}
