/*
 * Routes every ad request through the Mobile Ads SDK behind the AdsManager interface. Each entry
 * point first calls isAdDisabled, which refreshes the enabled flag from premium, remote and
 * country switches and combines it with consent. getAdPlace then turns the name into a typed
 * AdPlace, and holderOf finds or creates the holder that keeps that place's ad and flags across
 * calls. Full-screen outcomes go out on adEvents through the notify methods, which the SDK
 * callback objects can reach because they are given this manager. A show arriving mid-load waits
 * in pendingShows until it is settled.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import ads.AdEvent
import ads.AdPlace
import ads.AdType
import ads.AdUiResource
import ads.AdsManager
import ads.BannerAdPlace
import ads.BannerType
import ads.InterstitialAdPlace
import ads.NativeAdPlace
import ads.NativeTemplateSize
import ads.NoneAdPlace
import ads.RewardedInterstitialAdPlace
import ads.RewardedVideoAdPlace
import ads.holder.AdHolder
import ads.holder.BannerAdHolder
import ads.holder.InterstitialAdHolder
import ads.holder.InterstitialAdLimiter
import ads.holder.NativeAdHolder
import ads.holder.RewardedAdHolder
import ads.holder.RewardedInterstitialAdHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import consent.ConsentEvent
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.data.model.AdPlaceModel
import melbenex.recoveryfilez.domain.data.AdPlaceName

const val TAG = "AdmobManager"

/**
 * The ads of the app on the Mobile Ads SDK. Each place (from the remote ad place lists) keeps one
 * holder; full-screen ads are preloaded with [loadAd] and shown with [showAd], banners and natives
 * are loaded into [adUiResources]. Users who paid to remove ads, remotely hidden ads and countries
 * where ads are off load nothing.
 */
