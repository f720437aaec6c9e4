/*
 * Runs AdmobManager, AppOpenAdManager and BillingDataSource against the app's bundled remote
 * config with two ad places added. Ad events and UI resources are collected into lists on an
 * Unconfined scope started before any load, so the lists hold every emission in order. A test sets
 * the paid flag in AppPreferences to switch the same manager from ads on to ads off, and cancels
 * its scope at the end.
 */
package melbenex.recoveryfilez.admob

import android.app.Activity
import android.app.Application
import ads.AdEvent
import ads.AdType
import ads.AdUiResource
import ads.holder.InterstitialAdLimiter
import com.example.inapp.BillingDataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.AdPlacesConfig
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.model.AdPlaceModel
import melbenex.recoveryfilez.domain.data.AdPlaceName
import ads.InterstitialAdTypeConfig
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The ads layer on the Mobile Ads stand-in (every load ends in no fill) and billing with no store:
 * screens still get the event they continue on, and premium stays unpaid and in force.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndBillingTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Configured as an interstitial place in remoteConfig.
     */
    private val back = AdPlaceName.ACTION_BACK_IN_SEARCH
    /**
     * Configured as a medium banner place in remoteConfig.
     */
    private val banner = AdPlaceName.ANCHORED_MAIN_BOTTOM

    /** The bundled remote settings, with the two places the remote lists would carry. */
    private fun remoteConfig(): RemoteConfigRepository {
        // Moshi needs the Kotlin reflection adapter to parse the bundled JSON into Kotlin classes.
        val impl = RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        // Each place's key comes from the place name, and its unit id is "unit-" plus that key.
        // Only the type and banner type vary; the other arguments are fixed.
        fun place(name: AdPlaceName, type: String, bannerType: String?) = AdPlaceModel(
            name.getKey(), "unit-" + name.getKey(), true, type, false, false, bannerType, null,
            null, null, null, null, null, null, null
        )
        // Only the two places are listed, and the other two lists are empty.
        val places = AdPlacesConfig(listOf(place(back, "Interstitial", null), place(banner, "Banner", "standard_medium")), emptyList(), emptyList())
        // Delegation keeps every other member of the real repository and replaces only
        // adPlacesConfig.
        return object : RemoteConfigRepository by impl {
            override val adPlacesConfig = places
        }
    }

    private fun collect(manager: AdmobManager, scope: CoroutineScope): Pair<MutableList<AdEvent>, MutableList<AdUiResource>> {
        val events = mutableListOf<AdEvent>()
        val ui = mutableListOf<AdUiResource>()
        // Unconfined runs each collector at once up to its first suspension, so both are
        // subscribed before anything is loaded.
        scope.launch { manager.adEvents().collect { events.add(it) } }
        scope.launch { manager.adUiResources().collect { ui.add(it) } }
        return events to ui
    }

    @Test
    fun noFillEndsInTheScreensNoAdPathAndPaidUsersLoadNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preferences = AppPreferences(context)
        val manager = AdmobManager(context, remoteConfig(), preferences)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val (events, ui) = collect(manager, scope)

        // An unpaid user gets ads: the back interstitial is requested and fails with no fill.
        assertTrue(manager.adsEnabled.value)
        assertFalse(manager.isAdDisabled(back))
        manager.loadAd(activity, back)
        ShadowLooper.idleMainLooper()
        // Exactly one event: the failed load.
        assertEquals(listOf<AdEvent>(AdEvent.Failed(back)), events)

        // Showing it with nothing loaded dismisses at once, so the screen's back step runs.
        manager.showAd(activity, back)
        assertEquals(AdEvent.AdEventDismissed(back), events.last())

        // The banner slot gets its loading size first; no fill leaves no banner view, and the slot is told to hide.
        manager.loadBanner(activity, banner)
        ShadowLooper.idleMainLooper()
        // After the first resource, the only one is the hide.
        assertEquals(listOf(AdUiResource.AdHidden(banner)), ui.drop(1))
        val sized = ui.first() as AdUiResource.BannerSized
        assertEquals(AdType.Banner, sized.adType)
        assertFalse(manager.isBannerLoaded(manager.getAdPlace(banner)))
        // Meanwhile the slot shows the loading animation sized for the configured medium banner.
        val container = BannerNativeContainerLayout(activity)
        container.setAdSize(sized.adType, sized.bannerType, sized.nativeTemplateSize)
        // The animation's tag records which raw animation was chosen.
        assertEquals(R.raw.loadingMedium, container.binding.animationView.tag)

        // Paid to remove ads: nothing is requested, slots hide, shows still end in dismissed.
        preferences.isUserPaidToRemoveAds = true
        assertTrue(manager.isAdDisabled(back))
        assertFalse(manager.adsEnabled.value)
        manager.loadBanner(activity, banner)
        // Emitted without idling, since nothing is requested.
        assertEquals(AdUiResource.AdHidden(banner), ui.last())
        // Cleared so only the show's events are compared.
        events.clear()
        manager.showAd(activity, back)
        assertEquals(listOf<AdEvent>(AdEvent.AdEventDismissed(back)), events)
        scope.cancel()
    }

    @Test
    fun newInstallStaysUnpaidWithNoStoreAndAppOpenAdsFollowIt() {
        val preferences = AppPreferences(context)
        // No store answers here, so the subscription flag stays false after connecting.
        val billing = BillingDataSource(context, preferences)
        billing.connectToBilling()
        ShadowLooper.idleMainLooper()
        assertFalse(billing.getSubscribedFlow().value)
        assertFalse(preferences.isUserPaidToRemoveAds)

        // The splash app-open ad of a place that is not configured fails, and its show dismisses
        // at once, so the splash goes on; the gate on ads stays on for this unpaid user.
        val manager = AdmobManager(context, remoteConfig(), preferences)
        val appOpen = AppOpenAdManager(context, remoteConfig(), manager, preferences)
        val events = mutableListOf<AdEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { appOpen.placementEvents.collect { events.add(it) } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // APP_OPEN_FIRST_OPEN is not in the configured places, so the load fails.
        appOpen.loadAppOpenAd(activity, AdPlaceName.APP_OPEN_FIRST_OPEN)
        appOpen.showAppOpenAd(activity, AdPlaceName.APP_OPEN_FIRST_OPEN)
        assertEquals(
            listOf(AdEvent.Failed(AdPlaceName.APP_OPEN_FIRST_OPEN), AdEvent.AdEventDismissed(AdPlaceName.APP_OPEN_FIRST_OPEN)),
            events
        )
        // The failed app-open ad does not turn ads off for an unpaid user.
        assertTrue(manager.adsEnabled.value)
        scope.cancel()
    }

    @Test
    fun interstitialLimiterKeepsTheIntervalAndTheSessionCount() {
        // A shared instance, so its timestamps are cleared before any check.
        val limiter = InterstitialAdLimiter.INSTANCE
        val config = InterstitialAdTypeConfig(false, 2, 60L, 30L, 10L, false, 0, emptyList())
        limiter.clearTimestamps(config)
        assertFalse(limiter.isAdLimited(config))

        // Just shown: within the 30 s interval. Just dismissed after that: the 10 s interval.
        limiter.recordShown()
        assertTrue(limiter.isAdLimited(config))
        limiter.recordDismissal()
        assertTrue(limiter.isAdLimited(config))
        limiter.clearTimestamps(config)
        assertFalse(limiter.isAdLimited(config))

        // Two shows fill the session.
        limiter.incrementShownCount()
        limiter.incrementShownCount()
        assertTrue(limiter.isAdLimited(config))
    }
}
