package melbenex.recoveryfilez.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Fragment.collectFlowOn(
    sharedFlow: SharedFlow<T>,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    onResult: (T) -> Unit
) {
    // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise.
    // Collection ends when the view is destroyed.
    this.viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below lifecycleState and restarts on re-entry, so emissions made
        // in between are missed unless replayed.
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            sharedFlow.collectLatest {
                onResult(it)
            }
        }
    }
}

fun <T> Fragment.collectFlowOn(
    stateFlow: StateFlow<T>,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    onResult: (T) -> Unit
) {
    this.viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Each restart redelivers the current value, so onResult may see the same value again.
            stateFlow.collect {
                onResult(it)
            }
        }
    }
}
