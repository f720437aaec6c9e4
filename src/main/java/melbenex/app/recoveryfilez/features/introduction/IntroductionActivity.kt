/*
 * Runs the onboarding pager with a bottom banner and leaves the introduction through an
 * interstitial. Two coroutines in lifecycleScope listen to the ads manager. One drives the banner
 * slot for the introduction anchor. The other waits for the start or skip placement to report
 * AdEventDismissed, and only then opens the next screen and finishes. leave() logs the event,
 * marks the introduction as seen and asks for the ad, so navigation depends on that dismissal
 * event and not on the tap itself.
 */
package melbenex.app.recoveryfilez.features.introduction

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ads.AdEvent
import ads.AdsManager
import melbenex.recoveryfilez.setVisibleOrGone
import ads.AdUiResource
import app.ui.binding.IntroductionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import navigation.createNextIntent
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The three onboarding pages. Next moves on and, on the last page, starts the app; skip starts
 * it at once. Either way the introduction is marked as seen and the matching interstitial runs
 * first.
 */
@AndroidEntryPoint
class IntroductionActivity : Hilt_IntroductionActivity() {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Built on first access, which is the setContentView call in onCreate. No thread locking is
     * used because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { IntroductionBinding.inflate(layoutInflater) }
    /**
     * onPageSelected indexes this by page position, so it needs at least as many entries as the
     * adapter has pages.
     */
    private val titles = intArrayOf(R.string.introduction_title_1, R.string.introduction_title_2, R.string.introduction_title_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // lifecycleScope cancels this collection when the activity is destroyed. Resources for
        // other placements share the stream and are dropped by the filter below.
        lifecycleScope.launch {
            // The banner slot follows the ads manager: sized while loading, filled when loaded,
            // gone when there is no ad.
            adsManager.adUiResources().collect { resource ->
                if (resource.placeName != AdPlaceName.ANCHORED_INTRODUCTION_BOTTOM) return@collect
                when (resource) {
                    is AdUiResource.AdHidden -> binding.layoutBannerNative.setVisibleOrGone(false)
                    is AdUiResource.BannerSized ->
                        binding.layoutBannerNative.setAdSize(resource.adType, resource.bannerType, resource.nativeTemplateSize)
                    is AdUiResource.BannerCustomView -> binding.layoutBannerNative.setAdView(resource.adView)
                    is AdUiResource.NativeLoaded -> binding.layoutBannerNative.showNativeAd(resource.nativeAd, resource.nativeAdPlace)
                }
            }
        }
        // Starts the banner request. Its progress arrives as AdUiResource values through the
        // collector above.
        adsManager.loadBanner(this, AdPlaceName.ANCHORED_INTRODUCTION_BOTTOM)
        val pagerAdapter = IntroductionPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // Taking the count from the adapter keeps the dots and the pages equal in number.
        binding.dotsIndicator.dotCount = pagerAdapter.itemCount
        // Keeps the dots and the title in step with the current page, whether the page was changed
        // by a swipe or by the buttons.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.dotsIndicator.selectedPosition = position
                binding.tvIntroductionTitle.setText(titles[position])
            }
        })
        binding.ivBack.setOnClickListener {
            // Does nothing on the first page, so the position never goes below 0.
            if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem -= 1
        }
        binding.tvNext.setOnClickListener {
            // With 3 pages, pages 0 and 1 advance. Page 2 (itemCount - 1) leaves through the start
            // placement.
            if (binding.viewPager.currentItem < pagerAdapter.itemCount - 1) {
                binding.viewPager.currentItem += 1
            } else {
                leave(AdPlaceName.ACTION_START_IN_INTRODUCTION)
            }
        }
        // Skip leaves from any page and uses its own ad placement.
        binding.tvSkip.setOnClickListener { leave(AdPlaceName.ACTION_SKIP_IN_INTRODUCTION) }
        lifecycleScope.launch {
            // Only dismissals of the two leave placements navigate. Because of this, the next
            // screen opens after the interstitial closes rather than underneath it.
            adsManager.adEvents().collect { event ->
                if (event is AdEvent.AdEventDismissed &&
                    (event.placeName == AdPlaceName.ACTION_START_IN_INTRODUCTION ||
                        event.placeName == AdPlaceName.ACTION_SKIP_IN_INTRODUCTION)
                ) {
                    startActivity(createNextIntent(this@IntroductionActivity, appPreferences, remoteConfigRepository))
                    // Removes the introduction from the back stack, so pressing back on the next
                    // screen does not return here.
                    finish()
                }
            }
        }
    }

    private fun leave(placeName: AdPlaceName) {
        // The event name is the placement name in lower case; for example,
        // ACTION_SKIP_IN_INTRODUCTION is logged as action_skip_in_introduction.
        analyticsManager.logEvent(placeName.name.lowercase())
        // The flag is written before the ad is requested, so it is already stored whatever happens
        // while the ad is showing.
        appPreferences.isSkipIntroduction = true
        adsManager.showAd(this, placeName)
    }
}
