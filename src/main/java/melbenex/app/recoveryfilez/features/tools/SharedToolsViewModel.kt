/*
 * A tools-wide view model: back presses are sent as ActionBack, and a boolean state flow holds the
 * keep-screen-on flag.
 */
package melbenex.app.recoveryfilez.features.tools

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.data.RemoteConfigRepository
import javax.inject.Inject

/**
 * The view model ToolsActivity shares with every tool screen: a screen that leaves the tools asks
 * for it here, and `state` tells whether the screen must stay on (while a file is being written).
 */
class SharedToolsViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    private val appPreferences: AppPreferences
) : BaseSharedViewModel<ToolsFeatureEvent>(remoteConfigRepository, handle) {

    /**
     * Starts false; as a StateFlow it gives new collectors the latest value and skips repeats of
     * the same value.
     */
    private val keepScreenOn = MutableStateFlow(false)
    val state: StateFlow<Boolean> = keepScreenOn.asStateFlow()

    /** Leaves the tools: ToolsActivity finishes on ActionBack. */
    override fun onBackPressed() {
        sendAction(ToolsFeatureEvent.ActionBack)
    }

    override fun resetState() {
        // Only the flag is reset, back to its starting value of false.
        keepScreenOn.value = false
    }
}
