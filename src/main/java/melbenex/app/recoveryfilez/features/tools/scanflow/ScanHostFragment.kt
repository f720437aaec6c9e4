package melbenex.app.recoveryfilez.features.tools.scanflow

import androidx.fragment.app.viewModels
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import tc.UiAction

/**
 * Host for the scan flow; child screens go into the container returned by getContainerId.
 */
class ScanHostFragment :
    ScanHostFragmentBase(R.layout.fragment_scan_host) {

    override val viewModel: ScanHostViewModel by viewModels()


    override fun getContainerId(): Int = R.id.scan_host_container


    /**
     * Starting the flow dispatches the open-camera action, which this host itself leaves
     * unhandled.
     */
    override fun onStarted() {
        dispatchEvent(ScanFlowAction.ScanFlowOpenCamera)
    }

    fun dispatchEvent(action: ScanFlowAction) {
        (super.handleEvent(action))
        when (action) {
            ScanFlowAction.ScanFlowOpenCamera -> {}

            ScanFlowAction.ScanFlowActionBack -> {
                onBackPressed()
            }
        }
    }

    override fun handleEvent(action: UiAction) {
        // Throws ClassCastException for any action that is not a ScanFlowAction.
        action as ScanFlowAction
        dispatchEvent(action)
    }

    companion object {
        fun newInstance(): ScanHostFragment {
            return ScanHostFragment()
        }
    }
}
