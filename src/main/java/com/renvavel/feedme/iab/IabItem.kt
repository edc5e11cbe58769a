package com.renvavel.feedme.iab

/**
 * Only purchased and linkFeature default to false, while subscriptionStatus and billingPeriod
 * default to null.
 */
data class IabItem(
    val id: String,
    val name: String,
    val price: String,
    val description: String,
    val credit: Int,
    val order: Int,
    val purchased: Boolean = false,
    val linkFeature: Boolean = false,
    val subscriptionStatus: BillingManager.SubscriptionStatus? = null,
    val billingPeriod: String? = null
) {
    /**
     * For Java callers of the Kotlin default-argument form: each bit of mask set takes that
     * parameter's default (bit 6 = purchased, 7 = linkFeature, 8 = subscriptionStatus,
     * 9 = billingPeriod).
     */
    constructor(
        id: String, name: String, price: String, description: String, credit: Int, order: Int,
        purchased: Boolean, linkFeature: Boolean, subscriptionStatus: BillingManager.SubscriptionStatus?,
        billingPeriod: String?, mask: Int, marker: Any?,
    ) : this(
        id, name, price, description, credit, order,
        if (mask and 64 != 0) false else purchased,
        if (mask and 128 != 0) false else linkFeature,
        if (mask and 256 != 0) null else subscriptionStatus,
        if (mask and 512 != 0) null else billingPeriod,
    )
}
