/*
 * Entry screen of the uninstall flow. onCreate logs the screen, binds the bottom banner and loads
 * the uninstall interstitial. All keep-app buttons go through openMain. The still-uninstall button
 * only asks the ads manager to show the interstitial. The move to the survey happens later, in a
 * second collector that waits for the dismissed event of that place, so showing the ad and
 * navigating are separate steps.
 */
package melbenex.app.recoveryfilez.features.uninstall

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ads.AdEvent
import ads.AdsManager
import melbenex.recoveryfilez.setVisibleOrGone
import ads.AdUiResource
import app.ui.binding.UninstallActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import executors.AppExecutors
import javax.inject.Inject
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType

/**
 * Opened from the "Uninstall" app shortcut: offers to keep the app (back to the main screen or
 * its tools) or to go on to the uninstall survey, after the uninstall interstitial.
 */
@AndroidEntryPoint
class UninstallActivity : Hilt_UninstallActivity() {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Inflated on first use, in setContentView; NONE skips locking because only main-thread code
     * touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { UninstallActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        analyticsManager.logScreen(ScreenType.Uninstall.screenName)
        // Runs in lifecycleScope and ends with the activity; updates for other places are skipped.
        lifecycleScope.launch {
            // The banner slot follows the ads manager: sized while loading, filled when loaded,
            // gone when there is no ad.
            adsManager.adUiResources().collect { resource ->
                if (resource.placeName != AdPlaceName.ANCHORED_UNINSTALL_BOTTOM) return@collect
                when (resource) {
                    is AdUiResource.AdHidden -> binding.layoutBannerNative.setVisibleOrGone(false)
                    is AdUiResource.BannerSized ->
                        binding.layoutBannerNative.setAdSize(resource.adType, resource.bannerType, resource.nativeTemplateSize)
                    is AdUiResource.BannerCustomView -> binding.layoutBannerNative.setAdView(resource.adView)
                    is AdUiResource.NativeLoaded -> binding.layoutBannerNative.showNativeAd(resource.nativeAd, resource.nativeAdPlace)
                }
            }
        }
        adsManager.loadBanner(this, AdPlaceName.ANCHORED_UNINSTALL_BOTTOM)
        // Loaded at start, ahead of the tap that shows it for the same place.
        adsManager.loadAd(this, AdPlaceName.ACTION_UNINSTALL)
        binding.ivBack.setOnClickListener { openMain(null) }
        binding.tvNotUninstall.setOnClickListener { openMain(null) }
        // Edit and both explore links open the main screen with the Tools screen as target.
        binding.tvEdit.setOnClickListener { openMain(ScreenType.Tools) }
        binding.tvExplore.setOnClickListener { openMain(ScreenType.Tools) }
        binding.tvExploreTools.setOnClickListener { openMain(ScreenType.Tools) }
        binding.tvStillUninstall.setOnClickListener {
            // No navigation happens here; the collector below opens the survey.
            adsManager.showAd(this, AdPlaceName.ACTION_UNINSTALL)
        }
        lifecycleScope.launch {
            // showAd always ends with a dismissed event for its place, ad or not.
            adsManager.adEvents().collect { event ->
                if (event is AdEvent.AdEventDismissed && event.placeName == AdPlaceName.ACTION_UNINSTALL) {
                    startActivity(Intent(this@UninstallActivity, StillUninstallActivity::class.java))
                    // Finishing removes this screen, so back from the survey does not return to
                    // it.
                    finish()
                }
            }
        }
    }

    /** The user keeps the app: the main screen, opened on [target] when given. */
    private fun openMain(target: ScreenType?) {
        // Every keep-app path logs the same event, whatever the target.
        analyticsManager.logEvent("uninstall_keep_app")
        val intent = Intent(this, MainActivity::class.java)
        // Without a target no extra is added; with one, its screen name goes under
        // KEY_SHORTCUT_TARGET_SCREEN, for example Tools from tvExplore.
        if (target != null) intent.putExtra("KEY_SHORTCUT_TARGET_SCREEN", target.screenName)
        startActivity(intent)
        finish()
    }
}
