/*
 * Builds both id lists fresh on each call from SubscriptionIds and IabCatalog.
 */
package unnamed

import com.renvavel.feedme.iab.IabCatalog

/**
 * The product ids BillingManager queries: the two subscriptions, and every other catalogue item
 * as a one-time (in-app) product; and its billing log.
 */
object SkuConfig {
    fun subscriptionSkus(): List<String> = listOf(SubscriptionIds.annualId, SubscriptionIds.monthlyId)

    /**
     * A catalogue holding the annual id, the monthly id and one other id gives just that other id.
     */
    fun inAppSkus(): List<String> = IabCatalog.items.map { it.id }.filter { it !in subscriptionSkus() }

    fun log(message: String) = AppLogger.debug("[iab] $message")
}
