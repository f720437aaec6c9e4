/*
 * Wraps the Play Billing client as a process-wide singleton that connects on demand, caches
 * product details and per-product purchase state in state flows, and turns purchase results into a
 * subscribed flag. A connection starts from refresh, ensureProductDetails or connectToBilling. A
 * successful onBillingSetupFinished then queries product details and purchases, while failures and
 * disconnects go through scheduleRetry with a doubling delay. Purchases from onPurchasesUpdated or
 * refreshPurchases pass through processPurchaseList, which updates product state and consumes or
 * acknowledges each purchase. setSubscribed then writes the flag to AppPreferences, the state flow
 * and the event flow. Coroutine work runs in one main-dispatcher scope, and outcomes reach callers
 * through the shared flows.
 */
package com.example.inapp

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import billing.BillingManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync

import com.example.inapp.model.BillingModel

import melbenex.recoveryfilez.AppPreferences

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Acts as its own purchase listener and connection listener, and observes the process lifecycle,
 * so this one instance receives every purchase update and foreground event for the app.
 */
@Singleton
class BillingDataSource @Inject constructor(
    private val application: Application,
    private val appPreferences: AppPreferences
) : BillingManager, DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    
    companion object {
        /**
         * Both default lists are empty, so no in-app details query is sent and no product id is
         * ever added to consumableProductIds.
         */
        private val defaultInAppIds: Array<String> = arrayOf()
        private val defaultConsumableIds: Array<String> = arrayOf()
        /**
         * Each id here gets a product state flow and a details flow at construction, and this list
         * is what refreshPurchases uses to reset subscriptions that are not returned.
         */
        val knownSubscriptionIds: Array<String> = arrayOf(
            "pdfgo.subs.1year.14days.free",
            "pdfgo.subs.1year.3days.free",
            "pdfgo.subs.6months.14days.free",
            "pdfgo.subs.6month.3days.free",
            "pdfgo.subs.1week.3days.free",
            "pdfgo.subs.1month",
            "pdfgo.subs.1year",
            "new.pdfgo.subs.1month.7daysfreetrial",
            "new.pdfgo.subs.1year.7daysfreetrial"
        )

        /**
         * Reconnect delays start at 1,000 ms and double: 1 s, 2 s, 4 s up to 512 s. The next
         * doubling would be 1,024,000 ms, so it is clamped to the 900,000 ms maximum.
         */
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
        /**
         * Product details are re-queried on a new collector only when the last query is more than
         * 14,400,000 ms (four hours) old.
         */
        private const val SKU_DETAILS_REQUERY_TIME_MILLISECONDS = 4L * 60L * 60L * 1000L

        /**
         * Reconnect attempts are posted here rather than run inline, so the delay does not block
         * the caller.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Lifecycle of one product as set by applyPurchaseState, a successful acknowledgement, or a
     * consumption that returns it to UN_PURCHASED.
     */
    private enum class ProductState {
        PRODUCT_STATE_UN_PURCHASED,
        PRODUCT_STATE_PENDING,
        PRODUCT_STATE_PURCHASED,
        PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Uses the main dispatcher, so launched blocks run on the main thread; the scope is never
     * cancelled in this class and lives as long as the singleton.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val inAppIds = defaultInAppIds.toList()
    private val subscriptionIds = knownSubscriptionIds.toList()
    private val consumableProductIds = mutableSetOf<String>()

    /**
     * Reset to the start value after a successful setup, and doubled by every scheduled retry.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * Keeps scheduleRetry from posting a second delayed attempt while one is pending;
     * retryConnection clears it.
     */
    private var isRetryScheduled = false
    /**
     * Set by connectToBilling and cleared by onBillingSetupFinished, so callers cannot start
     * overlapping connections through connectToBilling.
     */
    private var isConnecting = false
    /**
     * Starts one full interval in the past, so the first check passes: for example at
     * elapsedRealtime 5,000 the difference is 14,405,000, which exceeds 14,400,000.
     */
    private var lastRefreshMs = -SKU_DETAILS_REQUERY_TIME_MILLISECONDS

    /**
     * Entries exist only for ids registered in addProductFlows. Purchases or details for any other
     * id are skipped by the lookups that read these maps.
     */
    private val productStateFlows = hashMapOf<String, MutableStateFlow<ProductState>>()

    private val productDetailsFlows = hashMapOf<String, MutableStateFlow<ProductDetails?>>()

    /**
     * Holds purchases whose consume call is in flight, so a second processPurchaseList pass for
     * the same purchase does not consume it twice.
     */
    private val consumingPurchases = mutableSetOf<Purchase>()

    /**
     * No replay and no buffer, so an emission with no collector is dropped and an emission with
     * collectors suspends until they take it.
     */
    private val _consumedFlow = MutableSharedFlow<List<String>>()
    private val consumedFlow = _consumedFlow.asSharedFlow()

    /**
     * The one-slot buffer lets processPurchaseList use tryEmit without suspending; with no
     * collector the value is dropped.
     */
    private val _purchasedFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    private val purchasedFlow = _purchasedFlow.asSharedFlow()

    private val _subscribedFlow = MutableSharedFlow<Boolean>()
    override val subscribedFlow: SharedFlow<Boolean> = _subscribedFlow.asSharedFlow()

    /**
     * Current subscription flag read by getSubscribedFlow and onStart; subscribedFlow below
     * carries the same changes as one-off events.
     */
    private val _is_subcribed = MutableStateFlow(false)
    private val _subscribedState: StateFlow<Boolean> = _is_subcribed.asStateFlow()

    private val _cancel_billing = MutableSharedFlow<Unit>()
    override val cancelledFlow: SharedFlow<Unit> = _cancel_billing.asSharedFlow()

    private val _billingConnectionFailedFlow = MutableSharedFlow<Unit>()
    override val billingConnectionFailedFlow: SharedFlow<Unit> = _billingConnectionFailedFlow.asSharedFlow()

    private val _billingResultUnavailableFlow = MutableSharedFlow<Unit>()
    override val billingResultUnavailableFlow: SharedFlow<Unit> = _billingResultUnavailableFlow.asSharedFlow()

    /**
     * Runs before billingClient is assigned, because initializers run in source order. The details
     * flows it creates only query once a collector appears.
     */
    init {
        if (defaultConsumableIds.isNotEmpty()) {
            consumableProductIds.addAll(defaultConsumableIds.toList())
        }
        addInitialProductFlows()
    }

    /**
     * Passing this as listener routes every purchase result to onPurchasesUpdated.
     * enablePendingPurchases lets pending purchases reach applyPurchaseState.
     */
    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // Registered after billingClient exists because adding an observer to an already started
        // process lifecycle delivers onStart at once, which may call refresh.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun getSubscribedFlow(): StateFlow<Boolean> {
        return _subscribedState
    }

    /**
     * Each return to the foreground re-checks purchases, but only while the user is not marked
     * subscribed.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!getSubscribedFlow().value)
            refresh()
    }

    /**
     * When the client is not ready, the purchase refresh happens later in onBillingSetupFinished
     * after a successful connection instead of here.
     */
    override fun refresh() {
        if (billingClient.isReady) {
            scope.launch {
                refreshPurchases()
            }
        } else {
            connectToBilling()
        }
    }

    private fun addInitialProductFlows() {
        addProductFlows(inAppIds)
        addProductFlows(subscriptionIds)
    }

    /**
     * For each id, stores a fresh state flow starting at UN_PURCHASED and a details flow starting
     * at null. A repeated id replaces the earlier map entries.
     */
    private fun addProductFlows(productIds: List<String>?) {
        if (productIds == null) {
            return
        }
        for (productId in productIds) {
            val productState = MutableStateFlow(ProductState.PRODUCT_STATE_UN_PURCHASED)
            val details = MutableStateFlow<ProductDetails?>(null)

            // Re-query product details once someone collects them and the cached data is stale
            details.subscriptionCount.map { count -> count > 0 }.distinctUntilChanged().onEach { isActive ->
                if (isActive) {
                    // lastRefreshMs is shared by all products. When several details flows gain
                    // collectors together, only the first triggers a query; for example, a second
                    // activation 3,600,000 ms later is skipped.
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastRefreshMs > SKU_DETAILS_REQUERY_TIME_MILLISECONDS) {
                        // Stamped before the query is sent, so further activations inside the
                        // window do not query again. onProductDetailsResult later overwrites the
                        // stamp with the result time, or resets it on error.
                        lastRefreshMs = now
                        queryProductDetailsFromSource()
                    }
                }
            }.launchIn(scope)

            productStateFlows[productId] = productState
            productDetailsFlows[productId] = details
        }
    }

    /**
     * Returns null for an unregistered id. Otherwise the flow emits nothing until details with at
     * least one subscription offer arrive, and it skips details whose needed price fields are
     * missing.
     */
    override fun getPriceSubscription(productId: String): Flow<BillingModel.SubscriptionProduct>? {
        val productFlow = productDetailsFlows[productId]
        return productFlow?.mapNotNull { details ->
            val offer = details?.subscriptionOfferDetails?.getOrNull(0) ?: return@mapNotNull null
            val phase = offer.pricingPhases?.pricingPhaseList?.getOrNull(0)
            
            // A first phase costing 0 micros is treated as a free trial. For example, offer 0 has
            // a free phase with period "P3D" and offer 1 has a phase of 4,990,000 micros with
            // period "P1Y". The result takes price and period from offer 1, "P3D" as the fifth
            // argument, and the token of offer 0.
            if (phase != null && phase.priceAmountMicros == 0L) {
                // Free first phase: the regular price comes from the second offer
                val phase2 = details?.subscriptionOfferDetails?.getOrNull(1) ?: return@mapNotNull null
                BillingModel.SubscriptionProduct(
                    productId,
                    phase2.pricingPhases?.pricingPhaseList?.getOrNull(0)?.priceAmountMicros ?: return@mapNotNull null,
                    phase2.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice ?: return@mapNotNull null,
                    phase2.pricingPhases?.pricingPhaseList?.getOrNull(0)?.billingPeriod ?: return@mapNotNull null,
                    phase.billingPeriod,
                    offer.offerToken
                )
            } else {
                // Without a free phase, the first phase of the first offer supplies the price and
                // period, and the trial slot is null.
                val phase3 = phase ?: return@mapNotNull null
                BillingModel.SubscriptionProduct(
                    productId,
                    phase3.priceAmountMicros,
                    phase3.formattedPrice,
                    phase3.billingPeriod,
                    null,
                    offer.offerToken
                )
            }
        }
    }

    override fun isReady(): Boolean {
        if (billingClient.isReady)
            return true
        else
            return false
    }

    /**
     * Codes come from BillingResponseCode. On 0 (OK) the backoff resets and data is loaded. On 5
     * (DEVELOPER_ERROR) nothing is retried. On 3 (BILLING_UNAVAILABLE) the user is marked
     * unsubscribed. Every other code schedules a retry.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            0 -> {
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
                scope.launch {
                    // The details query returns at once with callbacks, while refreshPurchases
                    // suspends until both purchase queries complete.
                    queryProductDetailsFromSource()
                    refreshPurchases()
                }
            }
            5 -> {
            }
            3 -> {
                scope.launch {
                    setSubscribed(false)
                }
            }
            else -> {
                scheduleRetry()
            }
        }
        // Cleared for every outcome, so connectToBilling can start a new connection unless a retry
        // is already pending.
        isConnecting = false
    }

    /**
     * Relies on details already cached by queryProductDetailsFromSource; nothing is fetched here.
     * For subscriptions it uses the first offer's token, the same offer getPriceSubscription
     * reads.
     */
    override fun launchBillingFlow(activity: Activity?, productId: String) {
        val productDetails = productDetailsFlows[productId]?.value
        if (productDetails != null) {
            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            when (productDetails.productType) {
                "inapp" -> billingFlowParamsBuilder.setProductDetailsParamsList(
                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
                )
                "subs" -> {
                    val offerToken = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken
                    if (offerToken != null) {
                        val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                        billingFlowParamsBuilder.setProductDetailsParamsList(listOf(params))
                    }
                }
            }

            scope.launch {
                // With a null activity nothing is launched and no flow is notified.
                if (activity != null) {
                    val billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
                    // The premium state follows the purchase result (onPurchasesUpdated), not the
                    // launch of the purchase screen.
                    if (billingResult.responseCode != 0) {
                        "Billing failed: + ${billingResult.debugMessage}"
                    }
                }
            }
        } else {
            "ProductDetails not found for: $productId"
            // Missing details are reported as billing unavailable so the caller can react.
            scope.launch {
                _billingResultUnavailableFlow.emit(Unit)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        scheduleRetry()
    }

    /**
     * Returns true only when it actually started a connection; callers treat false as "already
     * connected or busy" and continue.
     */
    override fun connectToBilling(): Boolean {
        if (!billingClient.isReady && !isRetryScheduled && !isConnecting) {
            isConnecting = true
            billingClient.startConnection(this)
            return true
        } else {
            return false
        }
    }

    /**
     * Keeps purchases whose product list contains any requested id. A purchase is added once per
     * matching pair, so a purchase listing ids a and b, queried with a and b, appears twice.
     */
    override suspend fun getPurchases(productIds: Array<String>, purchaseType: String): List<Purchase> {
        val value = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(purchaseType).build()
        )
        val result = java.util.LinkedList<Purchase>()
        // On a failed query the result stays empty, so callers cannot tell failure from no
        // purchases.
        if (value.billingResult.responseCode != 0) {
            "Problem getting purchases: " + value.billingResult.debugMessage
        } else {
            for (purchase in value.purchasesList) {
                for (productId in productIds) {
                    for (purchaseProductId in purchase.products) {
                        if (purchaseProductId == productId) {
                            result.add(purchase)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Codes come from BillingResponseCode: 7 ITEM_ALREADY_OWNED, 0 OK, 1 USER_CANCELED, 12
     * NETWORK_ERROR, 5 DEVELOPER_ERROR, and -1, 2, 3 for disconnected, service unavailable and
     * billing unavailable. Every branch writes false to the state flag directly, and the suspend
     * calls run in launched coroutines.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        "onPurchasesUpdated: $billingResult"
        when (billingResult.responseCode) {
            7 -> {
                scope.launch {
                    setSubscribed(true)
                }
                _is_subcribed.value = false
            }
            0 -> {
                if (purchases != null) {
                    // No known-id list is passed, so products missing from this update keep their
                    // current state.
                    processPurchaseList(purchases, null)
                }
                _is_subcribed.value = false
            }
            1 -> {
                scope.launch {
                    // Cancellation is reported only as an event; product state is not changed.
                    _cancel_billing.emit(Unit)
                }
                _is_subcribed.value = false
            }
            12 -> {
                scope.launch {
                    _billingConnectionFailedFlow.emit(Unit)
                }
                _is_subcribed.value = false
            }
            5 -> {
                _is_subcribed.value = false
            }
            -1, 2, 3 -> {
                scope.launch {
                    _billingResultUnavailableFlow.emit(Unit)
                }
                _is_subcribed.value = false
            }
            else -> {
                "BillingResult [${billingResult.responseCode}]: ${billingResult.debugMessage}"
                _is_subcribed.value = false
            }
        }
    }

    /**
     * When a connection is started here, details arrive through onBillingSetupFinished. Otherwise
     * details are re-queried only if at least one registered product still has none.
     */
    override fun ensureProductDetails() {
        if (connectToBilling()) {
            return
        }
        if (productDetailsFlows.values.any { it.value == null }) {
            queryProductDetailsFromSource()
        }
    }

    /**
     * Details for ids not registered in productDetailsFlows are ignored. An OK result stamps the
     * refresh time even when the list is empty, while any error resets the stamp so the next
     * collector triggers a query at once.
     */
    private fun onProductDetailsResult(billingResult: BillingResult, productDetailsList: List<ProductDetails>?) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            0 -> {
                if (!productDetailsList.isNullOrEmpty()) {
                    for (details in productDetailsList) {
                        val productId = details.productId
                        val flow = productDetailsFlows[productId]
                        if (flow != null) {
                            flow.value = details
                        } else {
                            "Unknown productId: $productId"
                        }
                    }
                }
                lastRefreshMs = SystemClock.elapsedRealtime()
            }
            else -> {
                lastRefreshMs = -SKU_DETAILS_REQUERY_TIME_MILLISECONDS
            }
        }
    }

    /**
     * Purchases update product state one by one. When knownProductIds is given, each listed id
     * absent from every purchase is reset to UN_PURCHASED. For example, if only one subscription
     * comes back from refreshPurchases, the other eight subscription ids are reset.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, knownProductIds: List<String>?) {
        val updatedProductIds = hashSetOf<String>()
        purchases?.forEach { purchase ->
            purchase.products.forEach { productId ->
                if (productStateFlows[productId] == null) {
                    "processPurchaseList: Unknown productId $productId. Check to make sure productId matches productIds in the Play developer console."
                } else {
                    // Ids are recorded for purchases in any state, so pending products are not
                    // reset below.
                    updatedProductIds.add(productId)
                }
            }
            purchase.purchaseState.let {
                // PurchaseState 1 (PURCHASED) goes on to consumption or acknowledgement; other
                // states only update product state.
                if (it == 1) {
                    if (isValidPurchase(purchase)) {
                        applyPurchaseState(purchase)
                        // One coroutine per purchase, because consuming and acknowledging are
                        // suspend calls.
                        scope.launch {
                            // A non-consumable product after a consumable one cancels consumption
                            var hasConsumable = false
                            // Order matters. For products [consumable, other], the flag is set and
                            // then cleared with a break, so the purchase is acknowledged. For
                            // [other, consumable], nothing breaks and the purchase is consumed.
                            for (productId in purchase.products) {
                                if (consumableProductIds.contains(productId)) {
                                    hasConsumable = true
                                } else {
                                    if (hasConsumable) {
                                        "processPurchaseList: Purchase cannot contain a mixture of consumableand non-consumable items: ${purchase.products}"
                                        hasConsumable = false
                                        break
                                    }
                                }
                            }
                            // Consumed purchases emit to purchasedFlow without changing the
                            // subscription flag.
                            if (hasConsumable) {
                                consumePurchase(purchase)
                                _purchasedFlow.tryEmit(purchase.products)
                            } else {
                                // On success each product becomes PURCHASED_AND_ACKNOWLEDGED and
                                // the user is subscribed. purchasedFlow is emitted after the
                                // attempt whether or not it succeeded.
                                if (!purchase.isAcknowledged) {
                                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                    val ackPurchaseResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                                    if (ackPurchaseResult.responseCode != 0) {
                                        "processPurchaseList: Error acknowledging purchase: ${purchase.products}"
                                    } else {
                                        for (productId in purchase.products) {
                                            setProductState(
                                                productId, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                                            )
                                        }
                                        setSubscribed(true)
                                    }
                                    _purchasedFlow.tryEmit(purchase.products)
                                } else {
                                    // Already acknowledged purchases seen on each refresh only
                                    // write the flag when it is not set yet, avoiding repeated
                                    // preference writes and events.
                                    if (!appPreferences.isUserPaidToRemoveAds) {
                                        setSubscribed(true)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    applyPurchaseState(purchase)
                }
            }
        }
        // Only reached with a known-id list, as in refreshPurchases.
        knownProductIds?.forEach { productId ->
            if (!updatedProductIds.contains(productId)) {
                setProductState(productId, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        }
    }

    /**
     * The purchase stays in consumingPurchases only while the consume call is suspended. A success
     * emits on consumedFlow and returns the products to UN_PURCHASED so they can be bought again.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        if (consumingPurchases.contains(purchase)) {
            return
        }
        consumingPurchases.add(purchase)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeResult = billingClient.consumePurchase(consumeParams)
        consumingPurchases.remove(purchase)
        if (consumeResult.billingResult.responseCode != 0) {
            "consumePurchase: Error while consuming: ${consumeResult.billingResult.debugMessage}"
        } else {
            scope.launch {
                _consumedFlow.emit(purchase.products)
            }
            for (productId in purchase.products) {
                setProductState(productId, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        }
    }

    /**
     * Queries in-app purchases, then subscriptions, in sequence. responseCode ends true only if
     * both queries succeeded.
     */
    private suspend fun refreshPurchases() {
        var responseCode = true
        var hasPurchases = false

        val inAppResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        )
        if (inAppResult.billingResult.responseCode != 0) {
            "refreshPurchases: Problem getting purchases: " + inAppResult.billingResult.debugMessage
            responseCode = false
        } else {
            if (inAppResult.purchasesList.isNotEmpty()) {
                hasPurchases = true
            }
            processPurchaseList(inAppResult.purchasesList, inAppIds)
        }

        val subsResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        )
        if (subsResult.billingResult.responseCode != 0) {
            "refreshPurchases: Problem getting subscriptions: " + subsResult.billingResult.debugMessage
            responseCode = false
        } else {
            if (subsResult.purchasesList.isNotEmpty()) {
                hasPurchases = true
            }
            processPurchaseList(subsResult.purchasesList, subscriptionIds)
        }

        // The user is marked unsubscribed only when both queries succeeded and both returned no
        // purchases; a failed query leaves the flag unchanged.
        if (responseCode && !hasPurchases) {
            setSubscribed(false)
        }
        "refreshPurchases: Refreshing purchases finished: response[$responseCode], hasPurchases[$hasPurchases]"
    }

    /**
     * The delay used is the current value, and it is doubled afterwards, so the first retry after
     * a reset waits 1 s and the next waits 2 s.
     */
    private fun scheduleRetry() {
        if (!isRetryScheduled) {
            isRetryScheduled = true
            mainHandler.postDelayed({
                retryConnection()
            }, reconnectMilliseconds)
            reconnectMilliseconds = min(
                reconnectMilliseconds * 2,
                RECONNECT_TIMER_MAX_TIME_MILLISECONDS
            )
        }
    }

    /**
     * The flag is cleared before reconnecting so that a failing setup can schedule the next,
     * longer retry.
     */
    private fun retryConnection() {
        isRetryScheduled = false
        billingClient.startConnection(this)
    }

    /**
     * Unregistered ids are skipped without creating a flow.
     */
    private fun setProductState(productId: String, productState: ProductState) {
        val productStateFlow = productStateFlows[productId]
        if (productStateFlow != null) {
            productStateFlow.value = productState
        } else {
            "Unknown ProductId $productId. Check to make sure ProductId matches ProductIds in the Play developer console."
        }
    }

    /**
     * The preference is written first, then the state flow, then the event; the emit suspends
     * until current collectors receive it.
     */
    private suspend fun setSubscribed(isSubscribed: Boolean) {
        appPreferences.isUserPaidToRemoveAds = isSubscribed
        _is_subcribed.value = isSubscribed
        _subscribedFlow.emit(isSubscribed)
    }

    /**
     * Uses Purchase.PurchaseState values: 1 PURCHASED, split by acknowledgement, 2 PENDING, and 0
     * UNSPECIFIED_STATE, which maps to UN_PURCHASED. Unknown ids are skipped.
     */
    private fun applyPurchaseState(purchase: Purchase) {
        for (productId in purchase.products) {
            val productStateFlow = productStateFlows[productId]
            if (productStateFlow == null) {
                "Unknown ProductId $productId. Check to make sure ProductId matches ProductIds in the Play developer console."
                continue
            }

            when (purchase.purchaseState) {
                1 -> {
                    if (purchase.isAcknowledged)
                        productStateFlow.value = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                    else
                        productStateFlow.value = ProductState.PRODUCT_STATE_PURCHASED
                }
                2 -> {
                    productStateFlow.value = ProductState.PRODUCT_STATE_PENDING
                }
                0 -> {
                    productStateFlow.value = ProductState.PRODUCT_STATE_UN_PURCHASED
                }
                else -> {
                    "Purchase in unknown state: ${purchase.purchaseState}"
                }
            }
        }
    }

    // Every purchase is accepted; no verification is done here.
    private fun isValidPurchase(purchase: Purchase): Boolean {
        return true
    }

    /**
     * Sends one query per product type, because each request list here uses a single type. Both
     * callbacks go to onProductDetailsResult, so whichever finishes last decides lastRefreshMs.
     * With inAppIds empty, only the subscription query runs.
     */
    private fun queryProductDetailsFromSource() {
        if (inAppIds.isNotEmpty()) {
            val productDetailsParamsList = mutableListOf<QueryProductDetailsParams.Product>()
            for (productId in inAppIds) {
                productDetailsParamsList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductType("inapp")
                        .setProductId(productId)
                        .build()
                )
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productDetailsParamsList).build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                onProductDetailsResult(billingResult, productDetailsList)
            }
        }

        if (subscriptionIds.isNotEmpty()) {
            val productDetailsParamsList = mutableListOf<QueryProductDetailsParams.Product>()
            for (productId in subscriptionIds) {
                productDetailsParamsList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductType("subs")
                        .setProductId(productId)
                        .build()
                )
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(productDetailsParamsList).build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                onProductDetailsResult(billingResult, productDetailsList)
            }
        }
    }
}
