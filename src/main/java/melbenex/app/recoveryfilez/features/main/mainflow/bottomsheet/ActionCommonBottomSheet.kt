/*
 * A bottom sheet configured by setters before it is shown. newInstance stores the name and path as
 * arguments. Options, favourite state and callbacks live in plain fields that are read once in
 * onViewCreated. Only the arguments survive recreation, so a recreated sheet has no options and
 * null callbacks. Setters called after the view exists have no effect until the view is built
 * again.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BottomSheetActionBinding
import executors.AppExecutors
import melbenex.app.recoveryfilez.model.OptionModeItem
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

/**
 * The actions for one file (name and path on top): the caller's option rows, each handed to the
 * option callback, and a bookmark toggle for the favourite state, unless that option is hidden.
 */
class ActionCommonBottomSheet : ActionCommonBottomSheetBase() {

    /**
     * Handed to the OptionModeAdapter that lists the options.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    private var fileName: String by argument()
    private var filePath: String by argument()
    private var binding: BottomSheetActionBinding by autoCleared()
    private var optionItems: List<OptionModeItem> = emptyList()
    private var isFavorite = false
    private var hideFavoriteOption = false
    /**
     * Both callbacks may stay unset. A click then changes only the sheet itself.
     */
    private var onFavoriteClick: ((Boolean) -> Unit)? = null
    private var onOptionSelected: ((OptionModeItem) -> Unit)? = null

    fun setOptionItems(items: List<OptionModeItem>) {
        optionItems = items
    }

    fun setFavorite(favorite: Boolean) {
        isFavorite = favorite
    }

    fun setHideFavoriteOption(hide: Boolean) {
        hideFavoriteOption = hide
    }

    /** The callback hears the new favourite state. */
    fun setOnFavoriteClick(callback: (Boolean) -> Unit) {
        onFavoriteClick = callback
    }

    fun setOnOptionSelected(callback: (OptionModeItem) -> Unit) {
        onOptionSelected = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in a view callback.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = fileName
        binding.tvFilePath.text = filePath
        // Hiding affects only the icon. isFavorite is still kept and can still be set.
        binding.ivBookmark.isVisible = !hideFavoriteOption
        binding.ivBookmark.isSelected = isFavorite
        binding.ivBookmark.setOnClickListener {
            // The local state flips first so the icon and the callback agree. For example, false
            // becomes true, the icon turns selected, and the callback receives true. The sheet
            // stores nothing, so keeping the change is the caller's job.
            isFavorite = !isFavorite
            binding.ivBookmark.isSelected = isFavorite
            onFavoriteClick?.invoke(isFavorite)
        }
        val adapter = OptionModeAdapter(appExecutors)
        adapter.setItemClickListener { onOptionSelected?.invoke(it) }
        binding.rcAction.layoutManager = LinearLayoutManager(requireContext())
        binding.rcAction.adapter = adapter
        // Shows the list set before the view was built. If setOptionItems was never called, the
        // list is empty.
        adapter.submitList(optionItems)
    }

    companion object {
        /**
         * The argument delegates write into the fragment's arguments before it is attached, which
         * is why name and path survive recreation.
         */
        fun newInstance(fileName: String, filePath: String) = ActionCommonBottomSheet().apply {
            this.fileName = fileName
            this.filePath = filePath
        }
    }
}
