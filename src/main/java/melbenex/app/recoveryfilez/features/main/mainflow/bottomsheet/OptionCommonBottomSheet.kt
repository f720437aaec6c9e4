/*
 * Shows a bottom sheet with a title and a list of options, marks one option as checked and reports
 * the tapped option through onItemSelected. newInstance sets the title and the checked index,
 * while options and onItemSelected are plain properties that must be set before the view is
 * created. onCreateDialog and onStart size the sheet, limiting it to half the screen width in
 * landscape. onViewCreated binds the title, builds the adapter, marks the checked item and submits
 * the list. A tap dismisses the sheet first, then calls the callback.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import melbenex.recoveryfilez.ext.autoCleared
import com.artifex.mupdfdemo.utils.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.BottomSheetOptionBinding
import melbenex.recoveryfilez.ext.argument
import executors.AppExecutors
import melbenex.app.recoveryfilez.model.OptionModeItem
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.getScreenWidth
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class OptionCommonBottomSheet : OptionCommonBottomSheetBase() {


    @Inject
    lateinit var appExecutors: AppExecutors



    var onItemSelected: ((OptionModeItem) -> Unit)? = null

    private var binding: BottomSheetOptionBinding by autoCleared()

    private var optionAdapter: OptionModeAdapter by autoCleared()

    private var title: String by argument()


    private var selectedPos: Int by argument()

    /**
     * This list is read only in onViewCreated, so changes made after that are not shown.
     */
    var options: MutableList<OptionModeItem> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is subclassed so the window layout is set after the dialog's own onCreate. In
        // landscape the window wraps its width and fills the height.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                if (ViewUtils.isLandscape(requireActivity())) {
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's view, and BottomSheetBehavior.from
        // throws if that parent has no bottom-sheet behavior.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // In landscape the sheet is limited to half the screen width.
        if (ViewUtils.isLandscape(requireActivity())) {
            behavior.maxWidth = requireActivity().getScreenWidth() / 2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
        if (ViewUtils.isLandscape(requireActivity())) {
            binding.rootBottomSheet.layoutParams.width = requireActivity().getScreenWidth() / 2
        }
        binding.tvTitle.text = title
        optionAdapter = OptionModeAdapter(appExecutors).apply {
            setItemClickListener {
                AppLogger.d(it.toString())
                // The sheet is dismissed before the callback runs, so the callback sees it already
                // closing.
                dismiss()
                onItemSelected?.invoke(it)
            }
        }
        binding.rvOption.apply {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }
        // With selectedPos 1 and three options, only the second option is checked. An index
        // outside the list leaves every option unchecked.
        options.forEachIndexed { idx, item -> item.isChecked = idx == selectedPos }
        optionAdapter.submitList(options)
    }

    companion object {
        /**
         * index is a position in options, not an item id.
         */
        fun newInstance( title: String, index: Int): OptionCommonBottomSheet {
            return OptionCommonBottomSheet().apply {
                this.title = title
                selectedPos = index
            }
        }
    }
}
