/*
 * Collects the Boolean flow with a BooleanCollector while the receiver's lifecycle is at least the
 * given state; collection is cancelled below that state and starts anew on return.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun AppCompatActivity.handleObservableCollectFlowOn2(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    context: InAppPurchaseActivity
): Unit {
    repeatOnLifecycle(state) {
        flow.collect(
            BooleanCollector(
                purchaseActivity = context,
            )
        )
    }
}
