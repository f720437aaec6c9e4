/*
 * Restarts collection of the launching flag each time the lifecycle reaches the given state, and
 * cancels collection when it drops below.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun AppCompatActivity.collectLaunchingWhileStarted(
    state: Lifecycle.State,
    flow: StateFlow<Boolean>,
    activity: BaseInAppPurchaseActivity
){
    repeatOnLifecycle(state) {
        flow.collectLaunchingBoolean(activity)
    }
}
