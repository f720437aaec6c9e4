/*
 * Runs the back-ad dismissal collector only while this lifecycle is at least the given state,
 * cancelling it below that state and restarting on return.
 */
package melbenex.app.recoveryfilez.features.inapp

import ads.AdEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun AppCompatActivity.collectAdBackWhileStarted(
    state: Lifecycle.State,
    flow: SharedFlow<AdEvent>,
    activity: BaseInAppPurchaseActivity
){
    repeatOnLifecycle(state) {
        flow.collectAdBackActions(activity)
    }
}
