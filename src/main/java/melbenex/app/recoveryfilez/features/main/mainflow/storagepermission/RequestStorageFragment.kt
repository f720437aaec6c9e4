/*
 * Shows a screen asking for storage access inside the main host flow. Allowing or skipping first
 * records the choice in the host view model and then dispatches navigation to the main pager.
 * Skipping may dispatch OpenIAP before the pager, depending on shouldOpenIap. The status bar
 * colour is set in onStart and reset in onDestroyView.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.storagepermission

import android.text.Html
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentRequestStoragePermissionBinding
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class RequestStorageFragment :
    HiltRequestStorageFragment(R.layout.fragment_request_storage_permission) {

    private val binding by viewBinding(FragmentRequestStoragePermissionBinding::bind)

    override val screenType: ScreenType = ScreenType.RequestStoragePermission

    /**
     * Scoped to the parent fragment, so the recorded permission choice lives in the host's view
     * model, not in a copy owned by this screen.
     */
    override val hostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun skipPermission() {
        hostViewModel.setStoragePermissionGranted(granted = false)
        // When shouldOpenIap is true, OpenIAP is dispatched before OpenMainPager, so the host
        // receives both actions in that order.
        if (shouldOpenIap()) {
            dispatchAction(MainHostAction.OpenIAP(false))
        }
        dispatchAction(MainHostAction.OpenMainPager.INSTANCE)
    }

    override fun initViews() {
        super.initViews()
        // The short app name fills the string's format argument, and the result is parsed as HTML
        // so its markup renders as styling.
        binding.tvDescription.text = Html.fromHtml(getString(R.string.main_access_all_file, getString(R.string.app_name_short)), Html.FROM_HTML_MODE_LEGACY)
        binding.btnAllowAccess.setOnButtonClickPreventingDouble {
            // The grant is stored before navigating, so the host state is already set when
            // OpenMainPager is handled.
            hostViewModel.setStoragePermissionGranted(granted = true)
            dispatchAction(MainHostAction.OpenMainPager.INSTANCE)
        }

        binding.tvSkip.setPerViewThrottledClickListener {
            skipPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setStatusBarColor(false, R.color.neutral_99)
    }

    override fun onDestroyView() {
        // The status bar colour is set before super.onDestroyView.
        requireActivity().setStatusBarColor(false, R.color.system_light_white)
        super.onDestroyView()
    }
}
