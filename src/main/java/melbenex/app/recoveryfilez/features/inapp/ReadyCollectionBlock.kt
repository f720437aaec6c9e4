/*
 * Collects the flow until cancelled and hands each emitted Unit to ReadyFlagCollector, which opens
 * the privacy policy.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.Flow

internal suspend fun readyCollectionBlock(
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    flow.collect(
        collector =
            ReadyFlagCollector(
                activity = activity,
            ),
    )
}
