package melbenex.app.recoveryfilez.features.tools.alvotia

import androidx.lifecycle.SavedStateHandle
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import lc.RemoteConfigRepository
import javax.inject.Inject

class UnlockViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle
) : BaseToolsViewModel(remoteConfigRepository, handle) {
    override fun setInitialState() {
        // The initial state comes from dispatching ActionBack through sendAction, not from
        // building a state value directly.
        sendAction(UnlockAction.ActionBack)
    }
}
