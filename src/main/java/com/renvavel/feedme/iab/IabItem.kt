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
)
