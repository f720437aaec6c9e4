/*
 * Contract for the app's subscription billing. One-off events, such as a purchase going through, a
 * cancelled flow, a failed connection or billing being unavailable, are SharedFlows, while the
 * current premium state is a StateFlow, so a new collector always gets a value at once. Price
 * details come per product id as a Flow, and null means that product is not known.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.example.inapp.model.BillingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Play Billing for the premium subscriptions: products, purchases and the premium state. */
interface BillingManager {
    /** Emits true when a subscription purchase went through. */
    val subscribedFlow: SharedFlow<Boolean>

    /** Emits when the user cancelled the purchase flow. */
    val cancelledFlow: SharedFlow<Unit>

    /** Emits when the billing service could not be reached. */
    val billingConnectionFailedFlow: SharedFlow<Unit>

    /** Emits when billing is unavailable on this device / account. */
    val billingResultUnavailableFlow: SharedFlow<Unit>

    /** Premium state: true while a valid subscription is owned. */
    fun getSubscribedFlow(): StateFlow<Boolean>

    /** Re-queries owned purchases (or connects first). */
    fun refresh()

    /** The price / period of a subscription product, once its details are known; null if unknown. */
    fun getPriceSubscription(productId: String): Flow<BillingModel.SubscriptionProduct>?

    fun isReady(): Boolean

    /**
     * activity is nullable in the signature; productId names the subscription to buy.
     */
    fun launchBillingFlow(activity: Activity?, productId: String)

    /** Starts the connection to the billing service; true when already connected. */
    fun connectToBilling(): Boolean

    /**
     * Suspends, so callers need a coroutine; it returns the matching Purchase objects as a list.
     */
    suspend fun getPurchases(productIds: Array<String>, purchaseType: String): List<Purchase>

    fun ensureProductDetails()
}
