/*
 * While the lifecycle is at least the given state, runs observableCollectLambda on the activity
 * for each emission, ignoring the emitted value.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun AppCompatActivity.collectObservableWhileStarted(
    state: Lifecycle.State,
    flow: StateFlow<*>,
    activity: BaseInAppPurchaseActivity
){
    repeatOnLifecycle(state) {
        // A StateFlow delivers its current value at once, so every restart runs the lambda
        // immediately.
        flow.collect {
            observableCollectLambda(activity)
        }
    }
}
