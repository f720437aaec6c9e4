/*
 * Hosts the scan flow, with child screens placed in scan_host_container. On first creation it
 * dispatches the open-camera action. Each action goes to the base class handler first, and a back
 * action then leaves the flow through goBack.
 */
package melbenex.app.recoveryfilez.features.tools.scanflow

import androidx.fragment.app.viewModels
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Host for the scan flow; child screens go into the container containerId.
 */
class ScanHostFragment :
    ScanHostFragmentBase(R.layout.fragment_scan_host) {

    override val viewModel: ScanHostViewModel by viewModels()


    override val containerId: Int = R.id.scan_host_container


    override fun onFirstCreate() {
        dispatchEvent(ScanFlowAction.ScanFlowOpenCamera.instance)
    }

    /**
     * Calls super.onEvent rather than onEvent, because the override below forwards here and would
     * recurse without end.
     */
    fun dispatchEvent(action: ScanFlowAction) {
        (super.onEvent(action))
        when (action) {
            ScanFlowAction.ScanFlowOpenCamera.instance -> {}

            ScanFlowAction.ScanFlowActionBack.instance -> {
                goBack()
            }
        }
    }

    override fun onEvent(event: ScanFlowAction) {
        dispatchEvent(event)
    }

    companion object {
        fun newInstance(): ScanHostFragment {
            return ScanHostFragment()
        }
    }
}
