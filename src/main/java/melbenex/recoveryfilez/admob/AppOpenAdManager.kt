/*
 * Keeps one AppOpenAdHolder per ad place, built the first time that place is loaded, and reports
 * every result as an AdEvent on a shared flow that callers collect. The splash screen drives its
 * ad by calling loadAppOpenAd and then showAppOpenAd. The reopen ad is driven by the process-wide
 * onStart, which only fires after initialize has registered both observers. The activity callbacks
 * remember the most recently started activity, so that onStart has an activity to show the ad
 * over. The flags and the holder map are plain fields, read and written from lifecycle callbacks
 * and ad SDK callbacks.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ads.AdEvent
import ads.AdType
import ads.AdsManager
import ads.NoneAdPlace
import ads.holder.AppOpenAdHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.DateFormatter
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName

/**
 * App-open ads: the splash one (loaded and shown by the splash screen) and the one shown when the
 * app comes back to the foreground. Every show ends with [AdEvent.AdEventDismissed] for its place;
 * a failed load reports [AdEvent.Failed]. Nothing is loaded for users without ads.
 */
@Singleton
class AppOpenAdManager @Inject constructor(
    private val context: Context,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val adsManager: AdsManager,
    private val appPreferences: AppPreferences,
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * tryEmit never suspends. With a slow collector, up to 16 events wait in the buffer. With no
     * collector, events are dropped because replay is 0, so a subscriber only sees events emitted
     * after it starts collecting.
     */
    private val events = MutableSharedFlow<AdEvent>(extraBufferCapacity = 16)
    val placementEvents: SharedFlow<AdEvent> = events.asSharedFlow()

    /**
     * A holder is created on the first load of its place and then kept, so its loaded ad, load
     * time and loading flag carry over between calls.
     */
    private val holders = HashMap<AdPlaceName, AppOpenAdHolder>()
    private var currentActivity: Activity? = null
    private var isShowingAd = false
    /**
     * Starts true, so no reopen ad can show until the splash flow clears it.
     */
    private var isShowingSplash = true
    private var isSuppressed = false
    /**
     * Unix seconds of the last show; 0 lets the first reopen pass the interval check.
     */
    private var lastShownSeconds = 0L
    private var initialized = false

    /** Starts watching the foreground so the reopen ad can be shown when the user comes back. */
    fun initialize() {
        // Guards against registering both observers twice, which would run every callback twice.
        if (initialized) return
        initialized = true
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setShowingSplash(showing: Boolean) {
        isShowingSplash = showing
    }

    /** While suppressed (purchase screens), no reopen ad is shown. */
    fun setSuppressed(suppressed: Boolean) {
        isSuppressed = suppressed
    }

    /**
     * Searches primary, then secondary, then tertiary, and the first model whose key matches wins.
     * A disabled place (isEnable false or null) or a place whose type is not app-open gives null.
     */
    private fun placeOf(placeName: AdPlaceName): ads.AdPlace? {
        val config = remoteConfigRepository.adPlacesConfig
        val model = (config.primary + config.secondary + config.tertiary)
            .firstOrNull { it.placeName == placeName.getKey() } ?: return null
        if (model.isEnable != true || AdType.fromKey(model.adType.orEmpty()) != AdType.APP_OPEN) return null
        return NoneAdPlace(placeName, model.adId.orEmpty(), true, AdType.APP_OPEN, model.isAutoLoadAfterDismiss ?: false,
            model.isIgnoreInterval ?: false)
    }

    /**
     * All three must hold: the ads manager allows ads, the user has not paid to remove them, and
     * the remote config does not hide them.
     */
    private fun adsAllowed(): Boolean = adsManager.adsEnabled.value && !appPreferences.isUserPaidToRemoveAds &&
        !remoteConfigRepository.iapConfig.isAdsHidden

    fun loadAppOpenAd(activity: Activity, placeName: AdPlaceName) {
        val place = placeOf(placeName)
        if (!adsAllowed() || place == null) {
            events.tryEmit(AdEvent.Failed(placeName))
            return
        }
        // The AdPlace is captured when the holder is created, so a later config change does not
        // replace it for that place.
        val holder = holders.getOrPut(placeName) { AppOpenAdHolder(place, null, 0L) }
        // Returns without emitting any event when a fresh ad is already held or a load is in
        // flight.
        if (holder.hasFreshAd() || holder.isLoading) return
        holder.isLoading = true
        AppOpenAd.load(activity, place.adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                holder.isLoading = false
                holder.appOpenAd = ad
                // The load time recorded here is what hasFreshAd later judges against.
                holder.setLoadTime(System.currentTimeMillis())
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                holder.isLoading = false
                events.tryEmit(AdEvent.Failed(placeName))
            }
        })
    }

    /** Shows the loaded ad of [placeName]; with none (or ads off) the place is dismissed at once. */
    fun showAppOpenAd(activity: Activity, placeName: AdPlaceName) {
        val holder = holders[placeName]
        val ad = holder?.appOpenAd
        // When there is nothing to show, the place is reported dismissed at once so a waiting
        // caller, such as the splash, can carry on.
        if (!adsAllowed() || isShowingAd || ad == null || !holder.hasFreshAd()) {
            events.tryEmit(AdEvent.AdEventDismissed(placeName))
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                // Recorded when the ad actually appears; onStart measures the reopen interval from
                // this time.
                lastShownSeconds = DateFormatter.currentUnixSeconds()
                events.tryEmit(AdEvent.Opened(placeName))
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                holder.clear()
                holder.appOpenAd = null
                events.tryEmit(AdEvent.Closed(placeName))
                // Closed always comes before AdEventDismissed for the same place.
                events.tryEmit(AdEvent.AdEventDismissed(placeName))
                // The reload reuses the activity the ad was shown from.
                if (holder.adPlace.isAutoLoadAfterDismiss) loadAppOpenAd(activity, placeName)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingAd = false
                holder.clear()
                holder.appOpenAd = null
                // A failed show emits no Opened or Closed event, only the dismissal.
                events.tryEmit(AdEvent.AdEventDismissed(placeName))
            }
        })
        ad.show(activity)
    }

    /** Back in the foreground: show the reopen ad unless the splash or a purchase screen is up. */
    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (isShowingSplash || isSuppressed || isShowingAd) return
        val interval = remoteConfigRepository.appOpenAdConfig.timeInterval
        // Example: with an interval of 30, a last show at 100 and now at 120, 20 < 30, so nothing
        // happens.
        if (DateFormatter.currentUnixSeconds() - lastShownSeconds < interval) return
        if (holders[AdPlaceName.APP_REOPEN]?.hasFreshAd() == true) {
            showAppOpenAd(activity, AdPlaceName.APP_REOPEN)
        } else {
            // Loading does not show anything; the loaded ad is shown on a later return to the
            // foreground.
            loadAppOpenAd(activity, AdPlaceName.APP_REOPEN)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Activities started while an ad is up are not recorded, so currentActivity stays the one
        // the ad was shown over.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so only the recorded instance clears the reference.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
