/*
 * Collects a flow only while a lifecycle owner stays at or above a given state.
 */
package melbenex.recoveryfilez.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow while the owner is at least in the given state, for example an activity.
 */
fun <T> Flow<T>.collectFlowOn(owner: LifecycleOwner, state: Lifecycle.State, onResult: (T) -> Unit) {
    owner.lifecycleScope.launch {
        // Each return to the given state starts a new collect, so a cold flow restarts from its
        // beginning.
        owner.repeatOnLifecycle(state) {
            collect { onResult(it) }
        }
    }
}
