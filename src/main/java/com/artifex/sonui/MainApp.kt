/*
 * Sets up the whole application process: Hilt injects the preferences, file loader, billing and
 * notification managers, and onCreate then starts attribution, resets per-session preference
 * flags, connects billing, applies fixed scan options and clears two image caches. The companion
 * object holds the application context and a set of in-memory flags that any class can read or
 * set; they start false on every process start and are never persisted here. The app registers
 * itself as a process lifecycle observer so file lists reload whenever the app returns to the
 * foreground, and it supplies the WorkManager configuration so workers are built by Hilt.
 */
package com.artifex.sonui

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import billing.BillingManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.artifex.solib.ConfigOptions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import java.io.File
import java.util.Locale
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import resources.ResourceLookup

@HiltAndroidApp
class MainApp : Hilt_MainApp(), LifecycleEventObserver, Configuration.Provider {

    companion object {
        /**
         * Holds no value until onCreate calls setContext, so getContext or requireContext before
         * that throws UninitializedPropertyAccessException.
         */
        private lateinit var context: Context
        /**
         * Never reassigned, so isEnabled always returns true.
         */
        private val enabled: Boolean = true
        private var premiumActive: Boolean = false
        private var trialActive: Boolean = false
        private var adsHidden: Boolean = false
        private var offlineMode: Boolean = false
        private var startupDone: Boolean = false
        private var reviewPrompted: Boolean = false

        @JvmStatic
        fun getContext(): Context = requireContext()

        fun requireContext(): Context = context

        fun isPremium(): Boolean = premiumActive
        fun setPremium(v: Boolean) { premiumActive = v }

        fun isTrial(): Boolean = trialActive
        fun setTrial(v: Boolean) { trialActive = v }

        fun isAdsDisabled(): Boolean = adsHidden
        fun setAdsDisabled(v: Boolean) { adsHidden = v }

        fun isOffline(): Boolean = offlineMode
        fun setOffline(v: Boolean) { offlineMode = v }

        fun isStartup(): Boolean = startupDone
        fun setStartup(v: Boolean) { startupDone = v }

        fun isReviewed(): Boolean = reviewPrompted
        fun setReviewed(v: Boolean) { reviewPrompted = v }

        fun setContext(p: Context) { context = p }

        fun isEnabled(): Boolean = enabled
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var appNotificationManager: AppNotificationManager

    /**
     * Built once, on first use (the base context is attached by then); WorkManager takes it from
     * getWorkManagerConfiguration, so its workers come from the Hilt factory.
     */
    @get:JvmName("lazyWorkManagerConfiguration")
    private val workManagerConfiguration: Configuration by lazy {
        val entryPoint = EntryPointAccessors.fromApplication(
            this,
            WorkerFactoryEntryPoint::class.java
        )
        Configuration.Builder()
            .setWorkerFactory(entryPoint.getWorkerFactory())
            .build()
    }

    /**
     * Exposes the singleton HiltWorkerFactory so the lazy configuration can fetch it from the
     * application's component without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerFactoryEntryPoint {
        fun getWorkerFactory(): HiltWorkerFactory
    }

    /**
     * WorkManager reads this when it initializes on demand, which triggers the lazy build on the
     * first call only.
     */
    override fun getWorkManagerConfiguration(): Configuration = workManagerConfiguration

    /**
     * Observes the whole process rather than one activity, so ON_RESUME fires when the app as a
     * whole returns to the foreground, not on each screen change.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> fileLoaderManager.reloadFiles()
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            else -> {}
        }
    }

    override fun onCreate() {
        // The generated base class performs Hilt injection here, so the @Inject fields below can
        // only be used after this call.
        super.onCreate()
        ResourceLookup.init(this)
        // Must run before clearImageCaches, which reaches the external files directory through
        // requireContext.
        setContext(this)
        initAdjust()

        // In debug builds only, disk reads, disk writes and network use on the main thread are
        // logged instead of failing.
        if (StoragePermissionChecker.isDebugBuild(this)) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build()
            )
        }
        // Only filled while blank, so the device language from the first launch is kept even if
        // the system locale changes later.
        if (appPreferences.systemLanguageCode.isBlank()) {
            val languageCode = Locale.getDefault().language
            appPreferences.systemLanguageCode = languageCode
        }

        // Cleared on every process start so a state left set by a killed process does not carry
        // over into the new session.
        appPreferences.isInRequestStoragePermission = false
        appPreferences.isInBrowseFile = false

        // From Android P on, processes of one app may not share a WebView data directory, so each
        // non-main process gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        billingManager.connectToBilling()

        configureScanOptions()

        appPreferences.openIapFromUninstall = false

        appNotificationManager.initialize()

        clearImageCaches()
    }

    /**
     * Deletes both folders with their contents on every launch; a missing folder, or a plain file
     * with that name, is left alone.
     */
    private fun clearImageCaches() {
        val scanCacheDir = File(getExternalFilesDir(null), "ImageScanCache")
        if (scanCacheDir.exists() && scanCacheDir.isDirectory) {
            scanCacheDir.deleteRecursively()
        }

        val resultCacheDir = File(requireContext().getExternalFilesDir(null), "ImageCropResultCache")
        if (resultCacheDir.exists() && resultCacheDir.isDirectory) {
            resultCacheDir.deleteRecursively()
        }
    }

    /**
     * Every call passes a fixed literal, so the same option set applies on each launch.
     */
    private fun configureScanOptions() {
        // Set the flags of the shared ConfigOptions instance
        with(ConfigOptions.a()) {
            a(true)
            n(false)
            b(false)
            c(false)
            o(false)
            d(true)
            e(true)
            f(true)
            g(true)
            h(true)
            i(true)
            j(true)
            k(true)
            l(false)
            m(true)
            r(true)
            p(true)
            q(true)
            t(false)
        }
    }

    private fun initAdjust() {
        val logLevel: LogLevel
        val environment: String
        // Debug builds report to the "sandbox" environment and all others to "production"; the
        // Facebook app id comes from string resources.
        if (StoragePermissionChecker.isDebugBuild(this)) {
            logLevel = LogLevel.DEBUG
            environment = "sandbox"
        } else {
            logLevel = LogLevel.DEBUG
            environment = "production"
        }
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setFbAppId(getString(R.string.facebook_app_id))
        config.setLogLevel(logLevel)
        Adjust.initSdk(config)
    }
}
