/*
 * Each constant pairs a store product id with a credit cost between 1 and 9, and the constants are
 * declared in rising cost; for example, WIDGETS costs 3. The enum holds only this data.
 */
package unnamed

/**
 * The features a purchase unlocks: each is unlocked by buying its product, by a subscription, or
 * once the bought credits reach its cost (IabManager.canUnlock; true means still locked). With
 * nothing bought every feature stays locked.
 * The costs are IabManager's tiers (TIER_ONE ... TIER_NINE).
 */
enum class IabUnlock(val productId: String, val cost: Int) {
    CUSTOM_LAUNCHER_ICON("feedme_item_5", 1),
    WIDGETS("feedme_item_6", 3),
    CUSTOM_AI("feedme_item_7", 5),
    VIEW_FILTER("feedme_item_8", 6),
    TRANSLATE_FULL_TEXT("feedme_item_9", 7),
    MORE_THEMES("feedme_item_10", 9),
}
