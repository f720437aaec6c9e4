/*
 * Holds billing-related UI state for an Android view model: four state flows that each start at
 * BillingModel.None, plus a shared flow for one-off events. Each mutable flow stays private and is
 * exposed only through a read-only view, so only this class can emit into them.
 */
package billing2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.inapp.model.BillingModel
import melbenex.recoveryfilez.AppPreferences
import billing.BillingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingViewModel @Inject constructor(
    application: Application,
    private val preferences: AppPreferences,
    private val billingManager: BillingManager
) : AndroidViewModel(application) {

    /**
     * None is the value any collector sees before the first update.
     */
    private val _billingState = MutableStateFlow<BillingModel>(BillingModel.None)
    val billingState: StateFlow<BillingModel> = _billingState.asStateFlow()

    private val _purchaseState = MutableStateFlow<BillingModel>(BillingModel.None)
    val purchaseState: StateFlow<BillingModel> = _purchaseState.asStateFlow()

    private val _subscriptionState = MutableStateFlow<BillingModel>(BillingModel.None)
    val subscriptionState: StateFlow<BillingModel> = _subscriptionState.asStateFlow()

    private val _productState = MutableStateFlow<BillingModel>(BillingModel.None)
    val productState: StateFlow<BillingModel> = _productState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * lost, and a later collector never sees earlier events.
     */
    private val eventChannel = MutableSharedFlow<BillingModel>()
    val eventFlow: SharedFlow<BillingModel> = eventChannel.asSharedFlow()
}
