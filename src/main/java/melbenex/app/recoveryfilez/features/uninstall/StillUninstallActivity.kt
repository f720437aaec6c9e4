/*
 * Shows the reasons screen, fills its bottom banner and records the user's answers. onCreate
 * starts collecting ad UI updates and only then asks for the banner. The reason views toggle their
 * selected state, and that state is the only record of the answers; it is read back when the
 * uninstall button is pressed. Both exits finish this screen: keeping the app returns to the main
 * activity, and uninstalling logs the answers and closes the task's activities.
 */
package melbenex.app.recoveryfilez.features.uninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import ads.AdsManager
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import ads.AdUiResource
import app.ui.binding.UninstallReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import executors.AppExecutors
import javax.inject.Inject
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.setVisibleOrGone

/**
 * The uninstall survey: the user marks the reasons (other opens a text field) and either keeps
 * the app or goes on to the system's app page, where it can be uninstalled.
 */
@AndroidEntryPoint
class StillUninstallActivity : Hilt_StillUninstallActivity() {

    @Inject
    lateinit var adsManager: AdsManager

    /** The analytics manager (the injector fills it under this name). */
    @Inject
    lateinit var recoveryConfig: AnalyticsManager

    /** The app executors (the injector fills them under this name). */
    @Inject
    lateinit var adConfig: AppExecutors

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Inflated on first use, which is setContentView in onCreate; NONE skips locking because the
     * binding is touched only from main-thread callbacks and lifecycleScope.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { UninstallReasonBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Logged once per creation, so a recreation such as a rotation logs the screen again.
        recoveryConfig.logScreen(ScreenType.ReasonUninstall.screenName)
        // The collection lives in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            // The banner slot follows the ads manager: sized while loading, filled when loaded,
            // gone when there is no ad.
            adsManager.adUiResources().collect { resource ->
                if (resource.placeName != AdPlaceName.ANCHORED_REASON_UNINSTALL_BOTTOM) return@collect
                when (resource) {
                    is AdUiResource.AdHidden -> binding.bannerNativeLayout.setVisibleOrGone(false)
                    is AdUiResource.BannerSized ->
                        binding.bannerNativeLayout.setAdSize(resource.adType, resource.bannerType, resource.nativeTemplateSize)
                    is AdUiResource.BannerCustomView -> binding.bannerNativeLayout.setAdView(resource.adView)
                    is AdUiResource.NativeLoaded -> binding.bannerNativeLayout.showNativeAd(resource.nativeAd, resource.nativeAdPlace)
                }
            }
        }
        // The result comes back through adUiResources, not as a return value.
        adsManager.loadBanner(this, AdPlaceName.ANCHORED_REASON_UNINSTALL_BOTTOM)
        val reasons = listOf(binding.manyAdsText, binding.difficultUseText, binding.editFileText,
            binding.scanFileText, binding.otherText)
        // Each tap flips the view's selected state, the only stored answer, and then updateReasons
        // shows or hides the free-text field.
        reasons.forEach { reason -> reason.setOnClickListener { it.isSelected = !it.isSelected; updateReasons() } }
        // Run once up front so the text field starts hidden while other is not selected.
        updateReasons()
        // The back icon and the cancel button lead to the same place.
        binding.backIcon.setOnClickListener { keepApp() }
        binding.cancelButton.setOnClickListener { keepApp() }
        binding.uninstallButton.setOnClickListener { uninstall() }
    }

    private fun updateReasons() {
        // Hidden text stays in the field, but uninstall ignores it unless other is selected.
        binding.reasonEdit.setVisibleOrGone(binding.otherText.isSelected)
    }

    private fun keepApp() {
        recoveryConfig.logEvent("uninstall_reason_cancel")
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the survey, so back from the main screen does not return here.
        finish()
    }

    /** Logs the chosen reasons, then opens the app's system page, which has the uninstall button. */
    private fun uninstall() {
        // Each reason is logged as true or false, while other carries the typed text instead; it
        // is empty when unselected or blank. For example, ticking only many ads gives
        // many_ads=true and other="".
        val params = mapOf(
            "many_ads" to binding.manyAdsText.isSelected,
            "difficult_use" to binding.difficultUseText.isSelected,
            "edit_file" to binding.editFileText.isSelected,
            "scan_file" to binding.scanFileText.isSelected,
            "other" to if (binding.otherText.isSelected) binding.reasonEdit.text?.toString().orEmpty() else ""
        )
        recoveryConfig.logEvent("uninstall_reason", params)
        // The settings page is addressed by this app's package name, as a package: URI.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Closes this activity and those below it in the task, so the app is not left open behind
        // the settings page.
        finishAffinity()
    }

}
