/*
 * A collector holding an InAppPurchaseActivity, which collectPurchaseResults uses for each Unit
 * signal.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import kotlinx.coroutines.flow.FlowCollector

class PurchaseResultCollector(
    private val activity: InAppPurchaseActivity
): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

    }

}
