/*
 * Adds back handling to the tools view model: a back press becomes the scan flow's back action,
 * sent through the base class's sendAction.
 */
package melbenex.app.recoveryfilez.features.tools.scanflow

import androidx.lifecycle.SavedStateHandle
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import javax.inject.Inject
import melbenex.recoveryfilez.data.RemoteConfigRepository

class ScanHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseToolsViewModel<ScanFlowAction>(remoteConfigRepository, handle) {


    override fun onBackPressed() {
        sendAction(ScanFlowAction.ScanFlowActionBack.instance)
    }


}
