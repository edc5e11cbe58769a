package unnamed

import com.renvavel.feedme.iab.IabItem

/** What the purchase screen shows: the two subscription plans and the one-time items. */
data class Inventory(
    val monthItem: IabItem?,
    val yearItem: IabItem?,
    val promotionItems: List<IabItem>,
)
