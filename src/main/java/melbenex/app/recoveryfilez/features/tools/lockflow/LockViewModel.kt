/*
 * Gives the lock flow its view model, built on the shared tools base with remote config and saved
 * state.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow

import androidx.lifecycle.SavedStateHandle
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import javax.inject.Inject
import melbenex.recoveryfilez.data.RemoteConfigRepository

class LockViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseToolsViewModel<LockAction>(remoteConfigRepository, handle) {
    /**
     * A back press becomes a BackAction, which the host fragment's onEvent turns into goBack.
     */
    override fun onBackPressed() {
        sendAction(LockAction.BackAction.INSTANCE)
    }
}
