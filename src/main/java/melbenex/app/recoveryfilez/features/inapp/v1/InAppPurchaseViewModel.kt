/*
 * Exposes the prices of four subscription products as state flows, starts purchases and restores
 * paid status through the injected billing manager. getSubscriptionProducts fills the four states
 * from the billing manager. launchPurchaseFlow records the caller's trial flag and hands off to
 * the billing flow. restorePurchased queries owned subscriptions, writes the ad-removal flag to
 * preferences and reports the result through one-shot event flows.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.inapp.BillingDataSource
import com.example.inapp.model.BillingModel
import melbenex.recoveryfilez.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All work runs in viewModelScope, so product collection and restore queries are cancelled when
 * the ViewModel is cleared.
 */
class InAppPurchaseViewModel @Inject constructor(
    application: Application,
    private val appPreferences: AppPreferences,
    val billingManager: BillingManager
) : AndroidViewModel(application) {


    /**
     * Each state holds BillingModel.None until its product flow emits, so observers should treat
     * None as not loaded yet.
     */
    private val _yearly14DaysState = MutableStateFlow<BillingModel>(BillingModel.None)
    val yearly14DaysState: StateFlow<BillingModel> = _yearly14DaysState.asStateFlow()

    private val _yearly3DaysState = MutableStateFlow<BillingModel>(BillingModel.None)
    val yearly3DaysState: StateFlow<BillingModel> = _yearly3DaysState.asStateFlow()

    private val _halfYear14DaysState = MutableStateFlow<BillingModel>(BillingModel.None)
    val halfYear14DaysState: StateFlow<BillingModel> = _halfYear14DaysState.asStateFlow()

    private val _halfYear3DaysState = MutableStateFlow<BillingModel>(BillingModel.None)
    val halfYear3DaysState: StateFlow<BillingModel> = _halfYear3DaysState.asStateFlow()


    // Flag handed in by the caller when a purchase flow is launched
    var purchased: Boolean = false
        private set

    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _purchaseEvent = MutableSharedFlow<Boolean>()
    val purchaseEventsFlow = _purchaseEvent.asSharedFlow()

    private val _billingErrorEvent = MutableSharedFlow<Unit>()
    val billingErrorFlow = _billingErrorEvent.asSharedFlow()

    fun getSubscriptionProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each product gets its own child coroutine because collect suspends until its flow
            // completes, and one sequential loop would hold back the other three.
            launch {
                // When getPriceSubscription returns null, the state stays BillingModel.None.
                billingManager.getPriceSubscription("pdfgo.subs.1year.14days.free")?.collect { product ->
                    _yearly14DaysState.emit(product)
                }
            }
            launch {
                billingManager.getPriceSubscription("pdfgo.subs.1year.3days.free")?.collect { product ->
                    _yearly3DaysState.emit(product)
                }
            }
            launch {
                billingManager.getPriceSubscription("pdfgo.subs.6months.14days.free")?.collect { product ->
                    _halfYear14DaysState.emit(product)
                }
            }

            launch {
                billingManager.getPriceSubscription("pdfgo.subs.6month.3days.free")?.collect { product ->
                    _halfYear3DaysState.emit(product)
                }
            }
        }
    }

    fun launchPurchaseFlow(
        activity: Activity?,
        productId: String,
        hasFreeTrial: Boolean
    ) {
        // Stored before the billing flow starts, and it holds the trial flag passed in, not the
        // outcome of the purchase.
        purchased = hasFreeTrial
        billingManager.launchBillingFlow(activity, productId)
    }

    fun restorePurchased() {
        viewModelScope.launch(Dispatchers.IO) {
            // When billing is not ready, no preference is written: the connection is tried again
            // and the billing error is shown, as for a buy tap.
            if (!billingManager.isReady()) {
                billingManager.connectToBilling()
                _billingErrorEvent.emit(Unit)
                return@launch
            }

            val purchases: List<Purchase> =
                billingManager.getPurchases(BillingDataSource.knownSubscriptionIds, BillingClient.ProductType.SUBS)

            // Starts false so an empty result or one with no PURCHASED entry ends as false; for
            // example, one PENDING and one PURCHASED purchase give true.
            var anyPurchased = false
            if (purchases.isNotEmpty()) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        anyPurchased = true
                    }
                }
                // Stores true when at least one returned purchase is in the purchased state, otherwise
                // false, so a stale paid flag is cleared.
                appPreferences.isUserPaidToRemoveAds = anyPurchased
            } else {
                appPreferences.isUserPaidToRemoveAds = false
            }
            // Emitted after the preference is written, so a listener reacting to this event reads
            // the updated flag.
            _purchaseEvent.emit(anyPurchased)
        }
    }
}
