/*
 * Manages the load lifecycle of one banner AdView for one ad place. A successful load stores the
 * view in the holder, attaches paid-event reporting and tells the manager. A failed load either
 * gives up and destroys the place's ad, or schedules a delayed reload on the manager's scope using
 * the remote retry config. The holder's isLoading and retryCount are shared with the manager's
 * load path, so both outcomes reset isLoading first.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import ads.BannerAdPlace
import ads.holder.BannerAdHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerAdListener(
    private val adPlace: AdPlaceName,
    private val holder: BannerAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
    private val adViewRef: Ref.ObjectRef<AdView?>,
    private val adView: AdView,
    private val mergeState: BannerAdPlace
) : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        holder.isLoading = false
        val retryConfig = manager.remoteConfigRepository.retryConfig
        val retryEnable = retryConfig.isEnabled
        val retryCount = retryConfig.maxRetryCount
        val retryDelays = retryConfig.retryIntervalSecondList
        // A retry needs the config enabled, a reusable holder, at least one delay, and
        // holder.retryCount between 0 and maxRetryCount minus one. With maxRetryCount 3, failures
        // at counts 0, 1 and 2 retry and the next one gives up.
        if (!retryEnable || !holder.isReusable || retryDelays.isEmpty() || holder.retryCount !in 0..<retryCount) {
            holder.clear()
            // Given up: the place's screens hear AdHidden and give up the banner's room.
            manager.destroyAd(adPlace)
            return
        }
        manager.scope.launch {
            // Example with delays [5, 10]: count 0 becomes 1 and waits 5 s, while count 1 becomes
            // 2 and waits 10 s.
            holder.retryCount++
            // Once the attempts outnumber the configured delays, the last delay is reused
            delay(
                DateFormatter.secondsToMillis(
                    if (holder.retryCount >= retryDelays.size) {
                        retryDelays.last()
                    } else {
                        retryDelays[holder.retryCount - 1]
                    }
                )
            )
            // These are rechecked after the wait because another load may have started or
            // succeeded, or the activity may be closing.
            if (!holder.isReusable || manager.isBannerLoaded(holder.adPlace) || holder.isLoading || activity.isFinishing) {
                return@launch
            } else {
                manager.loadBannerAd(activity, holder)
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        holder.isLoading = false
        // The ref is read when the callback fires; if its element is null, bannerAd stays null and
        // no paid listener is attached.
        holder.bannerAd = adViewRef.element
        adViewRef.element?.setOnPaidEventListener { adValue ->
            reportPaidEvent(
                adViewRef,
                manager,
                adValue
            )
        }
        manager.notifyBannerLoaded(adView, mergeState)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        manager.onAdShown()
    }
}

/**
 * Forwards revenue only when the loaded adapter's response info is present; otherwise the paid
 * event is dropped.
 */
private fun reportPaidEvent(
    adViewRef: Ref.ObjectRef<AdView?>,
    manager: AdmobManager,
    adValue: AdValue
) {
    adViewRef.element?.responseInfo?.loadedAdapterResponseInfo?.let { adapterInfo ->
        manager.onPaidEvent(adValue, adapterInfo)
    }
}
