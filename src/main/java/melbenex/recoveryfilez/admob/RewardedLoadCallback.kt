/*
 * Follows the interstitial flow for rewarded ads: it stores the loaded ad or the failure state in
 * holder, reports to AdmobManager and serves a show that was requested while loading. Failures
 * with no pending show and a live activity are retried on manager.scope using the remote rewarded
 * config, each retry starting a new load that reports back to a callback like this one.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.util.Log
import ads.holder.RewardedAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.DateFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.isAlive

class RewardedLoadCallback(
    private val holder: RewardedAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        val name = holder.adPlace.placeName
        Log.e(TAG, "Rewarded load failed $name ${p0.message}")
        holder.isLoading = false
        // With a show pending, the failure ends the attempt at once, clearing holder state and
        // resetting the manager's full-screen loading state for this name.
        if (holder.isShown) {
            manager.notifyFullScreenFailed(name)
            manager.resetFullScreenLoading(name)
            holder.clear()
            return
        }

        // If isAlive reports false, no retry is scheduled; the failure is reported and the holder
        // cleared.
        if (!activity.isAlive()) {
            manager.notifyFullScreenFailed(name)
            holder.clear()
            return
        }

        val remoteConfig = manager.remoteConfigRepository.rewardedConfig
        val enableRetry = remoteConfig.isEnableRetry
        val maxRetryCount = remoteConfig.maxRetryCount
        val delayIntervalRange = remoteConfig.retryIntervalSecondList

        // With intervals [3] and maxRetryCount 2, both retries wait 3 seconds because getOrElse
        // falls back to the only entry; the third failure reaches the else branch.
        if (enableRetry && holder.isReusable && delayIntervalRange.isNotEmpty() && holder.retryCount in 0..<maxRetryCount) {
            Log.e(TAG, "Rewarded retry begin ${holder.retryCount} ${name}")
            manager.scope.launch {
                holder.retryCount++
                // Lấy delay KHI CẦN, không lưu sẵn
                val delayValue = delayIntervalRange.getOrElse(holder.retryCount - 1) { delayIntervalRange.last() }
                delay(DateFormatter.secondsToMillis(delayValue))

                if (holder.isReusable && !manager.isNativeLoaded(holder.adPlace) && !holder.isLoading && !activity.isFinishing) {
                    Log.e(TAG, "Rewarded retry load ${holder.retryCount} ${name}")
                    manager.loadRewardedAd(activity, holder)
                } else {
                    Log.e(TAG, "Rewarded retry not valid ${holder.retryCount} ${name}")
                    // A retry dropped after the delay is reported as a failed load.
                    manager.notifyFullScreenFailed(name)
                    return@launch
                }
            }
        } else {
            Log.e(
                TAG,
                if (!enableRetry || !holder.isReusable || delayIntervalRange.isEmpty())
                    "Rewarded not retry ${name}" else "Rewarded retry exceeded count$name"
            )
            manager.notifyFullScreenFailed(name)
            holder.clear()
        }
    }

    override fun onAdLoaded(p0: RewardedAd) {
        super.onAdLoaded(p0)
        p0.setOnPaidEventListener {
            // The elvis return skips the revenue report when no serving adapter is known.
            manager.onPaidEvent(it, p0.responseInfo.loadedAdapterResponseInfo ?: return@setOnPaidEventListener)
        }

        val name = holder.adPlace.placeName
        Log.e(TAG, "Rewarded loaded $name")
        holder.isLoading = false
        holder.rewardedAd = p0
        manager.notifyFullScreenLoaded(name)
        if (holder.isShown) {
            LoadingDialogs.hide(activity)
            // Resetting isShown before showRewarded means the pending show is served only once.
            holder.isShown = false
            manager.showRewarded(activity, holder)
        }
    }
}
