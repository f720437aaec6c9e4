/*
 * Keeps the app's remote settings as plain values that the rest of the app reads synchronously,
 * and tells the splash screen when a refresh is done. fetchRemoteConfig asks RemoteConfigService
 * to fetch, then in its callback starts every setting's load at once on an IO scope, awaits them
 * in a fixed order and swaps in each result that is not null. Each load reads one nullable JSON
 * model from the service and maps it to an ads or app config type, turning every missing field
 * into false, zero or an empty list. splashStateFlow goes to Loading at the start of each fetch
 * and to Ready only after the last assignment.
 */
package melbenex.recoveryfilez.data

import ads.AdType
import ads.InterstitialAdTypeConfig
import ads.RequestConsentConfig
import ads.RetryAdConfig
import ads.RewardedAdTypeConfig
import ads.RewardedInterstitialAdTypeConfig
import ads.ScanConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melbenex.recoveryfilez.data.model.BannerAdConfigModel
import melbenex.recoveryfilez.data.model.NativeAdConfigModel

/**
 * Reads the settings through RemoteConfigService and keeps the mapped values. A setting that is
 * missing or cannot be parsed keeps its previous value; before any load that is the mapping of an
 * absent model (features off, no retries).
 */
@Singleton
class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : RemoteConfigRepository {

    /**
     * SupervisorJob keeps one failed fetch run from cancelling the scope, so later calls to
     * fetchRemoteConfig can still launch. Dispatchers.IO keeps the service reads off the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts at Loading, so a collector that subscribes before the first fetch ends waits instead
     * of seeing Ready.
     */
    private val splashState = MutableStateFlow<SplashUiState>(SplashUiState.Loading)
    override val splashStateFlow: StateFlow<SplashUiState> = splashState.asStateFlow()

    /**
     * Like the defaults below, this uses false, 0 and empty lists, so before the first load every
     * flag is off and every count and delay is zero.
     */
    override var interstitialConfig = InterstitialAdTypeConfig(false, 0, 0L, 0L, 0L, false, 0, emptyList<Long>())
        private set
    override var rewardedConfig = RewardedAdTypeConfig(false, false, 0, emptyList())
        private set
    /**
     * Has no override and no setter of its own; outside code reads it through
     * getRewardedInterstitialConfig.
     */
    private var rewardedInterstitialConfig = RewardedInterstitialAdTypeConfig(false, false, 0, emptyList())
    override var nativeRetryConfig = RetryAdConfig(false, 0, emptyList<Long>(), false)
        private set
    /**
     * Filled from the banner settings; the native settings go to nativeRetryConfig.
     */
    override var retryConfig = RetryAdConfig(false, 0, emptyList<Long>(), false)
        private set
    override var requestConsentConfig = RequestConsentConfig(false, false, emptyList())
        private set
    /**
     * The saturation factor starts at 1.0, the same value loadScanConfig uses when the key is
     * missing, while the other numbers start at 0.
     */
    override var scanConfig = ScanConfig(false, 0, 0, false, false, false, 1.0)
        private set

    override var appConfig = AppConfig(false, false, false, false)
        private set
    override var onboardingConfig = OnboardingConfig(false, false, false, false, false, false, false, false)
        private set
    override var iapConfig = IapConfig(false, 0L, false, 0f, "")
        private set
    /**
     * Built fresh on every read from the current iapConfig, so it follows each new IAP load
     * without a field of its own.
     */
    override val adsConfig: AdsConfig
        get() = AdsConfig(iapConfig)
    override var extendedTrialConfig = ExtendedTrialConfig(false, 0)
        private set
    override var appOpenAdConfig = AppOpenAdConfig(0L, false, 0, emptyList())
        private set
    override var notificationConfig = NotificationConfig(false, 0, 0)
        private set
    /**
     * Both ad types start as AdType.Default; after a load they come from AdType.fromKey instead.
     */
    override var splashSettings = ads.SplashScreenConfig(0L, 0L, AdType.Default, AdType.Default, 0L, false, 0, 0L, false)
        private set
    override var preventAdClickConfig = PreventAdClickConfig(false, 0, 0L)
        private set

