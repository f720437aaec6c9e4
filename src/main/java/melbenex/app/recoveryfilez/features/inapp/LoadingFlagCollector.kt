/*
 * Answers every flow emission by opening the terms of use on the activity, with fromExtendedSheet
 * set to true.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFlagCollector(
    private val activity: BaseInAppPurchaseActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.openTermsOfUse(fromExtendedSheet = true)
    }
}
