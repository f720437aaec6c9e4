package melbenex.app.recoveryfilez.features.inapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import billing.BillingManager
import com.example.inapp.BillingDataSource
import com.example.inapp.model.BillingModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.TestRetainedEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import iap.IntentFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivity
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityInjector
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivityMembersInjector
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModel
import melbenex.app.recoveryfilez.features.inapp.v2.InAppPurchaseV2Activity
import melbenex.app.recoveryfilez.features.inapp.v2.InAppPurchaseV2ActivityInjector
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragment
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragmentInjector
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragmentMembersInjector
import melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3Activity
import melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3ActivityInjector
import melbenex.app.recoveryfilez.features.inapp.v3.InAppPurchaseV3Activity_MembersInjector
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The purchase screens on billing with no Play store: products shown are the ones the billing
 * layer hands over, a buy tap ends in the failure message and the user stays unpaid, and closing
 * goes on to the next screen. The test application stands in for the Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseScreensTest.GraphApp::class)
class PurchaseScreensTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent,
        TestRetainedEntryPoint, ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, ViewModelComponentBuilder, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        InAppPurchaseActivityInjector, InAppPurchaseV2ActivityInjector, InAppPurchaseV3ActivityInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ExtendedBottomSheetFragmentInjector, melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragmentInjector {
        lateinit var remoteConfig: RemoteConfigRepositoryImpl
        lateinit var preferences: AppPreferences
        lateinit var billing: BillingManager
        private val ads by lazy { AdmobManager(this, remoteConfig, preferences) }

        override fun generatedComponent(): Any = this
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): GraphApp = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = this
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getHiltViewModelMap().mapValues { true }, this)
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
            InAppPurchaseViewModel::class.java to Provider { InAppPurchaseViewModel(this, preferences, billing) },
            BaseInAppPurchaseViewModel::class.java to Provider { BaseInAppPurchaseViewModel(this, billing, preferences) },
        )
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

        override fun injectActivity(activity: InAppPurchaseActivity) {
            InAppPurchaseActivityMembersInjector.injectConnectivityHelper(activity, remoteConfig)
            InAppPurchaseActivityMembersInjector.injectAdManager(activity, AnalyticsManagerImpl())
            InAppPurchaseActivityMembersInjector.injectAppOpenAdManager(activity, AppOpenAdManager(this, remoteConfig, ads, preferences))
            InAppPurchaseActivityMembersInjector.injectBillingManager(activity, ads)
            InAppPurchaseActivityMembersInjector.injectAppPreferences(activity, preferences)
            InAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(activity, NetworkConnectionManager(this))
        }

        override fun injectActivity(activity: InAppPurchaseV3Activity) {
            injectBase(activity)
            InAppPurchaseV3Activity_MembersInjector.injectAppNotificationManager(activity, AppNotificationManager(this, remoteConfig))
        }

        override fun injectExtendedBottomSheetFragment(extendedBottomSheetFragment: ExtendedBottomSheetFragment) {
            ExtendedBottomSheetFragmentMembersInjector.injectAppPreferences(extendedBottomSheetFragment, preferences)
            ExtendedBottomSheetFragmentMembersInjector.injectPurchaseTracker(extendedBottomSheetFragment, remoteConfig)
        }

        override fun injectActivity(activity: InAppPurchaseV2Activity) = injectBase(activity)

        /** The web page declares no injected members. */
        override fun injectCommonWebViewFragment(commonWebViewFragment: melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment) {}

        private fun injectBase(activity: BaseInAppPurchaseActivity) {
            BaseInAppPurchaseActivityMembersInjector.injectRemoteConfigRepository(activity, remoteConfig)
            BaseInAppPurchaseActivityMembersInjector.injectAnalyticsTracker(activity, AnalyticsManagerImpl())
            BaseInAppPurchaseActivityMembersInjector.injectAppOpenAdManager(activity, AppOpenAdManager(this, remoteConfig, ads, preferences))
            BaseInAppPurchaseActivityMembersInjector.injectAdsManager(activity, ads)
            BaseInAppPurchaseActivityMembersInjector.injectAppPreferences(activity, preferences)
            BaseInAppPurchaseActivityMembersInjector.injectNetworkConnectionManager(activity, NetworkConnectionManager(this))
        }
    }

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private lateinit var store: BillingDataSource

    @Before
    fun graph() {
        // Throttled buttons share one last-tap time, kept from the previous test while the clock starts again.
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        app.remoteConfig = RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        app.remoteConfig.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { app.remoteConfig.splashStateFlow.first { it == SplashUiState.Ready } } }
        app.preferences = AppPreferences(app)
        store = BillingDataSource(app, app.preferences)
        app.billing = store
    }

    private fun settle() {
        Thread.sleep(200) // products are collected on the IO dispatcher
        ShadowLooper.idleMainLooper()
    }

    private fun assertUnpaid() {
        assertFalse(app.preferences.isUserPaidToRemoveAds)
        assertFalse(store.getSubscribedFlow().value)
    }

    /** The store's answer for the products asked for, as Play Billing would give their details. */
    private fun storeSelling(vararg products: BillingModel.SubscriptionProduct) {
        app.billing = object : BillingManager by store {
            override fun getPriceSubscription(productId: String): Flow<BillingModel.SubscriptionProduct>? =
                products.firstOrNull { it.productId == productId }?.let { flowOf(it) } ?: store.getPriceSubscription(productId)
        }
    }

    @Test
    fun v1ShowsTheStoresPlansStaysUnpaidOnABuyTapAndLeavesThroughTheBackAdOnlyAfterTheDelay() {
        storeSelling(
            BillingModel.SubscriptionProduct("pdfgo.subs.1year.3days.free", 30_000_000L, "$30.00", "P1Y", "P3D", "a"),
            BillingModel.SubscriptionProduct("pdfgo.subs.6month.3days.free", 20_000_000L, "$20.00", "P6M", "P3D", "b"),
        )
        val intent = IntentFactory.createIapIntent(app, app.preferences, isFromUser = false, source = null)
        assertEquals(InAppPurchaseActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        settle()
        assertFalse(app.preferences.firstTimeOpenIap)
        assertTrue(activity.findViewById<TextView>(R.id.tv_sub_1_year_desc).text.startsWith("$30.00/"))
        assertEquals("$3,33/month", activity.findViewById<TextView>(R.id.tv_sub_6months_desc).text.toString())
        // A year at $30 against two half-years at $20 each saves 25%.
        assertEquals(activity.getString(R.string.iap_sale_off_percent, 25), activity.findViewById<TextView>(R.id.tv_sale_off).text.toString())
        // The second plan starts selected; the tap asks the store, which has nothing to sell: its error shows.
        assertTrue(activity.findViewById<View>(R.id.layout_sub_6_months).isSelected)
        activity.findViewById<View>(R.id.tv_continue).performClick()
        settle()
        assertUnpaid()
        val shown = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.iap_billing_flow_service_error), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
        // The terms of use open over the plans; the page's back arrow returns to them.
        activity.findViewById<View>(R.id.tv_terms_of_use).performClick()
        settle()
        val terms = activity.supportFragmentManager.fragments
            .filterIsInstance<melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment>().single()
        terms.requireView().findViewById<View>(R.id.image_left_icon).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment })

        // Back does nothing until the close icon has appeared.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(app.remoteConfig.iapConfig.closeIconDelayMillis, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ic_close).visibility)
        // Opened automatically, back shows the back ad first; with no fill it is dismissed at once.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertUnpaid()
    }

    @Test
    fun v3OffersTheExtendedTrialAfterACancelledPurchaseWithoutItsCountdownWhileTheOfferIsOff() {
        storeSelling(
            BillingModel.SubscriptionProduct("pdfgo.subs.1year.3days.free", 29_990_000L, "$29.99", "P1Y", "P3D", "a"),
            BillingModel.SubscriptionProduct("pdfgo.subs.1year.14days.free", 29_990_000L, "$29.99", "P1Y", "P2W", "b"),
        )
        // The user backs out of the store's purchase sheet each time.
        val cancelled = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val selling = app.billing
        app.billing = object : BillingManager by selling {
            override val cancelledFlow = cancelled
            override fun launchBillingFlow(activity: Activity?, productId: String) { cancelled.tryEmit(Unit) }
        }
        val intent = InAppPurchaseV3Activity.createIntent(app, isFromUser = true, isShowBeforePermission = false, pdfFile = null)
        val activity = Robolectric.buildActivity(InAppPurchaseV3Activity::class.java, intent).setup().get()
        settle()
        assertEquals(activity.getString(R.string.iap_start_free_trial), activity.findViewById<TextView>(R.id.text_start_free_trial).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_price).text.contains("$29.99"))

        activity.findViewById<View>(R.id.layout_sub_1_year).performClick()
        settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExtendedBottomSheetFragment>().single()
        val sheetView = sheet.requireView()
        assertEquals(activity.getString(R.string.iap_get_extended_free_trial, "14 Days"), sheetView.findViewById<TextView>(R.id.tv_title).text.toString())
        // extended_trial_config is not set: no countdown, and the promotion is not started.
        assertEquals(View.GONE, sheetView.findViewById<View>(R.id.tv_promotion_count_down).visibility)
        assertEquals(-1L, app.preferences.extendedTrialPromotionStartTime)

        // Backing out of the offer's purchase too does not bring the sheet back.
        sheetView.findViewById<View>(R.id.tv_start_free_trial).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ExtendedBottomSheetFragment })
        assertFalse(activity.isFinishing)
        assertUnpaid()
    }

    @Test
    fun v2ShowsTheStoresProductAndABuyTapWithoutTheStoreEndsInTheFailureMessage() {
        storeSelling(BillingModel.SubscriptionProduct("pdfgo.subs.1year.3days.free", 29_990_000L, "$29.99", "P1Y", "P3D", "offer"))
        val intent = InAppPurchaseV2Activity.createIntent(app, isFromUser = false, isShowBeforePermission = true, pdfFile = null)
        val activity = Robolectric.buildActivity(InAppPurchaseV2Activity::class.java, intent).setup().get()
        settle()
        assertEquals(activity.getString(R.string.iap_start_free_trial), activity.findViewById<TextView>(R.id.tv_sub_1_year_title).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_sub_1_year_desc).text.contains("$29.99"))

        // The store has no details for the product: the purchase cannot start.
        activity.findViewById<View>(R.id.layout_sub_1_year).performClick()
        settle()
        assertEquals(activity.getString(R.string.iap_billing_flow_service_error), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertUnpaid()

        // Shown before the permission step, closing goes on to the main screen.
        ShadowLooper.idleMainLooper(app.remoteConfig.iapConfig.closeIconDelayMillis, TimeUnit.MILLISECONDS)
        activity.findViewById<View>(R.id.ic_close).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("melbenex.app.recoveryfilez.features.main.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertUnpaid()
    }
}
