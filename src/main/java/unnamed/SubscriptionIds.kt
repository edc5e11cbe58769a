/*
 * Two fixed strings, read by SkuConfig as the subscription products.
 */
package unnamed

/**
 * The Play product ids of the two subscriptions, as the catalogue's string resources name them
 * (iab_item_<id>_name).
 */
object SubscriptionIds {
    val annualId = "feedme_subscription_annual"
    val monthlyId = "feedme_subscription_monthly"
}
