/*
 * Collects the flow until cancelled and hands each emitted Unit to an ErrorDialogCollector, which
 * shows a billing error snackbar.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.Flow

internal suspend fun errorCollectionBlock(
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    flow.collect(
        collector =
            ErrorDialogCollector(
                activity = activity,
            ),
    )
}
