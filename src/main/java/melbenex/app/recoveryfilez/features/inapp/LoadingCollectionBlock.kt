/*
 * Collects the flow until cancelled and hands each emitted Unit to LoadingFlagCollector, which
 * opens the terms of use.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.Flow

internal suspend fun loadingCollectionBlock(
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    flow.collect(
        collector =
            LoadingFlagCollector(
                activity = activity,
            ),
    )
}