    override var adPlacesConfig = AdPlacesConfig(emptyList(), emptyList(), emptyList())
        private set

    override var adsDisableByCountryConfig = AdsDisableByCountryConfig(emptyList())
        private set

    override fun getRewardedInterstitialConfig() = rewardedInterstitialConfig

    /**
     * Fetches, then loads every setting in parallel and publishes Ready once all are in, whether
     * or not the fetch brought new values.
     */
    override fun fetchRemoteConfig() {
        // Set first so that a second fetch shows Loading again until its own run finishes;
        // StateFlow ignores the write if the value is already Loading.
        splashState.value = SplashUiState.Loading
        remoteConfigService.fetchConfig {
            // All loads start before the first await, so they overlap and the run takes about as
            // long as the slowest one. These asyncs are children of this launch, not of the
            // SupervisorJob, so a load that throws cancels its siblings and the launch, and the
            // remaining assignments and Ready are skipped.
            scope.launch {
                val interstitial = async { InterstitialAdConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val rewarded = async { RewardedAdConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val rewardedInterstitial = async { loadRewardedInterstitialAdConfig() }
                val native = async { NativeAdConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val banner = async { BannerAdConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val consent = async { RequestConsentConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val scan = async { loadScanConfig() }
                val app = async { AppConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val onboarding = async { loadOnboardingConfig() }
                val iap = async { IapConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val extendedTrial = async { loadExtendedTrialConfig() }
                val appOpen = async { AppOpenAdConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val notification = async { NotificationConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val splash = async { loadSplashSettings() }
                val preventClick = async { PreventAdClickConfigDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val adPlaces = async { AdPlacesDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                val adsByCountry = async { AdsDisableByCountryDeferredLambda(this@RemoteConfigRepositoryImpl)() }
                // Results are applied in this order as each await returns, and a null keeps the
                // previous value. Until Ready, a reader on another thread can see some settings
                // new and others old.
                interstitial.await()?.let { interstitialConfig = it }
                rewarded.await()?.let { rewardedConfig = it }
                rewardedInterstitial.await()?.let { rewardedInterstitialConfig = it }
                native.await()?.let { nativeRetryConfig = it }
                banner.await()?.let { retryConfig = it }
                consent.await()?.let { requestConsentConfig = it }
                scan.await()?.let { scanConfig = it }
                app.await()?.let { appConfig = it }
                onboarding.await()?.let { onboardingConfig = it }
                iap.await()?.let { iapConfig = it }
                extendedTrial.await()?.let { extendedTrialConfig = it }
                appOpen.await()?.let { appOpenAdConfig = it }
                notification.await()?.let { notificationConfig = it }
                splash.await()?.let { splashSettings = it }
                preventClick.await()?.let { preventAdClickConfig = it }
                adPlaces.await()?.let { adPlacesConfig = it }
                adsByCountry.await()?.let { adsDisableByCountryConfig = it }
                // Reached only after every await, so a collector that sees Ready can read all
                // settings from this run.
                splashState.value = SplashUiState.Ready
            }
        }
    }

    /**
     * Returns null only when the service has no model. Otherwise each absent field falls back, so
     * a model holding only ads_per_session = 3 maps to 3 ads per session, every time 0L, retry off
     * and no intervals.
     */
    suspend fun loadInterstitialAdConfig(): InterstitialAdTypeConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getInterstitialAdConfig()?.let {
            InterstitialAdTypeConfig(
                it.isWaitLoadToShow ?: false,
                it.adsPerSession ?: 0,
                it.timePerSession ?: 0L,
                it.timeInterval ?: 0L,
                it.timeIntervalAfterShowOpenAd ?: 0L,
                it.isEnableRetry ?: false,
                it.maxRetryCount ?: 0,
                it.retryIntervalSecondList.orEmpty(),
            )
        }
    }

    /**
     * A null model leaves rewardedConfig unchanged. A model with is_enable_retry true but no
     * max_retry_count maps to retry on with 0 retries and an empty interval list.
     */
    suspend fun loadRewardedAdConfig(): RewardedAdTypeConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getRewardedAdConfig()?.let {
            RewardedAdTypeConfig(
                it.isWaitLoadToShow ?: false,
                it.isEnableRetry ?: false,
                it.maxRetryCount ?: 0,
                it.retryIntervalSecondList.orEmpty(),
            )
        }
    }

    /**
     * Private and reached only through fetchRemoteConfig; its result is read back through
     * getRewardedInterstitialConfig.
     */
    private suspend fun loadRewardedInterstitialAdConfig(): RewardedInterstitialAdTypeConfig? =
        withContext(Dispatchers.IO) {
            remoteConfigService.getRewardedInterstitialAdConfig()?.let {
                RewardedInterstitialAdTypeConfig(
                    it.isWaitLoadToShow ?: false,
                    it.isEnableRetry ?: false,
                    it.maxRetryCount ?: 0,
                    it.retryIntervalSecondList.orEmpty(),
                )
            }
        }

    suspend fun loadNativeAdConfig(): RetryAdConfig? = withContext(Dispatchers.IO) {
        // Overload resolution on the model type picks the native toRetryAdConfig here and the
        // banner one in the next load.
        remoteConfigService.getNativeAdConfig()?.let(::toRetryAdConfig)
    }

    suspend fun loadBannerAdConfig(): RetryAdConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getBannerAdConfig()?.let(::toRetryAdConfig)
    }

    /**
     * A missing test device list becomes an empty list, so no test devices are passed on.
     */
    suspend fun loadRequestConsentConfig(): RequestConsentConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getRequestConsentConfig()?.let {
            RequestConsentConfig(
                it.isEnable ?: false,
                it.debugIsEEA ?: false,
                it.debugListTestDeviceHashedId.orEmpty(),
            )
        }
    }

    private suspend fun loadScanConfig(): ScanConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getScanConfig()?.let {
            ScanConfig(
                it.isFreeToRemoveWatermark ?: false,
                it.maxPagesEachTime ?: 0,
                it.maxPagesEachDay ?: 0,
                it.isEnableAutoDetect ?: false,
                it.isHideViewOriginalImageButton ?: false,
                it.isHideScannedOpenButton ?: false,
                it.filterSaturationFactor ?: 1.0,
            )
        }
    }

    suspend fun loadAppConfig(): AppConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getAppConfig()?.let {
            AppConfig(
                it.isHideNavigationBar ?: false,
                it.isHideStatusBarViewPDF ?: false,
                it.isDisableAdsWhenScreenOrientationLandscapePDF ?: false,
                it.isHideFavoriteAndShowBookmark ?: false,
            )
        }
    }

    private suspend fun loadOnboardingConfig(): OnboardingConfig? = withContext(Dispatchers.IO) {
        // Reads the same model as loadAppConfig, so when the service has no app config, appConfig
        // and onboardingConfig both keep their old values in the same run.
        remoteConfigService.getAppConfig()?.let {
            OnboardingConfig(
                it.isEnableLanguageScreen ?: false,
                it.isEnableIntroductionScreen ?: false,
                it.isAlwaysShowIntroAndLanguageScreen ?: false,
                it.isEnableAppShortCut ?: false,
                it.isEnableAppShortcutUninstall ?: false,
                it.isEnableOpenAppAdsFromShortcut ?: false,
                it.isEnableOpenAppAdsFromUninstallShortcut ?: false,
                it.isShowSampleFile ?: false,
            )
        }
    }

    /**
     * rating arrives as a Double and is narrowed to Float, with a missing value giving 0f;
     * userCount stays a string and is empty when absent.
     */
    suspend fun loadIapConfig(): IapConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getIapConfig()?.let {
            IapConfig(
                it.isAdsHidden ?: false,
                it.closeIconDelayMillis ?: 0L,
                it.isReminderEnabled ?: false,
                (it.rating ?: 0.0).toFloat(),
                it.userCount.orEmpty(),
            )
        }
    }

    suspend fun loadExtendedTrialConfig(): ExtendedTrialConfig? = withContext(Dispatchers.IO) {
        // A model with is_enabled true but no duration_in_seconds maps to an enabled trial of 0
        // seconds.
        remoteConfigService.getExtendedTrialConfig()?.let {
            ExtendedTrialConfig(it.isEnabled ?: false, it.durationInSeconds ?: 0)
        }
    }

    suspend fun loadAppOpenAdConfig(): AppOpenAdConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getAppOpenAdConfig()?.let {
            AppOpenAdConfig(
                it.timeInterval ?: 0L,
                it.isEnableRetry ?: false,
                it.maxRetryCount ?: 0,
                it.retryIntervalSecondList.orEmpty(),
            )
        }
    }

    suspend fun loadSplashSettings(): ads.SplashScreenConfig? = withContext(Dispatchers.IO) {
        // Each ad type key goes through AdType.fromKey, and a missing key is passed to it as an
        // empty string. The Long times fall back to 0L, and retries fall back to off with 0
        // attempts.
        remoteConfigService.getSplashScreenConfig()?.let {
            ads.SplashScreenConfig(
                it.maxTimeToWaitAppOpenAd ?: 0L, it.timeSkipAppOpenAdWhenNotAvailable ?: 0L,
                AdType.fromKey(it.adTypeFirstOpen ?: ""), AdType.fromKey(it.adType ?: ""),
                it.minTimeWaitProgressBeforeShowAd ?: 0L, it.isEnableRetry ?: false, it.maxRetryCount ?: 0,
                it.retryFixedDelay ?: 0L, it.isLoadBeforeEuConsent ?: false,
            )
        }
    }

    suspend fun loadNotificationConfig(): NotificationConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getNotificationConfig()?.let {
            NotificationConfig(it.isEnable ?: false, it.pushPerDay ?: 0, it.timeFrequencyHours ?: 0)
        }
    }

    suspend fun loadPreventAdClickConfig(): PreventAdClickConfig? = withContext(Dispatchers.IO) {
        remoteConfigService.getPreventAdClickConfig()?.let {
            PreventAdClickConfig(it.isEnable ?: false, it.maxClickCount ?: 0, it.blockTimeSeconds ?: 0L)
        }
    }

    /** The place lists already read an unparsable value as empty, so this never gives null. */
    suspend fun loadAdPlacesConfig(): AdPlacesConfig? = withContext(Dispatchers.IO) {
        AdPlacesConfig(
            remoteConfigService.getPrimaryAdPlaces(),
            remoteConfigService.getSecondaryAdPlaces(),
            remoteConfigService.getTertiaryAdPlaces(),
        )
    }

    /** Like the place lists, an unparsable value reads as an empty list, so this never gives null. */
    suspend fun loadAdsDisableByCountryConfig(): AdsDisableByCountryConfig? = withContext(Dispatchers.IO) {
        AdsDisableByCountryConfig(remoteConfigService.getStringListConfig())
    }

    // "loaded" (destroy a native ad after an hour) has no key of its own and stays false.
    private fun toRetryAdConfig(model: NativeAdConfigModel) =
        RetryAdConfig(model.isEnableRetry ?: false, model.maxRetryCount ?: 0, model.retryIntervalSecondList.orEmpty(), false)

    /**
     * The banner model has the same three retry fields, so it maps the same way, and the last
     * argument is false here too.
     */
    private fun toRetryAdConfig(model: BannerAdConfigModel) =
        RetryAdConfig(model.isEnableRetry ?: false, model.maxRetryCount ?: 0, model.retryIntervalSecondList.orEmpty(), false)
}
