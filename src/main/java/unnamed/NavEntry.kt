/*
 * Wraps a category node with its expanded flag and a snapshot of its count. The row's icon,
 * description resource and count visibility are worked out on every read by building a fresh
 * NavCategoryNode for the same node and flag.
 */
package unnamed

import com.renvavel.feedme.bo.CategoryNode

/**
 * One row of the navigation drawer: a node of the category tree and whether its children show.
 * Its icon and title resources are those of NavCategoryNode for the same node and flag.
 */
data class NavEntry @JvmOverloads constructor(
    val node: CategoryNode,
    @get:JvmName("isExpanded")
    val expanded: Boolean = false,
    /** The node's count when the row was built: a read lowers it in place, and the row must see the change. */
    val count: Int = node.count,
) {
    /** Whether the row shows its count, with the view type chosen in the bar (-1: none): NavCategoryNode's isAvailable. */
    fun showsCount(viewType: Int): Boolean = NavCategoryNode(node, expanded).isAvailable(viewType)

    /**
     * Computed on each access, so a copy with a different expanded flag gets the matching icon.
     */
    val iconRes: Int
        get() = NavCategoryNode(node, expanded).iconRes

    /** -1 when the row has no description resource. */
    val iconDescriptionRes: Int
        get() = NavCategoryNode(node, expanded).titleRes
}
