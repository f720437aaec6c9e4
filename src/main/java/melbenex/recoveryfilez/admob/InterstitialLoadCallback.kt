/*
 * Receives the result of one interstitial load for holder's ad place, storing the ad and loading
 * state in holder and reporting success or failure to AdmobManager. A show requested during
 * loading (holder.isShown) is served as soon as the ad arrives, and a failure in that case ends
 * without retry. Other failures are retried on manager.scope with delays taken from the remote
 * interstitial config, and each retry starts a fresh load that reports back to a callback like
 * this one.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.util.Log
import ads.holder.InterstitialAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.DateFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.isAlive

class InterstitialLoadCallback(
    private val holder: InterstitialAdHolder,
    private val activity: Activity,
    private val manager: AdmobManager
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(p0: InterstitialAd) {
        super.onAdLoaded(p0)
        // Revenue is forwarded only when the response names the serving adapter; otherwise the
        // paid event is dropped.
        p0.setOnPaidEventListener {
            manager.onPaidEvent(
                it,
                p0.responseInfo.loadedAdapterResponseInfo ?: return@setOnPaidEventListener
            )
        }

        val name = holder.adPlace.placeName
        Log.e(TAG, "Interstitial loaded $name")
        holder.isLoading = false
        holder.interstitialAd = p0
        manager.notifyFullScreenLoaded(name)
        if (holder.isShown) {
            LoadingDialogs.hide(activity)
            holder.isShown = false
            manager.showInterstitial(activity, holder)
        }
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        val name = holder.adPlace.placeName
        Log.e(TAG, "Interstitial load failed $name ${p0.message}")
        holder.isLoading = false
        // A user is waiting on the loading dialog, so the failure is reported at once instead of
        // being retried.
        if (holder.isShown) {
            LoadingDialogs.hide(activity)
            manager.notifyFullScreenFailed(name)
            manager.resetFullScreenLoading(name)
            holder.clear()
            return
        }

        if (!activity.isAlive()) {
            manager.notifyFullScreenFailed(name)
            holder.clear()
            return
        }

        val remoteConfig = manager.remoteConfigRepository.interstitialConfig
        val enableRetry = remoteConfig.isEnableRetry
        val maxRetryCount = remoteConfig.maxRetryCount
        val delayIntervalRange = remoteConfig.retryIntervalSecondList

        // Example with intervals [5, 10] and maxRetryCount 3: counts 0, 1 and 2 wait 5, 10 and 10
        // seconds, because the last entry covers indexes past the end; at count 3 the range check
        // fails. A maxRetryCount of zero or less gives an empty range, so nothing is retried.
        if (enableRetry && holder.isReusable && delayIntervalRange.isNotEmpty() && holder.retryCount in 0..<maxRetryCount) {
            Log.e(TAG, "Interstitial retry begin ${holder.retryCount} ${name}")
            manager.scope.launch {
                holder.retryCount++
                // Lấy delay KHI CẦN, không lưu sẵn
                val delayValue = delayIntervalRange.getOrElse(holder.retryCount - 1) { delayIntervalRange.last() }
                delay(DateFormatter.secondsToMillis(delayValue))

                // Rechecked after the delay, since the holder, the activity or another load may
                // have changed while waiting.
                if (holder.isReusable && !manager.isNativeLoaded(holder.adPlace) && !holder.isLoading && !activity.isFinishing) {
                    Log.e(TAG, "Interstitial retry load ${holder.retryCount} ${name}")
                    manager.loadInterstitial(activity, holder)
                } else {
                    Log.e(TAG, "Interstitial retry not valid ${holder.retryCount} ${name}")
                    return@launch
                }
            }
        } else {
            Log.e(
                TAG,
                if (!enableRetry || !holder.isReusable || delayIntervalRange.isEmpty())
                    "Interstitial not retry ${name}" else "Interstitial retry exceeded count$name"
            )
            manager.notifyFullScreenFailed(name)
            holder.clear()
        }
    }
}
