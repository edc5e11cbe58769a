/*
 * Wraps a Google Play BillingClient so the app can connect to billing, load product details for
 * the subscription and one-time SKU lists from SkuConfig, launch purchases and build IabItem
 * entries that carry purchase state. The connection must come first: every query and the purchase
 * flow check billingClient.isReady and report an error, or null, when it is not ready, and a
 * successful connection calls ensureProductDetails. Loaded details are kept in subsDetails and
 * inappDetails, which buildSubscriptionItems and buildInAppItems later read, so queryAllItems
 * yields no items until details have loaded. Purchase results arrive through the client listener
 * in onPurchasesUpdated, which requests acknowledgement of new purchases and forwards outcomes to
 * the purchaseListener set by startPurchaseFlow.
 */
package com.renvavel.feedme.iab

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.renvavel.feedme.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.IabManager
import unnamed.Logger
import unnamed.SkuConfig

/**
 * The context is used both to build the BillingClient and to resolve every user-facing message and
 * item name from string resources.
 */
class BillingManager(private val context: Context) {

    // region Data Models
    data class SubscriptionStatus(
        val isSubscribed: Boolean,
        val productId: String,
        val purchaseTime: Long,
        val isAcknowledged: Boolean,
        val isAutoRenewing: Boolean
    )
    // endregion

    // region Callbacks
    interface PurchaseListener {
        /**
         * Called from onPurchasesUpdated for a PURCHASED purchase whose products match a
         * subscription or in-app SKU; acknowledgement has been requested by then but not awaited.
         */
        fun onPurchased(purchase: Purchase)
        /**
         * Called for a USER_CANCELED response or for a purchase in UNSPECIFIED_STATE.
         */
        fun onCancelled()
        /**
         * Receives the not-available message, the pending-purchase message, or the failure message
         * formatted with the response code.
         */
        fun onPurchaseError(message: String)
    }

    interface ProductDetailsListener {
        /**
         * The list is passed on as the client returned it and may be null.
         */
        fun onSuccess(productDetailsList: List<ProductDetails>?)
        fun onError(message: String)
    }

    interface SubscriptionStatusCallback {
        /**
         * Receives null when there is no subscription purchase, and is invoked on a Dispatchers.IO
         * coroutine, not the caller's thread.
         */
        fun onStatus(status: SubscriptionStatus?)
        fun onError(message: String)
    }
    // endregion

