/*
 * Answers every flow emission by opening the privacy policy on the activity, with
 * fromExtendedSheet set to true.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyFlagCollector(
    private val activity: BaseInAppPurchaseActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.openPrivacyPolicy(fromExtendedSheet = true)
    }
}
