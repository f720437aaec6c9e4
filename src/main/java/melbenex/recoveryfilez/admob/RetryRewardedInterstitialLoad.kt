/*
 * Runs one delayed rewarded-interstitial retry: it increments holder.retryCount, waits the
 * interval at index count minus one (the last interval once the list runs out), then reloads
 * through manager.loadRewardedInterstitial, or reports failure if the holder or activity no longer
 * qualify. As a suspend function it must run in a coroutine, and delayIntervalRange must not be
 * empty, since last() throws on an empty list.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.util.Log
import ads.holder.RewardedInterstitialAdHolder
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.DateFormatter
import kotlinx.coroutines.delay

suspend fun retryRewardedInterstitialLoad(
    holder: RewardedInterstitialAdHolder,
    delayIntervalRange: List<Long>,
    manager: AdmobManager,
    activity: Activity,
    name: AdPlaceName
) {
    holder.retryCount++
    val delayValue = delayIntervalRange.getOrElse(holder.retryCount - 1) { delayIntervalRange.last() }
    delay(DateFormatter.secondsToMillis(delayValue))

    if (holder.isReusable && !manager.isNativeLoaded(holder.adPlace) && !holder.isLoading && !activity.isFinishing) {
        Log.e(AdmobManager.TAG, "RewardedInterstitial retry load ${holder.retryCount} ${name}")
        manager.loadRewardedInterstitial(activity, holder)
    } else {
        Log.e(AdmobManager.TAG, "RewardedInterstitial retry not valid ${holder.retryCount} ${name}")
        manager.notifyFullScreenFailed(name)
    }
}
