/*
 * Waits out one retry delay for an interstitial holder, then either reloads it or reports the
 * place as failed to the manager.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import ads.holder.InterstitialAdHolder
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.delay

suspend fun AdmobManager.retryInterstitialLoad(
    holder: InterstitialAdHolder,
    delays: List<Long>,
    manager: AdmobManager,
    activity: Activity,
    name: AdPlaceName
) {
    // Example with delays [5, 10]: retryCount 0 becomes 1 and waits delays[0], which is 5 s; from
    // a count of 2 onward it waits 10 s.
    holder.retryCount++
    // Once the attempts outnumber the configured delays, the last delay is reused
    delay(
        DateFormatter.secondsToMillis(
            if (holder.retryCount >= delays.size) {
                delays.last()
            } else {
                delays[holder.retryCount - 1]
            }
        )
    )
    // Every skip after the wait reports name as failed; only the reload path sends no
    // notification.
    if (!holder.isReusable || manager.isNativeLoaded(holder.adPlace) || holder.isLoading || activity.isFinishing) {
        manager.notifyFullScreenFailed(name)
        return
    } else {
        manager.loadInterstitial(activity, holder)
    }
}
