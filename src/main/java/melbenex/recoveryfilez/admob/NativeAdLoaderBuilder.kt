/*
 * Builds an AdLoader that fetches one native ad for holder's ad place and writes the result into
 * holder. On success the ad, its load time and the loading flag are stored, and the manager is
 * told the ad is ready for place. On failure, retries run on manager.scope with delays from the
 * remote native retry config, each calling manager.loadNativeAd again; when no retry is allowed
 * the holder is only cleared.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.util.Log
import ads.NativeAdPlace
import ads.holder.NativeAdHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.DateFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun buildNativeAdLoader(
    activity: Activity,
    holder: NativeAdHolder,
    name: AdPlaceName,
    manager: AdmobManager,
    place: NativeAdPlace
) = AdLoader.Builder(activity, holder.adPlace.adId)
    .forNativeAd { ad ->
        ad.setOnPaidEventListener { adValue ->
            ad.responseInfo?.loadedAdapterResponseInfo?.let { manager.onPaidEvent(adValue, it) }
        }
        Log.e(TAG, "Native loaded $name")
        holder.nativeAd = ad
        holder.loadTime = System.currentTimeMillis()
        holder.isLoading = false
        holder.isDestroyAfter1Hour = manager.remoteConfigRepository.nativeRetryConfig.isLoaded
        manager.notifyNativeLoaded(ad, place)
    }
    .withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(p0: LoadAdError) {
            super.onAdFailedToLoad(p0)
            val code = p0.message
            Log.e(TAG, "Native load failed $name $code")
            // This is cleared before the retry decision so the later !holder.isLoading check can
            // pass.
            holder.isLoading = false

            val remoteConfig = manager.remoteConfigRepository.nativeRetryConfig
            val enableRetry = remoteConfig.isEnabled
            val maxRetryCount = remoteConfig.maxRetryCount
            val delayIntervalRange = remoteConfig.retryIntervalSecondList

            // Same rule as the full-screen paths: the count must lie in 0 until maxRetryCount, and
            // the delay index is the new count minus one, clamped to the last interval.
            if (enableRetry && holder.isReusable && delayIntervalRange.isNotEmpty() && holder.retryCount in 0..<maxRetryCount) {
                Log.e(TAG, "Native retry begin ${holder.retryCount} ${name}")
                manager.scope.launch{
                    holder.retryCount++
                    val delayValue =
                        delayIntervalRange.getOrElse(holder.retryCount - 1) { delayIntervalRange.last() }
                    delay(DateFormatter.secondsToMillis(delayValue))

                    // Rechecked after the delay; a load already running for this holder, a loaded
                    // banner for the place or a finishing activity cancels this retry.
                    if (holder.isReusable && !manager.isBannerLoaded(holder.adPlace) && !holder.isLoading && !activity.isFinishing) {
                        Log.e(TAG, "Native retry load ${holder.retryCount} ${name}")
                        manager.loadNativeAd(activity, holder)
                    } else {
                        Log.e(TAG, "Native retry not valid ${holder.retryCount} ${name}")
                        return@launch
                    }
                }
            } else {
                Log.e(
                    TAG,
                    if (!enableRetry || !holder.isReusable || delayIntervalRange.isEmpty())
                        "Native not retry $name" else "Native retry exceeded count$name"
                )
                // Clearing drops this holder's state; unlike the full-screen callbacks, no failure
                // is reported to the manager.
                holder.clear()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            manager.onAdShown()
        }
    })
    .withNativeAdOptions(
        NativeAdOptions
            .Builder()
            .setReturnUrlsForImageAssets(true)
            .setMediaAspectRatio(1)
            .build()
    )
    .build()
