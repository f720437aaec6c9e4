package melbenex.app.recoveryfilez.features.inapp

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import iap.IntentFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseActivity
import melbenex.app.recoveryfilez.features.inapp.v2.InAppPurchaseV2Activity
import melbenex.app.recoveryfilez.features.inapp.v5.InAppPurchaseV5Activity
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.data.SplashUiState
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The purchase screens under MainApp's graph, on billing with no Play store: a buy or restore tap
 * ends in the billing service error and the user stays unpaid, and closing goes on to the next
 * screen only after the configured delay.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreensTest {

    private val app = ApplicationProvider.getApplicationContext<MainApp>()
    private lateinit var settings: RemoteConfigRepository

    @Before
    fun settings() {
        // Throttled buttons share one last-tap time, kept from the previous test while the clock starts again.
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // The splash has read the settings before any purchase screen opens: read them through the graph's repository.
        settings = Robolectric.buildActivity(InAppPurchaseActivity::class.java).create().get().remoteConfigRepository
        settings.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { settings.splashStateFlow.first { it == SplashUiState.Ready } } }
    }

    private fun settle() {
        Thread.sleep(200) // products are collected on the IO dispatcher
        ShadowLooper.idleMainLooper()
    }

    private fun assertUnpaid() {
        assertFalse(AppPreferences(app).isUserPaidToRemoveAds)
        assertFalse(app.billingManager.getSubscribedFlow().value)
    }

    @Test
    fun v1RestoreWithoutTheStoreShowsTheBillingErrorAndBackLeavesThroughTheBackAdOnlyAfterTheDelay() {
        val intent = IntentFactory.createIapIntent(app, AppPreferences(app), isFromUser = false, source = null)
        assertEquals(InAppPurchaseActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        settle()
        // The second plan starts selected. Restore can't reach the store: it tries again and shows the error.
        assertTrue(activity.findViewById<View>(R.id.layout_sub_6_months).isSelected)
        activity.findViewById<View>(R.id.tv_restore).performClick()
        settle()
        val shown = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.iap_billing_flow_service_error), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
        assertUnpaid()
        // The terms of use open over the plans; the page's back arrow returns to them.
        activity.findViewById<View>(R.id.tv_terms_of_use).performClick()
        settle()
        val terms = activity.supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().single()
        terms.requireView().findViewById<View>(R.id.image_left_icon).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is CommonWebViewFragment })

        // Back does nothing until the close icon has appeared.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ic_close).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(settings.iapConfig.closeIconDelayMillis, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ic_close).visibility)
        // Opened automatically, back shows the back ad first; with no fill it is dismissed at once.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertUnpaid()
    }

    @Test
    fun theTermsOfUseOpenOverThePlansShowTheirTitleAgainAfterARotation() {
        val intent = IntentFactory.createIapIntent(app, AppPreferences(app), isFromUser = false, source = null)
        val screen = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup()
        settle()
        screen.get().findViewById<View>(R.id.tv_terms_of_use).performClick()
        settle()
        screen.recreate()
        settle()
        val terms = screen.get().supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().single()
        assertEquals(app.getString(R.string.iap_terms_of_use), terms.requireView().findViewById<TextView>(R.id.text_title).text.toString())
    }

    @Test
    fun v2ABuyTapWithoutTheStoreEndsInTheFailureMessageAndClosingGoesOnToTheMainScreen() {
        val intent = InAppPurchaseV2Activity.createIntent(app, isFromUser = false, isShowBeforePermission = true, pdfFile = null)
        val activity = Robolectric.buildActivity(InAppPurchaseV2Activity::class.java, intent).setup().get()
        settle()

        // The store has no details for the product: the purchase cannot start.
        activity.findViewById<View>(R.id.layout_sub_1_year).performClick()
        settle()
        assertEquals(activity.getString(R.string.iap_billing_flow_service_error), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertUnpaid()

        // Shown before the permission step, closing goes on to the main screen.
        ShadowLooper.idleMainLooper(settings.iapConfig.closeIconDelayMillis, TimeUnit.MILLISECONDS)
        activity.findViewById<View>(R.id.ic_close).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("melbenex.app.recoveryfilez.features.main.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertUnpaid()
    }

    @Test
    fun v5ShowsItsCloseIconOnlyOnceItClosesTheScreen() {
        val intent = InAppPurchaseV5Activity.createIntent(app, isFromUser = true, isShowBeforePermission = false, fileData = null)
        val activity = Robolectric.buildActivity(InAppPurchaseV5Activity::class.java, intent).setup().get()
        settle()
        val close = activity.findViewById<View>(R.id.iv_close)
        assertFalse(close.isShown)
        ShadowLooper.idleMainLooper(settings.iapConfig.closeIconDelayMillis, TimeUnit.MILLISECONDS)
        assertTrue(close.isShown)
        close.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertUnpaid()
    }
}
