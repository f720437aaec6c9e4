package melbenex.app.recoveryfilez.features.changelanguage

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import ads.AdsManager
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import ads.AdUiResource
import app.ui.binding.ChangeLanguageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import executors.AppExecutors
import javax.inject.Inject
import language.LanguageItem
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.setVisibleOrGone
import navigation.createNextIntent

/**
 * The app language list. Saving applies the chosen language to the whole app (per-app locales);
 * opened from the splash it then goes on to the next onboarding screen, otherwise it just closes.
 */
@AndroidEntryPoint
class ChangeLanguageActivity : Hilt_ChangeLanguageActivity() {

    companion object {
        const val KEY_IS_OPEN_FROM_SPLASH = "KEY_IS_OPEN_FROM_SPLASH"

        /** The languages whose strings ship (res/values-xx). */
        val languages: List<LanguageItem> = listOf(
            LanguageItem.EnglishItem, LanguageItem.SpanishItem, LanguageItem.FrenchItem,
            LanguageItem.GermanItem,
        )
    }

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

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ChangeLanguageFragmentBinding.inflate(layoutInflater) }
    private val isOpenFromSplash by lazy { intent.getBooleanExtra(KEY_IS_OPEN_FROM_SPLASH, false) }
    private var chosen: LanguageItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        analyticsManager.logScreen(ScreenType.ChangeLanguage.screenName)
        lifecycleScope.launch {
            // The banner slot follows the ads manager: sized while loading, filled when loaded,
            // gone when there is no ad.
            adsManager.adUiResources().collect { resource ->
                if (resource.placeName != AdPlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM) return@collect
                when (resource) {
                    is AdUiResource.AdHidden -> binding.layoutBannerNative.setVisibleOrGone(false)
                    is AdUiResource.BannerSized ->
                        binding.layoutBannerNative.setAdSize(resource.adType, resource.bannerType, resource.nativeTemplateSize)
                    is AdUiResource.BannerCustomView -> binding.layoutBannerNative.setAdView(resource.adView)
                    is AdUiResource.NativeLoaded -> binding.layoutBannerNative.showNativeAd(resource.nativeAd, resource.nativeAdPlace)
                }
            }
        }
        adsManager.loadBanner(this, AdPlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM)

        // The saved language is marked; on the first open nothing is until the user picks one.
        val savedTag = StoragePermissionChecker.getSavedLanguageTag(this)
        languages.forEach { it.isSelected = savedTag.isNotBlank() && savedTag.startsWith(it.code) }
        chosen = languages.firstOrNull { it.isSelected }

        val adapter = LanguageAdapter(appExecutors)
        adapter.setOnLanguageSelected { item ->
            chosen = item as LanguageItem
            updateSaveButton()
        }
        binding.rvLanguage.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rvLanguage.adapter = adapter
        adapter.submitList(languages)

        binding.ivBack.setVisibleOrGone(!isOpenFromSplash)
        binding.ivBack.setOnClickListener { finish() }
        binding.layoutSaveLanguage.setOnClickListener { saveLanguage() }
        binding.ivDone.setOnClickListener { saveLanguage() }
        binding.tvDone.setOnClickListener { saveLanguage() }
        updateSaveButton()
    }

    private fun updateSaveButton() {
        binding.layoutSaveLanguage.isEnabled = chosen != null
        binding.layoutSaveLanguage.alpha = if (chosen != null) 1f else 0.5f
    }

    /** Applies the chosen language to the app and leaves the screen. */
    private fun saveLanguage() {
        val item = chosen ?: return
        analyticsManager.logEvent("change_language_${item.code}")
        appPreferences.isSkipChangeLanguage = true
        if (isOpenFromSplash) {
            startActivity(createNextIntent(this, appPreferences, remoteConfigRepository))
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(item.code))
        finish()
    }
}
