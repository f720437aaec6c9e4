/*
 * Shows a bottom sheet with six sort choices and reports the one picked only when OK is tapped.
 * The sheet keeps the highlighted choice in currentSortType, which lives in the fragment
 * arguments, and starts from the value given to newInstance. onViewCreated wires one click
 * listener per row, then clicks the row for the current type, so the first highlight uses the same
 * path as a user tap. Each tap overwrites currentSortType and repaints every row. Cancel dismisses
 * without calling onSortSelected.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import app.ui.binding.BottomSheetSortBinding
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class SortBottomSheetFragment : SortBottomSheetBase() {

    companion object {
        /**
         * Only the sort type goes into the arguments; onSortSelected has to be assigned separately
         * by the caller after creation.
         */
        fun newInstance(currentSortType: SortType): SortBottomSheetFragment {
            return SortBottomSheetFragment().apply {
                this.currentSortType = currentSortType
            }
        }
    }

    /**
     * Not stored in the arguments, so a sheet rebuilt by the system has no callback until one is
     * assigned again.
     */
    var onSortSelected: ((SortType) -> Unit)? = null

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    lateinit var filesViewModel: FileCategory
    private var binding by autoCleared<BottomSheetSortBinding>()
    // Kept in the arguments, so a sheet recreated by a rotation still has it.
    var currentSortType: SortType by argument()

    /**
     * Binds one row, its check icon and the sort type that row stands for, so a single click
     * handler can serve all six rows.
     */
    data class SortOption(
        val layoutRoot: LinearLayout,
        val ivChecked: AppCompatImageView,
        val sortType: SortType
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of the inflated root; forcing STATE_EXPANDED opens the
        // sheet fully instead of at its peek height.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        setCancelable(true)

        val options = listOf(
            SortOption(binding.layoutSortNewToOld, binding.newToOldSelected, SortType.SortNewFirst),
            SortOption(binding.layoutSortOldToNew, binding.oldToNewSelected, SortType.SortOldFirst),
            SortOption(binding.layoutSortAToZ, binding.aToZSelected, SortType.SortAToZ),
            SortOption(binding.layoutSortZToA, binding.zToASelected, SortType.SortZToA),
            SortOption(binding.layoutSortLargeToSmall, binding.largeToSmallSelected, SortType.SortSizeDesc),
            SortOption(binding.layoutSortSmallToLarge, binding.smallToLargeSelected, SortType.SortSizeAsc)
        )

        options.forEach { option ->
            option.layoutRoot.setOnClickListener {
                onSortOptionClicked(this@SortBottomSheetFragment, option, options)
            }
        }

        // If no row matches currentSortType, nothing is highlighted and OK reports the type passed
        // in unchanged.
        val defaultOption = options.find { it.sortType == currentSortType }
        // Runs the row's listener, which re-assigns the same type and paints that row as selected.
        defaultOption?.layoutRoot?.performClick()

        binding.cancelButton.setOnButtonClick { dismiss() }
        binding.okButton.setOnButtonClick {
            analyticsManager.logEvent("sort_tap_ok")
            // Reports the last row tapped: tapping A-Z, then Z-A, then OK passes SortZToA.
            onSortSelected?.invoke(currentSortType)
            this.dismiss()
        }
    }

    private fun onSortOptionClicked(
        fragment: SortBottomSheetFragment,
        clicked: SortOption,
        allOptions: List<SortOption>
    ) {
        // Writing through the argument delegate keeps an unconfirmed choice across recreation of
        // the sheet.
        fragment.currentSortType = clicked.sortType

        clicked.ivChecked.isSelected = true
        clicked.layoutRoot.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_primary_transparent_5))

        // Data class equality compares the row views too, so this filter excludes only the clicked
        // row.
        allOptions.filter { it != clicked }.forEach {
            it.layoutRoot.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            it.ivChecked.isSelected = false
        }
    }
}
