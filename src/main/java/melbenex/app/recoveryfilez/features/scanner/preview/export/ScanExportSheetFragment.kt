/*
 * Bottom sheet where the user picks an export quality and whether to remove the watermark for a
 * scan, then passes that choice to the activity-scoped shared view model to export a PDF. The
 * current choice lives in the mutable `quality` field. The quality rows replace it through
 * selectQuality, and the watermark switch changes it in place. High quality and watermark removal
 * need hasPaidAccess or isPremiumUser to be true; otherwise the sheet runs the dismiss callback
 * and closes. Billing state from the parent fragment's view model only sets the free-trial label
 * text.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import billing.BillingManager
import app.ui.binding.ExportQualityBinding
import com.example.inapp.model.BillingModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.ext.argument as vars
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.scanner.edit.ExportQuality
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.fragment.collectFlowOn as observeFlow
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setGoneOrVisible
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.viewBinding

@AndroidEntryPoint
class ScanExportSheetFragment :
    ScanExportSheetFragmentBase(R.layout.bottom_sheet_scan_export){

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject
    lateinit var inAppManager: BillingManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val binding by viewBinding(ExportQualityBinding::bind)

    /**
     * Scoped to the parent fragment, so this sheet must be shown as a child fragment;
     * requireParentFragment throws otherwise.
     */
    private val scanPreviewViewModel: ScanPreviewViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

    /**
     * Set by newInstance before the sheet is shown; onViewCreated forces it to true when either
     * access check passes.
     */
    private var isRemoveWatermark: Boolean by vars()
    /**
     * Placeholder until onViewCreated picks the real starting choice; the switch handler then
     * mutates removeWatermark on whichever instance is current.
     */
    private var quality: ExportQuality = ExportQuality.MediumQuality(false)
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(removeWatermark: Boolean) = ScanExportSheetFragment().apply {
            isRemoveWatermark = removeWatermark
        }
        /**
         * Each quality row builds a new ExportQuality carrying the current isRemoveWatermark, so
         * the switch state carries over when the user changes rows.
         */
        private fun ScanExportSheetFragment.onLowQualityClicked(view: View) {
            selectQuality(ExportQuality.LowQuality(isRemoveWatermark))
        }
        private fun ScanExportSheetFragment.onMediumQualityClicked(view: View) {
            selectQuality(ExportQuality.MediumQuality(isRemoveWatermark))
        }
        // Without access, the premium option hands over to the dismiss callback instead of being selected.
        private fun ScanExportSheetFragment.onHighQualityClicked(view: View) {
            if (hasPaidAccess() || isPremiumUser()){
                selectQuality(ExportQuality.HighQuality(isRemoveWatermark))
            }else{
                onDismissCallback?.invoke()
                dismiss()
            }
        }
        /**
         * For users without access, checking the switch sets it back to false. That fires this
         * listener again with isChecked false, which matches neither branch, so only the dismiss
         * callback and dismiss run once.
         */
        private fun ScanExportSheetFragment.onWatermarkToggled(buttonView: CompoundButton, isChecked: Boolean) {
            if (hasPaidAccess() || isPremiumUser()) {
                isRemoveWatermark = isChecked
                quality.removeWatermark = isRemoveWatermark
            } else if (isChecked) {
                buttonView.isChecked = false
                onDismissCallback?.invoke()
                dismiss()
            }
        }
    }
    /**
     * Only SubscriptionProduct values change the label; a trial period selects the free-trial
     * text, otherwise the premium text is shown.
     */
    private fun observeBillingState() {
        val billingState = scanPreviewViewModel.billingStateFlow
        observeFlow(billingState) { billingModel ->
            if (billingModel is BillingModel.SubscriptionProduct) {
                if (billingModel.freeBillingPeriod != null) {
                    binding.tvFreeTrial.text = getString(R.string.all_free_trial)
                } else {
                    binding.tvFreeTrial.text = getString(R.string.all_premium)

                }
            }
        }
    }

    private fun isPremiumUser(): Boolean {
       return remoteConfigRepository.scanConfig.isFreeToRemoveWatermark
    }

    /**
     * Reads the subscription flow's current value once per call, so a later change does not update
     * what onViewCreated already set.
     */
    private fun hasPaidAccess(): Boolean {
        return appPreferences.isUserPaidToRemoveAds ||
                inAppManager.getSubscribedFlow().value
    }

    /**
     * All three indicators are compared against the same value, so at most one is selected at a
     * time.
     */
    private fun selectQuality(selected: ExportQuality) {
        binding.apply {
            quality = selected
            ivSelectLow.isSelected = selected is ExportQuality.LowQuality
            ivSelectMedium.isSelected = selected is ExportQuality.MediumQuality
            ivSelectHigh.isSelected = selected is ExportQuality.HighQuality
        }
    }

    private fun setupListeners() {
        binding.apply {
            layoutQualityLow.setOnClickListener { onLowQualityClicked(it) }
            layoutQualityMedium.setOnClickListener { onMediumQualityClicked(it) }
            layoutQualityHigh.setOnClickListener { onHighQualityClicked(it) }
            switchRemoveWatermark.setOnCheckedChangeListener { buttonView, isChecked ->
                 onWatermarkToggled(buttonView, isChecked)
            }
            // The analytics events read `quality` before the export, so they log the same choice
            // that is exported.
            tvExport.setOnButtonClickPreventingDouble {
                quality.trackQualitySelected()
                sendWatermarkEvent()
                sharedViewModel.exportToPdf(quality)
                dismiss()
            }
        }
    }

    /**
     * Any quality that is neither Low nor Medium is logged as high.
     */
    private fun ExportQuality.trackQualitySelected() {
        val s = when (this) {
            is ExportQuality.LowQuality -> "scan_preview_open_save_pdf_dialog_quality_low"
            is ExportQuality.MediumQuality -> "scan_preview_open_save_pdf_dialog_quality_medium"
            else -> "scan_preview_open_save_pdf_dialog_quality_high"
        }
        analyticsManager.logEvent(s)
    }

    private fun sendWatermarkEvent() {
        val s = when {
            quality.removeWatermark -> "scan_preview_open_save_pdf_dialog_remove_watermark_on"
            else -> "scan_preview_open_save_pdf_dialog_remove_watermark_off"
        }
        analyticsManager.logEvent(s)
    }

    fun setOnDismissCallback(callback: (() -> Unit)?){
        onDismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    /**
     * Hides the loading dialog only when an activity is still attached.
     */
    override fun onDestroy() {
        activity?.let { LoadingDialogs.hide(it) }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container is the parent of the inflated view; expanding it shows the whole
        // sheet at once.
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the starting state, so the switch assignment below passes
        // through onWatermarkToggled.
        setupListeners()
        // For example, newInstance(false) for a user without access starts on Medium with the
        // watermark kept; with access, it starts on High with removal on and isRemoveWatermark set
        // to true.
        if (isRemoveWatermark || hasPaidAccess() || isPremiumUser()) {
            isRemoveWatermark = true
            selectQuality(ExportQuality.HighQuality(true))
        } else {
            selectQuality(ExportQuality.MediumQuality(false))
        }
        // Same condition as the branch above, so the switch matches the starting choice's
        // watermark setting.
        binding.switchRemoveWatermark.isChecked = isRemoveWatermark || hasPaidAccess() || isPremiumUser()
        binding.ivPremium.setGoneOrVisible(hasPaidAccess())
        binding.groupTagFreeTrial.setGoneOrVisible(hasPaidAccess())
        observeBillingState()
    }
}
