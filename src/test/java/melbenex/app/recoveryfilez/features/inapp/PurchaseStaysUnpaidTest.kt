package melbenex.app.recoveryfilez.features.inapp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.inapp.BillingDataSource
import melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModel
import melbenex.recoveryfilez.AppPreferences
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** With no store answering, buying or restoring from the purchase screen leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseStaysUnpaidTest {

    @Test
    fun purchaseAndRestoreWithoutTheStoreLeaveTheUserUnpaid() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AppPreferences(app)
        val billing = BillingDataSource(app, preferences)
        val viewModel = InAppPurchaseViewModel(app, preferences, billing)

        viewModel.launchPurchaseFlow(null, "pdfgo.subs.1year.3days.free", hasFreeTrial = true)
        viewModel.restorePurchased()
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        assertFalse(preferences.isUserPaidToRemoveAds)
        assertFalse(billing.getSubscribedFlow().value)
    }
}
