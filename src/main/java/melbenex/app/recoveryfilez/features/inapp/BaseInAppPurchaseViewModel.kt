/*
 * Exposes subscription pricing to the UI and starts purchases through the injected BillingManager.
 * Each fetch method starts one coroutine per product ID on the IO dispatcher, collects the flow
 * returned by getPriceSubscription and copies every emitted BillingModel into a matching StateFlow
 * that starts at BillingModel.None. A purchase records a caller-supplied flag before handing the
 * activity and product ID to the billing flow. The navigation methods emit Unit on shared flows
 * for screens to observe.
 */
package melbenex.app.recoveryfilez.features.inapp

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import com.example.inapp.model.BillingModel
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryfilez.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BaseInAppPurchaseViewModel @Inject constructor(
    application: Application,
    val billingManager: BillingManager,
    private val appPreferences: AppPreferences
) : AndroidViewModel(application) {

    /**
     * Written only by startPurchase, so it stays false until the first purchase call.
     */
    var isPurchaseStarted = false
        private set

    // --- Subscription Products ---
    private val _subs1Year3DaysFlow = MutableStateFlow<BillingModel>(BillingModel.None)
    /**
     * Holds the latest state for this product; a StateFlow skips values equal to the current one,
     * so collectors see only changes.
     */
    val subs1Year3DaysFlow: StateFlow<BillingModel> = _subs1Year3DaysFlow.asStateFlow()

    private val _subs1Year14DaysFlow = MutableStateFlow<BillingModel>(BillingModel.None)
    val subs1Year14DaysFlow: StateFlow<BillingModel> = _subs1Year14DaysFlow.asStateFlow()

    // --- V5 Subscription Products ---
    private val _v5Year7DaysFlow = MutableStateFlow<BillingModel>(BillingModel.None)
    /**
     * Filled only after fetchV5SubscriptionProducts runs; until then collectors see None.
     */
    val v5Year7DaysFlow: StateFlow<BillingModel> = _v5Year7DaysFlow.asStateFlow()

    private val _v5Month7DaysFlow = MutableStateFlow<BillingModel>(BillingModel.None)
    val v5Month7DaysFlow: StateFlow<BillingModel> = _v5Month7DaysFlow.asStateFlow()

    // --- Policy and Terms Events ---
    private val _privacyPolicyFlow = MutableSharedFlow<Unit>()
    /**
     * A MutableSharedFlow with no replay and no buffer drops an event that no one is collecting,
     * so a screen must be subscribed before the event fires.
     */
    val privacyPolicyFlow: SharedFlow<Unit> = _privacyPolicyFlow.asSharedFlow()

    private val _termsOfUseFlow = MutableSharedFlow<Unit>()
    val termsOfUseFlow: SharedFlow<Unit> = _termsOfUseFlow.asSharedFlow()

    private val _onPrivacyEvent = MutableSharedFlow<Unit>()
    val onPrivacyEvent: SharedFlow<Unit> = _onPrivacyEvent.asSharedFlow()

    // --- Data Fetching Functions ---
    fun fetchSubscriptionProducts() {
        // The two child launches collect at the same time, so a slow or endless price flow for one
        // product never blocks the other. Both are cancelled when the ViewModel is cleared, and
        // each further call adds new collectors.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // getPriceSubscription may return null; the safe call then skips collecting and this
                // flow keeps its None value.
                billingManager.getPriceSubscription("pdfgo.subs.1year.3days.free")?.collect { state ->
                    _subs1Year3DaysFlow.emit(state)
                }
            }
            launch {
                billingManager.getPriceSubscription("pdfgo.subs.1year.14days.free")?.collect { state ->
                    _subs1Year14DaysFlow.emit(state)
                }
            }
        }
    }

    fun fetchV5SubscriptionProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                billingManager.getPriceSubscription("new.pdfgo.subs.1month.7daysfreetrial")?.collect { state ->
                    _v5Month7DaysFlow.emit(state)
                }
            }
            launch {
                billingManager.getPriceSubscription("new.pdfgo.subs.1year.7daysfreetrial")?.collect { state ->
                    _v5Year7DaysFlow.emit(state)
                }
            }
        }
    }

    // --- Purchase Logic ---
    fun startPurchase(activity: Activity?, productId: String, isPurchaseStarted: Boolean) {
        // The flag is stored before the billing flow starts, so the flow is launched with the new
        // value already set.
        this.isPurchaseStarted = isPurchaseStarted
        billingManager.launchBillingFlow(activity, productId)
    }

    /**
     * Returns the same value as the property's public getter.
     */
    fun getIsPurchaseStarted(): Boolean {
        return isPurchaseStarted
    }

    // --- UI Interaction Functions ---
    fun goToPrivacyPolicy() {
        // The launch is needed because emit is a suspend function and this method is called from
        // non-suspending code.
        viewModelScope.launch {
            _onPrivacyEvent.emit(Unit)
        }
    }

    fun goToTermsOfUse() {
        viewModelScope.launch {
            _termsOfUseFlow.emit(Unit)
        }
    }
}
