/*
 * Shows a splash animation, then waits for remote config, ad consent and a splash ad before
 * sending the user to the first real screen. The end of the animation starts the config fetch.
 * When the config is Ready, the code updates shortcuts and either requests consent or, for paid
 * users and some shortcut launches, skips the ad path. Once consent and Ready both hold, ads for
 * later screens are loaded and a pausable countdown drives the progress bar and shows the splash
 * ad. Ad events and timer ticks set flags on SplashViewModel, which checkAbleToNextScreen reads to
 * choose and launch the next activity.
 */
package melbenex.app.recoveryfilez.features.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdEvent
import kotlinx.coroutines.flow.combine
import ads.AdsManager
import melbenex.recoveryfilez.data.RemoteConfigRepository
import ads.AdType
import com.facebook.FacebookSdk
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SplashActivityBinding
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivity
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.uninstall.UninstallActivity
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.hideSystemUi
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setVisible
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ads.holder.InterstitialAdLimiter
import navigation.createNextIntent
import network.isNetworkAvailable
import app.shortcuts.ShortcutUpdater
import timer.PausableCountDownTimer

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), CoroutineScope {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * The Main dispatcher is joined with job, so cancelling the context in onDestroy cancels any
     * coroutine started in this scope.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * No locking; the first access is setContentView in onCreate, and later accesses come from UI
     * callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SplashActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: SplashViewModel by viewModels()
    /**
     * The callback is enabled and does nothing, so Back is swallowed while the splash is showing.
     */
    private val backPressCallback = SplashBackPressCallback()
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    /**
     * Stays null until startCountDownTimer runs. onResume uses this null check together with
     * viewModel.adShown to decide whether to create the timer.
     */
    private var countDownTimer: PausableCountDownTimer? = null
    /**
     * Null or blank means a normal launch. The same key is forwarded to MainActivity for other
     * shortcut targets.
     */
    private val targetScreenFromShortCut: String? by lazy {
        intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")
    }
    private val job = Job()

    /**
     * Resolved once on first use. Event collectors compare incoming place names against this
     * value, so events from other placements are ignored.
     */
    private val appOpenPlaceName by lazy {
        if (viewModel.isFirstOpenApp) AdPlaceName.APP_OPEN_FIRST_OPEN else AdPlaceName.APP_OPEN
    }
    private val interstitialPlaceName by lazy {
        if (viewModel.isFirstOpenApp) AdPlaceName.ACTION_OPEN_APP_FIRST_OPEN else AdPlaceName.ACTION_OPEN_APP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        setContentView(binding.root)
        // Initialised before any splash ad is loaded or shown through this manager.
        appOpenAdManager.initialize()
        // Lays out edge to edge behind the system bars, together with the flags below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        @Suppress("DEPRECATION")
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        hideSystemUi(this)

        // Logs whether a network was available at launch.
        val networkEvent = if (isNetworkAvailable(this)) {
            "network_open_available"
        } else {
            "network_open_not_available"
        }
        analyticsManager.logEvent(networkEvent)

        setupViews()
        handleObservable()
        // The config fetch starts only when the animation ends, so splashStateFlow moves toward
        // Ready only after the full animation has played.
        binding.lottieSplash.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.loadingBar.setVisible()
                if (isNetworkAvailable(this@SplashActivity)) {
                    remoteConfigRepository.fetchRemoteConfig()
                } else {
                    fetchRemoteConfig()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the splash flag on the app-open manager, then stops every coroutine and the timer
        // owned by this activity.
        appOpenAdManager.setShowingSplash(false)
        coroutineContext.cancel()
        cancelCountDownTimer()
    }

    override fun onPause() {
        super.onPause()
        // isFirstLaunch is false only while paused. The consent collector and the events collector
        // read it to defer their work until onResume.
        viewModel.isFirstLaunch = false
        if (countDownTimer?.isRunning() == true) {
            countDownTimer?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isFirstLaunch = true
        // viewModel.shown is set while paused when a view-model event arrives, so the deferred
        // fetch runs here exactly once.
        if (viewModel.shown) {
            viewModel.shown = false
            fetchRemoteConfig()
        }
        if (countDownTimer?.isPaused() == true) {
            countDownTimer?.resume()
        }
        // This covers consent that arrived while paused: adShown is true, but startCountDownTimer
        // was skipped because isFirstLaunch was false.
        if (countDownTimer == null && viewModel.adShown == true) {
            startCountDownTimer()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system bars again whenever focus changes, for example after a dialog or an ad
        // window closes.
        hideSystemUi(this)
    }

    private fun handleObservable() {
        lifecycleScope.launch {
            // The collectors run from CREATED until destroy, so they keep receiving events while
            // the activity is paused.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    remoteConfigRepository.splashStateFlow.collect { state ->
                        when (state) {
                            // While loading, the indeterminate spinner shows and the determinate
                            // progress bar is hidden.
                            SplashUiState.Loading -> {
                                binding.linearProgressBar.setInvisible()
                                binding.loadingBar.setVisible()
                            }

                            is SplashUiState.Ready -> {
                                ShortcutUpdater.instance.updateShortcuts(
                                    this@SplashActivity,
                                    remoteConfigRepository.onboardingConfig.isFirstShortcutEnabled,
                                    remoteConfigRepository.onboardingConfig.isSecondShortcutEnabled
                                )
                                // Clears the interstitial limiter's timestamps using the freshly
                                // loaded interstitial config.
                                InterstitialAdLimiter.INSTANCE.clearTimestamps(remoteConfigRepository.interstitialConfig)
                                // This duration is both the timer length and the progress bar
                                // maximum, in milliseconds.
                                viewModel.duration = remoteConfigRepository.splashSettings.maxTimeToWaitAppOpenAd
                                if (!appPreferences.isUserPaidToRemoveAds) {
                                    // The ad path runs on a normal launch, or on a shortcut launch
                                    // whose matching intro flag is on: the uninstall intro for the
                                    // uninstall shortcut, the main intro for any other shortcut.
                                    // Otherwise the permission state is set and the timer runs
                                    // without a splash ad.
                                    if (targetScreenFromShortCut.isNullOrBlank()
                                        || (if (targetScreenFromShortCut == ScreenType.Uninstall.screenName) remoteConfigRepository.onboardingConfig.isUninstallIntroEnabled else remoteConfigRepository.onboardingConfig.isMainIntroEnabled)
                                    ) {
                                        // Loads the splash ad before consent only when configured
                                        // to; otherwise it is loaded by the consent collector.
                                        if (remoteConfigRepository.splashSettings.isLoadBeforeEuConsent) {
                                            showSplashAd()
                                        }
                                        // The consent result comes back through
                                        // adsManager.adsStateFlow, which the second collector
                                        // combines with this state.
                                        adsManager.showEuConsentForm(this@SplashActivity, false)
                                    } else {
                                        showPermissionScreen()
                                        startCountDownTimer()
                                    }
                                } else {
                                    showPermissionScreen()
                                    startCountDownTimer()
                                }
                                // Runs on every Ready emission, whether or not ads are shown.
                                copySampleFileIfNeed()
                            }
                        }
                    }
                }

                launch {
                    // Ads state after the consent request (answered once the remote config is ready).
                    adsManager.adsStateFlow().combine(remoteConfigRepository.splashStateFlow) { ads, state -> ads && state is SplashUiState.Ready }.collect { adState ->
                        when (adState) {
                            // Ads are not allowed yet or the config is not ready, so nothing
                            // happens.
                            false -> {
                            }

                            true -> {
                                configureFacebookSdk()
                                loadAdsForScreen()
                                // Marks the ad path as active so onResume can start the timer if
                                // this emission arrived while paused.
                                viewModel.adShown = true
                                if (!remoteConfigRepository.splashSettings.isLoadBeforeEuConsent) {
                                    showSplashAd()
                                }
                                // The timer is started only while resumed; otherwise onResume
                                // starts it through adShown.
                                if (viewModel.isFirstLaunch == true) {
                                    startCountDownTimer()
                                }
                            }
                        }
                    }
                }

                launch {
                    // App-open events map to states: Opened resets, Failed sets the permission
                    // state and checks navigation, Closed sets onboarding, and Dismissed sets main
                    // and checks navigation.
                    appOpenAdManager.placementEvents.collect { event ->
                        when (event) {
                            is AdEvent.Opened -> {
                                if (event.placeName == appOpenPlaceName) resetState()
                            }

                            is AdEvent.Failed -> {
                                if (event.placeName == appOpenPlaceName) showPermissionScreen()
                            }

                            is AdEvent.Closed -> {
                                if (event.placeName == appOpenPlaceName) showOnboardingScreen()
                            }

                            is AdEvent.AdEventDismissed -> {
                                if (event.placeName == appOpenPlaceName) showMainScreen()
                            }
                        }
                    }
                }

                launch {
                    // Interstitial events use the same mapping, filtered by the interstitial place
                    // name.
                    adsManager.adEvents().collect { event ->
                        when (event) {
                            is AdEvent.Opened -> {
                                if (event.placeName == interstitialPlaceName) resetState()
                            }

                            is AdEvent.Failed -> {
                                if (event.placeName == interstitialPlaceName) showPermissionScreen()
                            }

                            is AdEvent.Closed -> {
                                if (event.placeName == interstitialPlaceName) showOnboardingScreen()
                            }

                            is AdEvent.AdEventDismissed -> {
                                if (event.placeName == interstitialPlaceName) showMainScreen()
                            }
                        }
                    }
                }

                launch {
                    // Fetches the config at once if resumed; otherwise it sets viewModel.shown so
                    // onResume fetches it later.
                    viewModel.events.collect {
                        if (viewModel.isFirstLaunch) {
                            fetchRemoteConfig()
                        } else {
                            viewModel.shown = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the main flag, which satisfies the last branch of checkAbleToNextScreen.
     */
    private fun showMainScreen() {
        viewModel.showMain()
        checkAbleToNextScreen()
    }

    private fun resetState() {
        viewModel.resetState()
    }

    /**
     * Sets the permission state and navigates once elapsed time reaches viewModel.lastTime.
     */
    private fun showPermissionScreen() {
        viewModel.showPermission()
        checkAbleToNextScreen()
    }

    /**
     * No navigation check runs here. The onboarding flag blocks the timer-finished branch until a
     * later event sets permission or main.
     */
    private fun showOnboardingScreen() {
        viewModel.showOnboarding()
    }

    private fun setupViews() {
        // Rotating by 180 degrees mirrors the bar so it fills from the right in right-to-left
        // layouts.
        if (StoragePermissionChecker.isRtl(this)) {
            binding.linearProgressBar.rotation = 180f
        } else {
            binding.linearProgressBar.rotation = 0f
        }
        // Uninstall-shortcut launches are logged in two variants, split on whether a language tag
        // is saved.
        if (targetScreenFromShortCut == ScreenType.Uninstall.screenName) {
            if (StoragePermissionChecker.getSavedLanguageTag(this).isBlank()) {
                analyticsManager.logEvent("short_cut_uninstall_none_language")
            } else {
                analyticsManager.logEvent("short_cut_uninstall")
            }
        }
    }

    private fun loadAdsForScreen() {
        // Preloads ads for the screens that may follow the splash.
        if (remoteConfigRepository.adsConfig.isBackFromIapAllowed(this, appPreferences)) {
            adsManager.loadAd(this, AdPlaceName.ACTION_BACK_IN_IAP)
        }
        // With a saved language and onboarding on, the main banner is loaded; otherwise the
        // change-language banner and both introduction interstitials are loaded.
        if (StoragePermissionChecker.getSavedLanguageTag(this).isNotBlank() && !remoteConfigRepository.onboardingConfig.isOnboardingDisabled) {
            adsManager.loadBanner(this, AdPlaceName.ANCHORED_MAIN_BOTTOM)
        } else {
            adsManager.loadBanner(this, AdPlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
            adsManager.loadAd(this, AdPlaceName.ACTION_START_IN_INTRODUCTION)
            adsManager.loadAd(this, AdPlaceName.ACTION_SKIP_IN_INTRODUCTION)
        }
        adsManager.loadBanner(this, AdPlaceName.INLINE_HOME_FILE_ITEM_ALL)
        if (targetScreenFromShortCut == ScreenType.Uninstall.screenName) {
            adsManager.loadBanner(this, AdPlaceName.ANCHORED_UNINSTALL_BOTTOM)
        }
    }

    private fun configureFacebookSdk() {
        // Enables auto-init and event logging, fully initialises the SDK, then enables
        // advertiser-ID collection.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }

    private fun fetchRemoteConfig() {
        remoteConfigRepository.fetchRemoteConfig()
    }

    // Drives the progress bar; once the timeout is reached while waiting, shows the splash ad after a delay.
    private fun startCountDownTimer() {
        binding.loadingBar.setInvisible()
        binding.linearProgressBar.setVisible()
        // Example: with a duration of 5000, after 1200 ms millisUntilFinished is 3800, startTime
        // is 1200, and the bar reads 1200 of 5000.
        binding.linearProgressBar.max = viewModel.duration.toInt()
        // Only one timer may tick; an earlier one is cancelled before it is replaced.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // timeoutMillis is the least elapsed time before the ad is shown; delayMillis is an extra
        // wait before the show call.
        val timeoutMillis = remoteConfigRepository.splashSettings.minTimeWaitProgressBeforeShowAd
        val delayMillis = remoteConfigRepository.splashSettings.timeSkipAppOpenAdWhenNotAvailable
        // Ticks every 100 ms for viewModel.duration milliseconds.
        countDownTimer = object : PausableCountDownTimer(viewModel.duration, 100) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.startTime = viewModel.duration - millisUntilFinished

                binding.linearProgressBar.setProgress(viewModel.startTime.toInt(), true)

                // While navigated is true the code is still waiting to show the ad. Clearing it at
                // the threshold makes the ad show only once. Example: with timeoutMillis 2000, the
                // tick at 2000 ms shows the ad, and later ticks take the else branch.
                if (viewModel.navigated) {
                    if (viewModel.startTime >= timeoutMillis) {
                        viewModel.navigated = false
                        runBlocking {
                            delay(delayMillis)
                            // Uses the same first-open and ad-type choice as showSplashAd, so the
                            // placement shown is the one that was loaded.
                            if (viewModel.isFirstOpenApp) {
                                if (remoteConfigRepository.splashSettings.adTypeFirstOpen == AdType.APP_OPEN) {
                                    appOpenAdManager.showAppOpenAd(
                                        this@SplashActivity, appOpenPlaceName
                                    )
                                } else {
                                    adsManager.showAd(this@SplashActivity, interstitialPlaceName)
                                }
                            } else {
                                if (remoteConfigRepository.splashSettings.adType == AdType.APP_OPEN) {
                                    appOpenAdManager.showAppOpenAd(
                                        this@SplashActivity, appOpenPlaceName
                                    )
                                } else {
                                    adsManager.showAd(this@SplashActivity, interstitialPlaceName)
                                }
                            }
                        }
                    }
                } else {
                    // Once the code is no longer waiting for the ad, every tick re-checks whether
                    // it can move on.
                    checkAbleToNextScreen()
                }
            }

            override fun onFinish() {
                // ready lets the second branch of checkAbleToNextScreen navigate when nothing else
                // is pending.
                viewModel.ready = true
                checkAbleToNextScreen()
            }

        }
        countDownTimer?.start()
    }


    private fun cancelCountDownTimer() {
        // Any exception from cancelling is printed, not thrown, so onDestroy continues.
        try {
            countDownTimer?.cancel()
            countDownTimer = null
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun checkAbleToNextScreen() {
        // Several paths call this: timer ticks, onFinish and ad events. The guard stops a second
        // launch after finish.
        if (isFinishing || isDestroyed) return
        fun startNextScreen() {
            countDownTimer?.cancel()
            appOpenAdManager.setShowingSplash(false)
            val intent = when {
                // Targets are picked in order: the uninstall shortcut, then any other shortcut (to
                // main with the extra), then the flow with language disabled, then the flow with
                // language enabled.
                targetScreenFromShortCut == ScreenType.Uninstall.screenName -> {
                    Intent(this, UninstallActivity::class.java)
                }

                !targetScreenFromShortCut.isNullOrBlank() -> {
                    Intent(this, MainActivity::class.java).apply {
                        putExtra("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                    }
                }

                !remoteConfigRepository.onboardingConfig.isLanguageEnabled -> {
                    // The introduction opens when it is enabled and either onboarding is disabled
                    // or the user has not skipped it.
                    if (remoteConfigRepository.onboardingConfig.isIntroductionEnabled) {
                        if (remoteConfigRepository.onboardingConfig.isOnboardingDisabled) {
                            Intent(this, IntroductionActivity::class.java)
                        } else {
                            if (!appPreferences.isSkipIntroduction) {
                                Intent(this, IntroductionActivity::class.java)
                            } else {
                                createNextIntent(
                                    context = this, appPreferences, remoteConfigRepository
                                )
                            }
                        }
                    } else {
                        createNextIntent(
                            context = this, appPreferences, remoteConfigRepository
                        )
                    }
                }

                remoteConfigRepository.onboardingConfig.isLanguageEnabled -> {
                    // Moves on only if a language is saved or was skipped, and onboarding is on or
                    // the user paid. Example: no saved language and not skipped gives
                    // ChangeLanguageActivity with the splash flag set.
                    if ((StoragePermissionChecker.getSavedLanguageTag(this).isNotBlank() || appPreferences.isSkipChangeLanguage) && (!remoteConfigRepository.onboardingConfig.isOnboardingDisabled || appPreferences.isUserPaidToRemoveAds)) {
                        createNextIntent(this, appPreferences, remoteConfigRepository)
                    } else {
                        Intent(this, ChangeLanguageActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putBoolean("KEY_IS_OPEN_FROM_SPLASH", true)
                            }
                            putExtras(bundle)
                        }
                    }
                }

                else -> {
                    createNextIntent(this, appPreferences, remoteConfigRepository)
                }
            }
            // Clearing the task keeps Back from returning to the splash.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        // Navigation has three triggers: the permission state once elapsed time reaches lastTime;
        // the timer finished while not waiting for the ad and not onboarding; or the main state.
        if (viewModel.startTime >= viewModel.lastTime && viewModel.permission) {
            startNextScreen()
            return
        } else if (viewModel.ready && !viewModel.navigated && !viewModel.onboarding) {
            startNextScreen()
            return
        } else if (viewModel.main) {
            startNextScreen()
            return
        }
    }

    // On the first open, copies the sample files once if enabled, then reloads the file list.
    private fun copySampleFileIfNeed() {
        lifecycleScope.launch {
            // The copy runs only on first open, only when the config enables it, and only if it
            // has not been recorded as copied.
            if (!viewModel.isFirstOpenApp) return@launch
            if (!remoteConfigRepository.onboardingConfig.isSampleFileEnabled || appPreferences.sampleFileCopied) return@launch
            fileLoaderManager.copyPdfFromAssetsToInternalStorage {
                // The flag is set inside the completion callback, so it is recorded only once the
                // copy call reports back.
                appPreferences.sampleFileCopied = true
                fileLoaderManager.reloadFiles()
            }
        }
    }

    /**
     * Only loads the ad; showing it happens later in the timer tick, with the same placement
     * choice.
     */
    private fun showSplashAd() {
        if (viewModel.isFirstOpenApp) {
            if (remoteConfigRepository.splashSettings.adTypeFirstOpen == AdType.APP_OPEN) {
                appOpenAdManager.loadAppOpenAd(this, appOpenPlaceName)
            } else {
                adsManager.loadAd(this, interstitialPlaceName)
            }
        } else {
            if (remoteConfigRepository.splashSettings.adType == AdType.APP_OPEN) {
                appOpenAdManager.loadAppOpenAd(this, appOpenPlaceName)
            } else {
                adsManager.loadAd(this, interstitialPlaceName)
            }
        }
    }
}
