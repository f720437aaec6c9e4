package melbenex.app.recoveryfilez.features.inapp

import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment

internal class OpenTermsOfUseAction(
    private val fragment: CommonWebViewFragment,
    private val showExtendedSheet: Boolean,
    private val activity: BaseInAppPurchaseActivity
) : () -> Unit {
    override fun invoke() {
        // Null-safe calls skip popBackStack when the fragment is detached or has no activity, but the sheet
        // check below still runs.
        fragment.activity?.supportFragmentManager?.popBackStack()
        if (showExtendedSheet) {
            activity.showExtendedBottomSheet()
        }
    }
}