    // region Private State
    private val billingClient: BillingClient by lazy {
        // Built lazily on first access, which is usually the isReady check in startConnection2;
        // pending purchases are enabled for one-time products, and all purchase updates are routed
        // to onPurchasesUpdated.
        BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(billingResult, purchases)
            }
            .build()
    }

    /**
     * Replaced by loadProductDetails; stays empty until a subscription query succeeds and is read
     * by buildSubscriptionItems and ensureProductDetails.
     */
    var subsDetails: List<ProductDetails> = emptyList()
    var inappDetails: List<ProductDetails> = emptyList()
    /**
     * Assigned by startPurchaseFlow and cleared by disconnect, so only the most recent flow's
     * listener receives updates.
     */
    var purchaseListener: PurchaseListener? = null
    // endregion

    // region Connection Management
    fun startConnection2() {
        // An already ready client is left alone, so repeated calls do not open a second
        // connection.
        if (billingClient.isReady) return

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    SkuConfig.log("Billing服务连接成功")
                    ensureProductDetails()
                } else {
                    SkuConfig.log("Billing服务连接失败：${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects immediately on disconnection; the isReady guard above is evaluated
                // again on each attempt.
                startConnection2()
            }
        })
    }

    fun disconnect() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
        // Cleared whether or not the client was ready, so late purchase updates reach no listener.
        purchaseListener = null
    }
    // endregion

    // region Product Details
    fun loadProductDetails(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Queries run in sequence: in-app details are requested only after the subscription query
        // succeeds, so a subscription failure means no in-app query, and an in-app failure leaves
        // the new subsDetails in place while inappDetails keeps its old value.
        queryProductDetails(
            SkuConfig.subscriptionSkus(),
            BillingClient.ProductType.SUBS,
            object : ProductDetailsListener {
                override fun onSuccess(productDetailsList: List<ProductDetails>?) {
                    subsDetails = productDetailsList.orEmpty()
                    queryProductDetails(
                        SkuConfig.inAppSkus(),
                        BillingClient.ProductType.INAPP,
                        object : ProductDetailsListener {
                            override fun onSuccess(productDetailsList: List<ProductDetails>?) {
                                inappDetails = productDetailsList.orEmpty()
                                onSuccess()
                            }

                            override fun onError(message: String) {
                                onError(Exception(message))
                            }
                        }
                    )
                }

                override fun onError(message: String) {
                    onError(Exception(message))
                }
            }
        )
    }

    /**
     * Loads product details unless they are already loaded.
     */
    fun ensureProductDetails(
        onReady: () -> Unit = {},
        onError: (Exception) -> Unit = {}
    ) {
        // Details count as loaded when either list is non-empty; for example two subscription
        // details with zero in-app details calls onReady without querying again.
        if (subsDetails.isEmpty() && inappDetails.isEmpty()) {
            loadProductDetails(onReady, onError)
        } else {
            onReady()
        }
    }
    // endregion

    // region Purchase Querying
    fun querySubscriptionPurchases(callback: SubscriptionStatusCallback) {
        if (!billingClient.isReady) {
            callback.onError(context.getString(R.string.iab_not_available))
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The response code is ignored and the purchase list is used as delivered.
        billingClient.queryPurchasesAsync(params) { _, purchases ->
            // Builds the subscription status off the billing callback thread
            CoroutineScope(Dispatchers.IO).launch {
                // Only the first subscription purchase is considered; an empty list gives
                // onStatus(null).
                val purchase = purchases.firstOrNull()
                callback.onStatus(
                    purchase?.let {
                        SubscriptionStatus(
                            isSubscribed = it.purchaseState == Purchase.PurchaseState.PURCHASED,
                            productId = it.products.firstOrNull().orEmpty(),
                            purchaseTime = it.purchaseTime,
                            isAcknowledged = it.isAcknowledged,
                            isAutoRenewing = it.isAutoRenewing
                        )
                    }
                )
            }
        }
    }

    /**
     * Unlike querySubscriptionPurchases, the callback is not moved to Dispatchers.IO, and a client
     * that is not ready yields null instead of an error.
     */
    fun queryInAppPurchases(callback: (List<Purchase>?) -> Unit) {
        if (!billingClient.isReady) {
            callback(null)
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // The response code is ignored here as well; the purchase list goes straight to the
        // callback.
        billingClient.queryPurchasesAsync(params) { _, purchases ->
            callback(purchases)
        }
    }
    // endregion

    // region Product Details Query
    private fun queryProductDetails(
        skuList: List<String>,
        productType: String,
        callback: ProductDetailsListener
    ) {
        if (!billingClient.isReady) {
            callback.onError(context.getString(R.string.iab_not_available))
            return
        }
        // One Product entry is built per SKU, all sharing the same productType.
        val productList = skuList.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // On OK the list is forwarded; any other code becomes an error message formatted with that
        // numeric code.
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                callback.onSuccess(productDetailsResult)
            } else {
                callback.onError(
                    context.getString(
                        R.string.iab_product_details_not_available,
                        billingResult.responseCode
                    )
                )
            }
        }
    }
    // endregion

    // region Purchase Flow
    fun startPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        isSubscription: Boolean,
        listener: PurchaseListener? = null
    ) {
        SkuConfig.log("启动购买流程")
        if (!billingClient.isReady) {
            listener?.onPurchaseError(context.getString(R.string.iab_not_available))
            return
        }

        // For subscriptions the first offer's token is used; in-app products carry no offer token.
        val firstOffer = if (isSubscription) {
            productDetails.subscriptionOfferDetails?.firstOrNull()
                ?.offerToken
        } else {
            null
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    if (isSubscription) {
                        // An empty string is passed when the subscription has no offer details.
                        setOfferToken(firstOffer.orEmpty())
                    }
                }
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The returned BillingResult is discarded; the outcome reaches the caller only through
        // onPurchasesUpdated, which uses the listener assigned on the next line.
        billingClient.launchBillingFlow(activity, billingFlowParams)
        purchaseListener = listener
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list with an OK code notifies nothing; otherwise each purchase is handled
                // on its own.
                purchases?.forEach { purchase ->
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            SkuConfig.log("购买完成,PURCHASED, isAcknowledged: ${purchase.isAcknowledged}")
                            // Acknowledgement runs asynchronously; the listener below is notified
                            // without waiting for it.
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase2(purchase)
                            }
                            // Subscription SKUs are checked before in-app SKUs; a purchase
                            // matching neither list is acknowledged but not reported to the
                            // listener.
                            if (purchase.products.any { productId ->
                                    SkuConfig.subscriptionSkus().contains(productId)
                                }) {
                                SkuConfig.log("订阅购买成功：${purchase.products}")
                                purchaseListener?.onPurchased(purchase)
                            } else if (purchase.products.any { productId ->
                                    SkuConfig.inAppSkus().contains(productId)
                                }) {
                                SkuConfig.log("订阅一次性成功：${purchase.products}")
                                purchaseListener?.onPurchased(purchase)
                            }
                        }

                        Purchase.PurchaseState.PENDING -> {
                            // A pending purchase is reported through onPurchaseError with the
                            // pending message, not through onPurchased.
                            purchaseListener?.onPurchaseError(context.getString(R.string.iab_purchase_pending))
                            SkuConfig.log("待处理购买：${purchase.products}，请等待用户完成支付")
                        }

                        Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                            SkuConfig.log("购买已取消")
                            purchaseListener?.onCancelled()
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener ?.onCancelled()
            }

            else -> {
                // Every other response code is reported with the code converted to a string and
                // logged with the debug message.
                purchaseListener?.onPurchaseError(
                    context.getString(
                        R.string.iab_purchase_failed,
                        billingResult.responseCode.toString()
                    )
                )
                Logger.error("purchase failed: ${billingResult.debugMessage}")
            }
        }
    }
    // endregion

    // region Acknowledge
    private fun acknowledgePurchase2(purchase: Purchase) {
        // Acknowledges by purchase token; the result is only logged, with no retry or callback.
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                SkuConfig.log("购买确认成功：${purchase.products}")
            } else {
                SkuConfig.log("购买确认失败：${billingResult.debugMessage}")
            }
        }
    }
    // endregion

    // region Inventory & Catalog
    suspend fun queryAllProductDetailSync(): List<ProductDetails> {
        // The two queries run one after the other, each suspending until its callback; an error
        // yields null, which becomes empty below.
        val subs = queryProductDetailsSync(
            SkuConfig.subscriptionSkus(),
            BillingClient.ProductType.SUBS
        )
        val inapp = queryProductDetailsSync(
            SkuConfig.inAppSkus(),
            BillingClient.ProductType.INAPP
        )
        // Subscriptions come first, so two subscription details and three in-app details give five
        // entries in that order.
        return subs.orEmpty() + inapp.orEmpty()
    }

    suspend fun queryProductDetailsSync(
        skuList: List<String>,
        productType: String
    ): List<ProductDetails>? {
        // Bridges the callback API into a suspend call; an error resumes with null instead of
        // throwing.
        return suspendCancellableCoroutine { cont ->
            queryProductDetails(skuList, productType, callback = object : ProductDetailsListener {
                override fun onSuccess(productDetailsList: List<ProductDetails>?) {
                    // ProductDetailsErrorHandler is passed as the cancellation handler for this
                    // resume.
                    cont.resume(productDetailsList, ProductDetailsErrorHandler(cont))
                }

                override fun onError(message: String) {
                    cont.resume(null, ProductDetailsErrorHandler(cont))
                }

            })
            cont.invokeOnCancellation { }
        }
    }

    /**
     * Chains subscription status, then setSubscribed, then in-app purchases, then saveInventory,
     * then onSuccess; only a subscription query error reaches onError, while a not-ready in-app
     * query yields null and items marked unpurchased.
     */
    internal fun queryAllItems(
        onSuccess: (List<IabItem>) -> Unit,
        onError: (Exception) -> Unit
    ) {
        querySubscriptionPurchases(object : SubscriptionStatusCallback {
            override fun onStatus(status: SubscriptionStatus?) {
                val subscriptionItems = buildSubscriptionItems(status)
                // Subscribed when any built subscription item is marked purchased.
                IabManager.INSTANCE.setSubscribed(subscriptionItems.any { it.purchased })
                queryInAppPurchases { purchases ->
                    val inAppItems = buildInAppItems(purchases)
                    val purchasedItems = inAppItems.filter { it.purchased }
                    // Saves the summed credit of purchased in-app items, for example credits 100
                    // and 50 give 150, along with the items themselves.
                    IabManager.INSTANCE.saveInventory(purchasedItems.sumOf { it.credit },
                        purchasedItems)
                    // Subscription items come before in-app items.
                    val allItems = subscriptionItems + inAppItems
                    onSuccess(allItems)
                }
            }

            override fun onError(message: String) {
                onError(Exception(message))
            }
        })
    }

    private fun buildInAppItems(purchases: List<Purchase>?): List<IabItem> {
        // Yields one item per loaded in-app detail that has both a catalog entry and a resource
        // pair; details lacking either are dropped.
        return inappDetails.mapNotNull { productDetails ->
            val skuItem = IabCatalog.items.firstOrNull { it.id == productDetails.productId }
                ?: return@mapNotNull null
            val itemRes = IabCatalog.itemResources[skuItem.id] ?: return@mapNotNull null
            // A purchase matches when its first product id equals this product id.
            val purchase = purchases?.firstOrNull { purchase ->
                purchase.products.first() == productDetails.productId
            }

            // The resource pair's first id gives the title and its second id the description.
            val title = context.getString(itemRes.first)
            skuItem.copy(
                name = title,
                price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty(),
                description = context.getString(itemRes.second),
                purchased = purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
            )
        }
    }

    private fun buildSubscriptionItems(status: SubscriptionStatus?): List<IabItem> {
        // Same filtering as buildInAppItems, applied to subscription details.
        return subsDetails.mapNotNull { productDetails ->
            val skuItem = IabCatalog.items.firstOrNull { it.id == productDetails.productId }
                ?: return@mapNotNull null
            val itemRes =
                IabCatalog.itemResources[productDetails.productId] ?: return@mapNotNull null

            // The status is kept only for the product it names, so only the product of the first
            // subscription purchase can be marked purchased.
            val matchedStatus = status.takeIf { it?.productId == productDetails.productId }
            var type: String? = null
            // The billing period of any zero-priced phase is taken, with the last one across all
            // offers winning; for phases P3D at 0 micros then P1M paid, type becomes P3D, and it
            // stays null without a free phase.
            productDetails.subscriptionOfferDetails?.forEach {
                it.pricingPhases.pricingPhaseList.forEach {
                    if (it.priceAmountMicros == 0L) {
                        type = it.billingPeriod
                    }
                }
            }

            val title = context.getString(itemRes.first)
            skuItem.copy(
                name = title,
                price = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty(),
                description = context.getString(itemRes.second),
                purchased = matchedStatus?.isSubscribed == true,
                subscriptionStatus = matchedStatus,
                billingPeriod = type
            )
        }
    }
    // endregion
}
