/*
 * Suspends 3.3 seconds, then starts the activity's slider animation.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.delay

internal suspend fun startSliderAnimationAfterDelay(activity: BaseInAppPurchaseActivity) {
    delay(3300L)
    // Nothing starts when the animator set is null.
    activity.sliderAnimatorSet?.start()
}
