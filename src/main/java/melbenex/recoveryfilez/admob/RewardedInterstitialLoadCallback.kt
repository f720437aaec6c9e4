/*
 * Handles the result of loading a rewarded interstitial ad for one placement kept in a holder. On
 * success the ad is stored in the holder and the manager is told it loaded. If a show was
 * requested while the ad was loading, that show is carried out at once. On failure, the holder's
 * pending-show flag, the activity's liveness and the remote retry settings decide between two
 * outcomes: report failure and clear the holder, or launch a retry on the manager's coroutine
 * scope. Paid events from a loaded ad are forwarded to the manager.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import melbenex.recoveryfilez.LoadingDialogs
import kotlinx.coroutines.launch
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import utils.ActivityAliveChecker
import ads.holder.RewardedInterstitialAdHolder

class RewardedInterstitialLoadCallback(
    private val holder: RewardedInterstitialAdHolder,
    private val activity: Activity,
    private val manager: AdmobManager
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdLoaded(p0: RewardedInterstitialAd) {
        super.onAdLoaded(p0)
        // The listener captures this ad, so each paid event is reported with the response info of
        // the adapter that served it.
        p0.setOnPaidEventListener({
            val rewardedAd = p0
            reportPaidEvent(rewardedAd, manager, it)
        })
        val placeName = holder.adPlace.placeName
        // Loading is cleared before the ad is stored and the show below may run, so the holder no
        // longer reports a load in progress by then.
        holder.setLoading(false)
        holder.setRewardedInterstitialAd(p0)
        manager.notifyFullScreenLoaded(placeName)
        // The shown flag marks a show requested before the ad was ready; it is reset before
        // showing so that pending request is used only once.
        if (holder.isShown()) {
            holder.setShown(false)
            manager.showRewardedInterstitial(activity, holder)
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val placeName = holder.adPlace.placeName
        holder.setLoading(false)
        // A user is waiting on the loading dialog, so no retry is made: the dialog is hidden,
        // failure is reported followed by a requested notification, and the holder is cleared.
        if (holder.isShown()) {
            LoadingDialogs.hide(activity)
            manager.notifyFullScreenFailed(placeName)
            manager.notifyFullScreenRequested(placeName)
            holder.clear()
            return
        }
        if (!ActivityAliveChecker.isAlive(activity)) {
            manager.notifyFullScreenFailed(placeName)
            holder.clear()
            return
        }
        val rewardedInterstitialConfig =
            manager.remoteConfigRepository.getRewardedInterstitialConfig()
        val isEnableRetry = rewardedInterstitialConfig.isEnableRetry
        val maxRetryCount = rewardedInterstitialConfig.maxRetryCount
        val secondList = rewardedInterstitialConfig.retryIntervalSecondList
        // A retry needs retries enabled, a reusable holder and at least one interval; an empty
        // interval list always ends in the failure branch.
        val shouldRetry = isEnableRetry && holder.isReusable() && secondList.isNotEmpty()
        if (shouldRetry) {
            val retryCount = holder.getRetryCount()
            // With maxRetryCount 3, retry counts 0, 1 and 2 launch a retry, while 3 or a negative
            // count ends in failure; a maxRetryCount of 0 never retries.
            if (retryCount >= 0 && retryCount < maxRetryCount) {
                manager.scope.launch {
                    retryRewardedInterstitialLoad(
                        holder, secondList, manager, activity, placeName
                    )
                }
            } else {
                manager.notifyFullScreenFailed(placeName)
                holder.clear()
            }
        } else {
            manager.notifyFullScreenFailed(placeName)
            holder.clear()
        }
    }

    companion object {
        private fun reportPaidEvent(
            rewardedAd: RewardedInterstitialAd, manager: AdmobManager, adValue: AdValue
        ) {
            // Paid events are dropped when the ad has no loaded adapter response info, since the
            // manager takes it together with the value.
            val responseInfo = rewardedAd.responseInfo?.loadedAdapterResponseInfo
            if (responseInfo != null) {
                manager.onPaidEvent(adValue, responseInfo)
            }
        }
    }
}