@Singleton
class AdmobManager @Inject constructor(
    private val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    private val appPreferences: AppPreferences,
) : AdsManager {

    companion object {
        const val TAG = "AdmobManager"
    }

    /**
     * Main-thread scope tied to this singleton; SupervisorJob keeps one failed child coroutine
     * from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Whether ads may be requested (consent gathered or not needed); an expired consent resets it. */
    val consentStateFlow = MutableStateFlow(true)

    /**
     * Buffer of one: with a collector attached, one request can wait while it is busy and a second
     * tryEmit is dropped; with no collector, the event is lost.
     */
    val consentRequestEvents = MutableSharedFlow<ConsentEvent>(extraBufferCapacity = 1)

    /**
     * No replay, and only tryEmit is used below: events sent with no collector, or while 16 are
     * already queued, are dropped instead of suspending the caller.
     */
    private val events = MutableSharedFlow<AdEvent>(extraBufferCapacity = 16)
    /**
     * Same buffering as events, so the UI must be collecting before loadBanner runs to receive the
     * size and the ad.
     */
    private val uiResources = MutableSharedFlow<AdUiResource>(extraBufferCapacity = 16)
    /**
     * Computed at construction and rewritten on each canRequestAds call, so adsEnabled observers
     * see a purchase or remote change only at the next ad request.
     */
    private val enabled = MutableStateFlow(computeAdsEnabled())
    /**
     * Created lazily by holderOf and removed only by destroyAd, so a loaded ad outlives the screen
     * that requested it.
     */
    private val holders = HashMap<AdPlaceName, AdHolder>()

    /** Places whose show waits for the ad still loading. */
    private val pendingShows = HashSet<AdPlaceName>()

    override val adsEnabled: StateFlow<Boolean> = enabled.asStateFlow()

    /**
     * Reports consent alone; the premium, remote and country switches are reflected in adsEnabled.
     */
    override fun adsStateFlow(): Flow<Boolean> = consentStateFlow

    override fun adEvents(): SharedFlow<AdEvent> = events.asSharedFlow()

    override fun adUiResources(): SharedFlow<AdUiResource> = uiResources.asSharedFlow()

    private fun computeAdsEnabled(): Boolean {
        if (appPreferences.isUserPaidToRemoveAds) return false
        if (remoteConfigRepository.iapConfig.isAdsHidden) return false
        val country = Locale.getDefault().country
        // Uses the country of the default locale, not the device location, compared ignoring case,
        // so a locale of en-US matches a listed "us".
        return remoteConfigRepository.adsDisableByCountryConfig.countryCodes.none { it.equals(country, true) }
    }

    /** Re-reads the premium and remote switches; called before every request. */
    private fun canRequestAds(): Boolean {
        // Written back so adsEnabled follows the latest switches before consent is combined in.
        enabled.value = computeAdsEnabled()
        return enabled.value && consentStateFlow.value
    }

    /** The configured place of [placeName], or a disabled [NoneAdPlace] when none is configured. */
    fun getAdPlace(placeName: AdPlaceName): AdPlace {
        val config = remoteConfigRepository.adPlacesConfig
        // The three lists are searched in order, so a place name found in primary shadows any
        // entry with the same key in secondary or tertiary.
        val model = (config.primary + config.secondary + config.tertiary)
            .firstOrNull { it.placeName == placeName.getKey() } ?: return NoneAdPlace()
        return model.toAdPlace(placeName)
    }

    private fun AdPlaceModel.toAdPlace(placeName: AdPlaceName): AdPlace {
        // Missing remote fields become an empty key or id and false flags, so a place without
        // isEnable is disabled.
        val type = AdType.fromKey(adType.orEmpty())
        val id = adId.orEmpty()
        val enable = isEnable ?: false
        val autoLoad = isAutoLoadAfterDismiss ?: false
        val ignoreInterval = isIgnoreInterval ?: false
        // Any type without its own branch becomes a NoneAdPlace carrying the same id and flags,
        // and holderOf gives that no holder.
        return when (type) {
            AdType.Banner -> BannerAdPlace(
                BannerType.factory.fromKey(bannerType.orEmpty()), placeName, id, enable, type, autoLoad, ignoreInterval
            )
            AdType.Native -> NativeAdPlace(
                NativeTemplateSize.fromKey(nativeTemplateSize.orEmpty()), backgroundCta, strokeCta, textColorCta,
                borderColor, backgroundAds, textTitleColor, textBodyColor, placeName, id, enable, type, autoLoad,
                ignoreInterval
            )
            AdType.Interstitial -> InterstitialAdPlace(placeName, id, enable, type, autoLoad, ignoreInterval)
            AdType.Rewarded -> RewardedVideoAdPlace(placeName, id, enable, type, autoLoad, ignoreInterval)
            AdType.RewardedInterstitial -> RewardedInterstitialAdPlace(placeName, id, enable, type, autoLoad, ignoreInterval)
            else -> NoneAdPlace(placeName, id, enable, type, autoLoad, ignoreInterval)
        }
    }

    override fun isAdDisabled(placeName: AdPlaceName): Boolean {
        if (!canRequestAds()) return true
        val place = getAdPlace(placeName)
        // Also true for a place of type Default or one switched off remotely; every call re-reads
        // the remote config through getAdPlace.
        return place.adType == AdType.Default || !place.isEnable
    }

    /**
     * An existing holder keeps its loaded ad but takes the freshly read place, so a changed ad id
     * or flag applies to its next load. Place types without a holder class, such as NoneAdPlace,
     * give null and nothing is stored.
     */
    private fun holderOf(place: AdPlace): AdHolder? = holders[place.placeName]?.also { it.adPlace = place }
        ?: when (place) {
            is InterstitialAdPlace -> InterstitialAdHolder(place, null)
            is RewardedVideoAdPlace -> RewardedAdHolder(place, null, false, 0)
            is RewardedInterstitialAdPlace -> RewardedInterstitialAdHolder(place, null, false, 0)
            is NativeAdPlace -> NativeAdHolder(place, null, 0L, false)
            is BannerAdPlace -> BannerAdHolder(place, null)
            else -> null
        }?.also { holders[place.placeName] = it }

    // ---- full-screen ads ----

    override fun loadAd(activity: Activity, placeName: AdPlaceName) {
        // Disabled places load nothing; the check also refreshes adsEnabled.
        if (isAdDisabled(placeName)) return
        // A request starts only when no ad is cached and none is in flight, so repeated calls
        // never stack requests; banner and native places are ignored here.
        when (val holder = holderOf(getAdPlace(placeName))) {
            is InterstitialAdHolder -> if (holder.interstitialAd == null && !holder.isLoading) loadInterstitial(activity, holder)
            is RewardedAdHolder -> if (holder.rewardedAd == null && !holder.isLoading) loadRewardedAd(activity, holder)
            is RewardedInterstitialAdHolder ->
                if (holder.rewardedInterstitialAd == null && !holder.isLoading) loadRewardedInterstitial(activity, holder)
            else -> Unit
        }
    }

    override fun showAd(activity: Activity, placeName: AdPlaceName) {
        if (isAdDisabled(placeName)) {
            // Even a disabled place emits AdEventDismissed, so a caller waiting for the end of the
            // ad can carry on.
            notifyFullScreenFinished(placeName)
            return
        }
        val place = getAdPlace(placeName)
        // The interval and per-session rule holds for interstitials unless the place ignores it.
        if (place is InterstitialAdPlace && !place.isIgnoreInterval &&
            InterstitialAdLimiter.INSTANCE.isAdLimited(remoteConfigRepository.interstitialConfig)
        ) {
            notifyFullScreenFinished(placeName)
            return
        }
        // showAd never starts a load. With no cached ad, or with a load in flight but a config
        // that does not wait, the show ends at once with AdEventDismissed.
        when (val holder = holderOf(place)) {
            is InterstitialAdHolder -> when {
                holder.interstitialAd != null -> showInterstitial(activity, holder)
                holder.isLoading && remoteConfigRepository.interstitialConfig.isWaitLoadToShow -> waitForLoad(activity, holder)
                else -> notifyFullScreenFinished(placeName)
            }
            is RewardedAdHolder -> when {
                holder.rewardedAd != null -> showRewarded(activity, holder)
                holder.isLoading && remoteConfigRepository.rewardedConfig.isWaitLoadToShow -> waitForLoad(activity, holder)
                else -> notifyFullScreenFinished(placeName)
            }
            is RewardedInterstitialAdHolder -> when {
                holder.rewardedInterstitialAd != null -> showRewardedInterstitial(activity, holder)
                holder.isLoading && remoteConfigRepository.getRewardedInterstitialConfig().isWaitLoadToShow ->
                    waitForLoad(activity, holder)
                else -> notifyFullScreenFinished(placeName)
            }
            else -> notifyFullScreenFinished(placeName)
        }
    }

    /** The ad is still loading and the place waits for it behind the loading dialog. */
    private fun waitForLoad(activity: Activity, holder: AdHolder) {
        // isShown marks the holder as owed a show until resetFullScreenLoading clears it; the
        // entry in pendingShows lets a failed load end the wait with AdEventDismissed.
        holder.isShown = true
        pendingShows.add(holder.adPlace.placeName)
        LoadingDialogs.show(activity)
    }

    fun loadInterstitial(activity: Activity, holder: InterstitialAdHolder) {
        // Set before the request, so a loadAd arriving meanwhile does not start a second one.
        holder.isLoading = true
        // The ad id comes from the holder's current place, which holderOf refreshes on every call.
        InterstitialAd.load(activity, holder.adPlace.adId, AdRequest.Builder().build(), InterstitialLoadCallback(holder, activity, this))
    }

    fun loadRewardedAd(activity: Activity, holder: RewardedAdHolder) {
        holder.isLoading = true
        RewardedAd.load(activity, holder.adPlace.adId, AdRequest.Builder().build(), RewardedLoadCallback(holder, this, activity))
    }

    fun loadRewardedInterstitial(activity: Activity, holder: RewardedInterstitialAdHolder) {
        holder.isLoading = true
        RewardedInterstitialAd.load(
            activity, holder.adPlace.adId, AdRequest.Builder().build(), RewardedInterstitialLoadCallback(holder, activity, this)
        )
    }

    fun showInterstitial(activity: Activity, holder: InterstitialAdHolder) {
        val ad = holder.interstitialAd ?: return notifyFullScreenFinished(holder.adPlace.placeName)
        // Leaving pendingShows before showing means a later failure of this show emits Failed
        // without a second dismissal.
        pendingShows.remove(holder.adPlace.placeName)
        // The content callback is attached before show, so no full-screen event of this ad is
        // missed.
        ad.setFullScreenContentCallback(InterstitialCallback(holder, activity, this))
        ad.show(activity)
    }

    fun showRewarded(activity: Activity, holder: RewardedAdHolder) {
        val ad = holder.rewardedAd ?: return notifyFullScreenFinished(holder.adPlace.placeName)
        pendingShows.remove(holder.adPlace.placeName)
        ad.setFullScreenContentCallback(RewardedCallback(holder, activity, this))
        // The reward is recorded on the holder; notifyFullScreenDismissed receives the earned flag
        // and amount as arguments.
        ad.show(activity) { reward ->
            holder.isEarnedReward = true
            holder.amount = reward.amount
        }
    }

    fun showRewardedInterstitial(activity: Activity, holder: RewardedInterstitialAdHolder) {
        val ad = holder.rewardedInterstitialAd ?: return notifyFullScreenFinished(holder.adPlace.placeName)
        pendingShows.remove(holder.adPlace.placeName)
        ad.setFullScreenContentCallback(RewardedInterstitialCallback(holder, activity, this))
        ad.show(activity) { reward ->
            holder.isEarnedReward = true
            holder.amount = reward.amount
        }
    }

    fun notifyFullScreenLoaded(name: AdPlaceName) {
        Log.d(TAG, "Full-screen ad loaded $name")
    }

    fun notifyFullScreenShown(name: AdPlaceName) {
        // Counts the show for InterstitialAdLimiter, the same limiter showAd consults before an
        // interstitial.
        InterstitialAdLimiter.INSTANCE.recordShown()
        events.tryEmit(AdEvent.Opened(name))
    }

    /** A load or show failed; a show waiting for this load goes on as dismissed. */
    fun notifyFullScreenFailed(name: AdPlaceName) {
        events.tryEmit(AdEvent.Failed(name))
        // Failed is always emitted; AdEventDismissed follows only when a show was waiting, so a
        // failed preload with no waiting show reports just Failed.
        if (pendingShows.remove(name)) events.tryEmit(AdEvent.AdEventDismissed(name))
    }

    /** A waiting show was given up (its load failed). */
    fun resetFullScreenLoading(name: AdPlaceName) {
        // isShown is cleared even when no show was waiting.
        holders[name]?.isShown = false
        if (pendingShows.remove(name)) events.tryEmit(AdEvent.AdEventDismissed(name))
    }

    /**
     * Same effect as resetFullScreenLoading.
     */
    fun notifyFullScreenRequested(name: AdPlaceName) = resetFullScreenLoading(name)

    fun notifyFullScreenDismissed(name: AdPlaceName, isEarnedReward: Boolean, amount: Int) {
        InterstitialAdLimiter.INSTANCE.recordDismissal()
        // Emits Closed only; the reward figures are just logged here.
        events.tryEmit(AdEvent.Closed(name))
        Log.d(TAG, "Full-screen ad dismissed $name reward=$isEarnedReward amount=$amount")
    }

    /** The show of [name] is over (closed, failed to show, or nothing to show). */
    fun notifyFullScreenFinished(name: AdPlaceName) {
        // Unlike the failure paths, AdEventDismissed is emitted whether or not the place was
        // waiting.
        pendingShows.remove(name)
        events.tryEmit(AdEvent.AdEventDismissed(name))
    }

    // ---- banners and natives ----

    override fun loadBanner(activity: Activity, placeName: AdPlaceName) {
        if (isAdDisabled(placeName)) {
            // AdHidden tells the UI to hide the container for this place.
            uiResources.tryEmit(AdUiResource.AdHidden(placeName))
            return
        }
        when (val place = getAdPlace(placeName)) {
            is NativeAdPlace -> {
                val holder = holderOf(place) as NativeAdHolder
                // The size goes out before the ad, so the UI can lay out the container while the
                // ad loads; natives are announced as anchored with their template size.
                uiResources.tryEmit(
                    AdUiResource.BannerSized(placeName, AdType.Native, BannerType.AnchoredType.instance, place.nativeTemplateSize)
                )
                val ad = holder.nativeAd
                // A cached ad is re-sent at once; with none cached and none loading, a request
                // starts, and while one is in flight nothing more is sent here.
                if (ad != null) notifyNativeLoaded(ad, place) else if (!holder.isLoading) loadNativeAd(activity, holder)
            }
            is BannerAdPlace -> {
                val holder = holderOf(place) as BannerAdHolder
                // Banners carry their banner type; MediumTemplate only fills the template field.
                uiResources.tryEmit(
                    AdUiResource.BannerSized(placeName, AdType.Banner, place.bannerType, NativeTemplateSize.MediumTemplate)
                )
                val adView = holder.bannerAd
                if (adView != null) notifyBannerLoaded(adView, place) else if (!holder.isLoading) loadBannerAd(activity, holder)
            }
            else -> uiResources.tryEmit(AdUiResource.AdHidden(placeName))
        }
    }

    fun loadNativeAd(activity: Activity, holder: NativeAdHolder) {
        // Returns without loading when the holder's place is not a native place.
        val place = holder.adPlace as? NativeAdPlace ?: return
        holder.isLoading = true
        buildNativeAdLoader(activity, holder, place.placeName, this, place).loadAd(AdRequest.Builder().build())
    }

    fun loadBannerAd(activity: Activity, holder: BannerAdHolder) {
        val place = holder.adPlace as? BannerAdPlace ?: return
        val adView = AdView(activity)
        adView.adUnitId = place.adId
        val metrics = activity.resources.displayMetrics
        // Adaptive banners take the width in dp: 1080 px at density 2.625 gives 411 dp.
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
        )
        val adViewRef = Ref.ObjectRef<AdView?>().also { it.element = adView }
        // Marked as loading before loadAd, so a loadBanner arriving meanwhile does not start a
        // second request.
        holder.isLoading = true
        adView.setAdListener(BannerAdListener(place.placeName, holder, this, activity, adViewRef, adView, place))
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Both checks read the stored holder by place name and give false when there is none or its ad
     * has not loaded.
     */
    fun isBannerLoaded(adPlace: AdPlace): Boolean = (holders[adPlace.placeName] as? BannerAdHolder)?.bannerAd != null

    fun isNativeLoaded(adPlace: AdPlace): Boolean = (holders[adPlace.placeName] as? NativeAdHolder)?.nativeAd != null

    fun notifyBannerLoaded(adView: AdView, place: BannerAdPlace) {
        uiResources.tryEmit(AdUiResource.BannerCustomView(place.placeName, adView))
    }

    fun notifyNativeLoaded(ad: NativeAd, place: NativeAdPlace) {
        uiResources.tryEmit(AdUiResource.NativeLoaded(place.placeName, ad, place))
    }

    override fun destroyAd(placeName: AdPlaceName) {
        // Removing the holder makes the next request for this place build a new one.
        val holder = holders.remove(placeName)
        (holder as? BannerAdHolder)?.bannerAd?.destroy()
        // clear runs on any holder type, not only banners.
        holder?.clear()
        // AdHidden is emitted even when the place had no holder.
        uiResources.tryEmit(AdUiResource.AdHidden(placeName))
    }

    // ---- clicks, revenue, consent ----

    fun onAdShown() {
        Log.d(TAG, "Ad clicked")
    }

    /**
     * Revenue data is only logged.
     */
    fun onPaidEvent(adValue: AdValue, adapterResponseInfo: AdapterResponseInfo) {
        Log.d(TAG, "Paid event $adValue from $adapterResponseInfo")
    }

    /** This build has no consent SDK, so no consent form is ever required. */
    override fun isEuConsentRequired(): Boolean = false

    override fun showEuConsentForm(activity: Activity, fromSettings: Boolean) {
        // No form is shown here: the request is published on consentRequestEvents for a collector
        // to act on, as Update when opened from settings and Request otherwise.
        consentRequestEvents.tryEmit(if (fromSettings) ConsentEvent.Update else ConsentEvent.Request)
    }
}
