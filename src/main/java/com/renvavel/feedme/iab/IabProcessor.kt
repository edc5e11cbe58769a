/*
 * Wraps Google Play Billing for the app's one-time in-app items. init(activity) must run first: it
 * builds and connects the BillingClient, and once setup succeeds it marks billing available and
 * queries owned purchases. That query turns owned items into a credit total saved in
 * SharedPreferences and records a per-SKU purchased flag. querySkuDetails and buy then fetch
 * product details and launch the purchase flow. Purchase results arrive at this object's
 * onPurchasesUpdated, which hands them to whichever listener buy last set.
 */
package com.renvavel.feedme.iab

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.renvavel.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registered as the BillingClient's purchases listener, so every purchase result passes through
 * this class before reaching the external listener.
 */
class IabProcessor(private val context: Context) : PurchasesUpdatedListener {
    companion object {
        private const val SP_IAB = "iab"
        private const val SP_IAB_KEY_CREDITS = "credits"
    }

    var isAvailable = false
    private val skus = mutableListOf<String>()
    private val purchased = mutableMapOf<String, Boolean>()
    /**
     * Credits granted per SKU; for example, owning feedme_item_1 and feedme_item_101 totals 1 + 10
     * = 11 credits.
     */
    private val creditMap = mutableMapOf<String, Int>()
    /**
     * Blocks overlapping purchase queries; it is cleared in the query callback or when the call
     * throws.
     */
    private var quering = false // 标识是否正在查询
    /**
     * Set only after a successful query, so a later successful setup callback does not start
     * another query.
     */
    private var queried = false // 标识初始化后是否已查询
    var listener: PurchasesUpdatedListener? = null
    private var billingClient:BillingClient? = null

    fun readCredits(): Int {
        // Returns 0 when no credits have been stored yet.
        return context.getSharedPreferences(SP_IAB, Context.MODE_PRIVATE)?.getInt(SP_IAB_KEY_CREDITS, 0) ?: 0
    }

    fun saveCredits(credits: Int) {
        // apply() writes the value asynchronously, so the call returns before the write is on
        // disk.
        context.getSharedPreferences(SP_IAB, Context.MODE_PRIVATE)?.edit()?.putInt(SP_IAB_KEY_CREDITS, credits)?.apply()
    }

    /**
     * Each SKU must appear in all three collections: skus drives detail queries, purchased feeds
     * getPurchaseState, and creditMap feeds the credit total.
     */
    init {
        skus.add("feedme_item_1")
        skus.add("feedme_item_2")
        skus.add("feedme_item_3")
        skus.add("feedme_item_101")
        skus.add("feedme_item_102")
        purchased["feedme_item_1"] = false
        purchased["feedme_item_2"] = false
        purchased["feedme_item_3"] = false
        purchased["feedme_item_101"] = false
        purchased["feedme_item_102"] = false
        creditMap["feedme_item_1"] = 1
        creditMap["feedme_item_2"] = 1
        creditMap["feedme_item_3"] = 1
        creditMap["feedme_item_101"] = 10
        creditMap["feedme_item_102"] = 20
    }

    /**
     * 初始化并查询购买状态（会在IAB可用后触发查询）
     */
    fun init(activity: FragmentActivity) {
        // Pending purchases are enabled, so a purchase can be reported in a pending state that
        // neither counts for credits nor gets acknowledged here.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (!queried) {
                        // isAvailable becomes true only on a successful setup, and only while no
                        // query has succeeded yet.
                        isAvailable = true
                        queryPurchaseState(onError = {
                            LogUtils.error(it)
                        })
                    }
                } else {
                    LogUtils.error("onBillingSetupFinished: responseCode:" + billingResult.responseCode)
                }
            }
            // A lost connection is only logged; isAvailable keeps its value and no reconnect is
            // attempted.
            override fun onBillingServiceDisconnected() {
                LogUtils.error("failed to connect to Google Play In-app Billing service")
            }
        })
    }

    /**
     * 查询已购状态，更新购买标记并保存积分
     */
    fun queryPurchaseState(onDate: () -> Unit = {}, onError: (String) -> Unit = {}) {
        if (quering) {
            onError("querying")
            return
        }
        try {
            quering = true
            // The result arrives later in the callback, which is why quering is cleared there
            // rather than after this call returns.
            billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchasesList -> result.run {
                quering = false
                if (this.responseCode == BillingClient.BillingResponseCode.OK) {
                    queried = true
                    // The total is rebuilt from the current purchase list on each query and
                    // overwrites the stored value instead of adding to it.
                    var credits = 0
                    purchasesList.forEach {
                        val purchased = (it.purchaseState == Purchase.PurchaseState.PURCHASED)
                        if (purchased) {
                            // Only the first SKU of a purchase is used; an SKU missing from
                            // creditMap adds nothing, but it is still written into the purchased
                            // map.
                            creditMap[it.skus.first()]?.let {
                                credits += it
                            }
                        }
                        // mark item purchased
                        this@IabProcessor.purchased[it.skus.first()] = purchased
                    }
                    saveCredits(credits)
                    onDate()
                } else {
                    onError("failed to get purchases result, responseCode: " + responseCode)
                }
            } } ?: onError("billingClient is null or queryPurchases returns null")
        } catch (e: Exception) {
            // Clearing the flag lets the next call run instead of failing with "querying".
            quering = false
            onError("catch exception: " + e.message)
        }
    }

    fun getPurchaseState(sku: String): Boolean {
        // SKUs that are unknown or have not been queried read as not purchased.
        return purchased[sku] ?: false
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Only completed, unacknowledged purchases are acknowledged; pending ones are skipped.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
        }
    }

    suspend fun querySkuDetails(onDate: (List<SkuDetails>?) -> Unit, onError: (String) -> Unit) {
        if (!isAvailable) {
            onError("iab is not available")
        }
        val client = billingClient ?: run {
            onError("iab is not available")
            return
        }
        SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.INAPP)
            .build().run {
                // The network query runs on the IO dispatcher, and the result is handled back in
                // the caller's coroutine context.
                withContext(Dispatchers.IO) {
                    client.querySkuDetails(this@run)
                }.run {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // skuDetailsList may be null even when the response code is OK.
                        onDate(skuDetailsList)
                    } else {
                        onError("query sku details failed, code:" + billingResult.responseCode)
                    }
                }
            }
    }

    /**
     * 启动内购界面
     */
    fun buy(activity: FragmentActivity, skuDetails: SkuDetails, listener: PurchasesUpdatedListener): BillingResult? {
        // Returns null when init has not created a client.
        if (billingClient == null) {
            return null
        }
        // Replaces any earlier listener, so only the most recent caller of buy receives later
        // purchase updates.
        setListener2(listener)
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        return billingClient?.launchBillingFlow(activity, flowParams)
    }

    private fun setListener2(listener: PurchasesUpdatedListener) {
        this.listener = listener
    }

    fun setAvailable() {
        // Sets isAvailable to false.
        isAvailable = false
    }

    /**
     * 实现PurchasesUpdatedListener的回调
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates are dropped when no listener has been set, and nothing here acknowledges or
        // credits the purchase.
        listener?.run {
            this.onPurchasesUpdated(billingResult, purchases)
        }
    }
}
