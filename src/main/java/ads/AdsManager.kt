/*
 * Contract between screens and the ad layer. Full-screen places are loaded with loadAd and later
 * shown with showAd, and the caller waits on adEvents for its place's AdEventDismissed before
 * going on. Banner and native places are requested with loadBanner, answered through adUiResources
 * and ended with destroyAd. adsEnabled and isAdDisabled let callers skip a place up front.
 * adsStateFlow tells screens when to request again.
 */
package ads

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import melbenex.recoveryfilez.domain.data.AdPlaceName

/**
 * The app's ads: loading, showing and the state screens follow.
 */
interface AdsManager {
    /**
     * Emits whenever the ads state changes (initialised, consent gathered), so screens can reload
     * their ads.
     */
    fun adsStateFlow(): Flow<Boolean>

    /** True while ads may be requested at all: not paid to remove them and not hidden remotely. */
    val adsEnabled: StateFlow<Boolean>

    /** Full-screen ad events (opened, failed to load, dismissed) for every place. */
    fun adEvents(): SharedFlow<AdEvent>

    /** What each banner / native slot should show (loading size, loaded content, hidden). */
    fun adUiResources(): SharedFlow<AdUiResource>

    /** Preloads the full-screen ad (interstitial, rewarded ...) of [placeName]. */
    fun loadAd(activity: Activity, placeName: AdPlaceName)

    /**
     * Shows the preloaded full-screen ad of [placeName]. Always ends with
     * [AdEvent.AdEventDismissed] for that place, at once when there is no ad to show, so the
     * caller's next step runs either way.
     */
    fun showAd(activity: Activity, placeName: AdPlaceName)

    /** Loads the banner or native ad of an anchored / inline place into [adUiResources]. */
    fun loadBanner(activity: Activity, placeName: AdPlaceName)

    /** Releases the ad of [placeName]; its slot gets [AdUiResource.AdHidden]. */
    fun destroyAd(placeName: AdPlaceName)

    /** True when [placeName] shows no ad (ads off, place disabled or unknown). */
    fun isAdDisabled(placeName: AdPlaceName): Boolean

    fun isEuConsentRequired(): Boolean

    /** Shows the consent form again (from settings) and refreshes the ads state afterwards. */
    fun showEuConsentForm(activity: Activity, fromSettings: Boolean = false)
}
