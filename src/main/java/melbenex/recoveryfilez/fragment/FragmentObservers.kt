package melbenex.recoveryfilez.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryfilez.UiResource

/**
 * Delivers each screen state (loading, success, error, empty) while the view is at least
 * created; a restart redelivers the current state.
 */
fun Fragment.observeUiResource(stateFlow: StateFlow<UiResource>, onResult: (UiResource) -> Unit) =
    collectFlowOn(stateFlow, Lifecycle.State.CREATED, onResult)

/**
 * Delivers one-off events (saved, closed ...) while the view is at least created.
 */
fun <T> Fragment.observeEvent(sharedFlow: SharedFlow<T>, onEvent: (T) -> Unit) =
    collectFlowOn(sharedFlow, Lifecycle.State.CREATED, onEvent)
