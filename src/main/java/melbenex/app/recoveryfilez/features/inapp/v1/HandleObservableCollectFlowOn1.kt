/*
 * Runs handleObservableCollectBlock1 only while the receiver's lifecycle is at least the given
 * state, restarting it each time the lifecycle comes back.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun AppCompatActivity.handleObservableCollectFlowOn1(
    state: Lifecycle.State,
    flow: Flow<Any?>,
    context: InAppPurchaseActivity
): Unit {
    repeatOnLifecycle(state) {
        handleObservableCollectBlock1(flow, context)
    }
}
