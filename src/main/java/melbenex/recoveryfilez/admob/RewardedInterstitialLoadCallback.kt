package melbenex.recoveryfilez.admob

import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.k_2
import melbenex.recoveryfilez.LoadingDialogs
import kotlinx.coroutines.launch
import n7.a_2
import n7.b_2
import rc.ActivityAliveChecker
import ads.holder.RewardedInterstitialAdHolder

/**
 * Load callback for one rewarded interstitial holder. On success it stores the ad and shows it if
 * a show is pending. On failure it chooses between a delayed retry and reporting the failure.
 */
class RewardedInterstitialLoadCallback(
    private val holder: RewardedInterstitialAdHolder,
    private val activity: Activity,
    private val manager: AdmobManager
) : b_2() {

    override fun b(p0: a_2) {
        super.b(p0)
        // The paid listener is attached before the ad is stored or shown, so revenue from the
        // immediate show below is also reported.
        p0.d({
            val rewardedAd = p0
            reportPaidEvent(rewardedAd, manager, it)
        })
        val placeName = holder.adPlace.placeName
        holder.setLoading(false)
        holder.setRewardedInterstitialAd(p0)
        AdmobManager.notifyFullScreenLoadedStatic(manager, placeName)
        // The flag is cleared before showing, so a later load success cannot show the ad a second
        // time.
        if (holder.isWaitLoadToShow()) {
            holder.setWaitLoadToShow(false)
            AdmobManager.showRewardedInterstitialStatic(manager, activity, holder)
        }
    }

    override fun a(adError: k_2) {
        super.a(adError)
        val placeName = holder.adPlace.placeName
        holder.setLoading(false)
        // A caller is waiting behind a loading dialog, so there is no retry. The dialog is hidden
        // and both failed and requested are reported.
        if (holder.isWaitLoadToShow()) {
            LoadingDialogs.hideLoadingDialog(activity)
            AdmobManager.notifyFullScreenFailedStatic(manager, placeName)
            AdmobManager.notifyFullScreenRequestedStatic(manager, placeName)
            holder.resetRetryState()
            return
        }
        if (!ActivityAliveChecker.isAlive(activity)) {
            AdmobManager.notifyFullScreenFailedStatic(manager, placeName)
            holder.resetRetryState()
            return
        }
        val rewardedInterstitialConfig =
            AdmobManager.getRemoteConfigRepository(manager).getRewardedInterstitialConfig()
        val isEnableRetry = rewardedInterstitialConfig.isEnableRetry
        val maxRetryCount = rewardedInterstitialConfig.maxRetryCount
        val secondList = rewardedInterstitialConfig.retryIntervalSecondList
        // An empty interval list never retries, even when retry is enabled.
        val shouldRetry = isEnableRetry && holder.isRetryAllowed() && secondList.isNotEmpty()
        if (shouldRetry) {
            val retryCount = holder.getRetryCount()
            // Retries while the count is in [0, maxRetryCount). A maxRetryCount of 0 or less
            // always ends in failure.
            if (retryCount >= 0 && retryCount < maxRetryCount) {
                AdmobManager.getScope(manager).launch {
                    retryRewardedInterstitialLoad(
                        holder, secondList, manager, activity, placeName
                    )
                }
            } else {
                AdmobManager.notifyFullScreenFailedStatic(manager, placeName)
                holder.resetRetryState()
            }
        } else {
            AdmobManager.notifyFullScreenFailedStatic(manager, placeName)
            holder.resetRetryState()
        }
    }

    companion object {
        private fun reportPaidEvent(
            rewardedAd: a_2, manager: AdmobManager, adValue: AdValue
        ) {
            val responseInfo = rewardedAd.a().a()
            // Without response info the paid event is dropped.
            if (responseInfo != null) {
                manager.onPaidEvent(adValue, responseInfo)
            }
        }
    }
}
