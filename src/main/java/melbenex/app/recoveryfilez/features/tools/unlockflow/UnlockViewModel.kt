/*
 * Unlock flow view model that reuses the base tools view model, typed on UnlockAction. It turns a
 * back press into ActionBack, which the host fragment answers with goBack.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow

import androidx.lifecycle.SavedStateHandle
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.recoveryfilez.data.RemoteConfigRepository
import javax.inject.Inject

class UnlockViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseToolsViewModel<UnlockAction>(remoteConfigRepository, handle) {
    override fun onBackPressed() {
        sendAction(UnlockAction.ActionBack.INSTANCE)
    }
}
