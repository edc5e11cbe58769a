/*
 * Adapts a CategoryNode plus an expanded flag into navigation presentation: a title resource, an
 * icon resource and whether the entry is available, all chosen from the node's type. Because it is
 * a data class, equality and copies include expand, so toggling expand yields a distinct value.
 */
package unnamed

import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType

data class NavCategoryNode(
        val node: CategoryNode,
        val expand: Boolean = false
) {
    /**
     * Only NORMAL_CATEGORY and HIGHLIGHTER_TAG_ADD map to a string resource. Every other type,
     * including any matched by else, yields -1, which callers must treat as no title.
     */
    val titleRes: Int
        get() = when (this.node.type) {
            CategoryNodeType.NORMAL_ALL -> -1
            CategoryNodeType.NORMAL_CATEGORY,
            CategoryNodeType.HIGHLIGHTER_TAG_ADD -> R.string.category_category
            CategoryNodeType.NORMAL_FEED -> -1
            CategoryNodeType.NORMAL_UNCATEGORIZED_FEED -> -1
            CategoryNodeType.STARRED -> -1
            CategoryNodeType.PLAY -> -1
            CategoryNodeType.TAGGED,
            CategoryNodeType.EXPLORE,
            CategoryNodeType.SUBSCRIPTION,
            CategoryNodeType.SETTING,
            CategoryNodeType.INSTANCE,
            CategoryNodeType.INSTANCE_ADD,
            CategoryNodeType.TAGGED_ALL,
            CategoryNodeType.HIGHLIGHTER_TAG -> -1
            else -> -1
        }

    /**
     * Types absent from the list fall back to the same rss icon that is used for feeds,
     * subscriptions and instances.
     */
    val iconRes: Int
        get() = when (this.node.type) {
            CategoryNodeType.NORMAL_ALL -> R.drawable.ic_home_black
            // These three types are expandable: they show a down arrow while expand is true and a
            // right arrow otherwise.
            CategoryNodeType.NORMAL_CATEGORY,
            CategoryNodeType.HIGHLIGHTER_TAG_ADD,
            CategoryNodeType.TAGGED_ALL -> if (expand) R.drawable.ic_keyboard_arrow_down_black_24dp else R.drawable.ic_keyboard_arrow_right_black_24dp
            CategoryNodeType.NORMAL_FEED -> R.drawable.ic_rss
            CategoryNodeType.NORMAL_UNCATEGORIZED_FEED -> R.drawable.ic_rss
            CategoryNodeType.STARRED -> R.drawable.ic_star_black_24dp
            CategoryNodeType.PLAY -> R.drawable.ic_play_arrow_black_24dp
            CategoryNodeType.TAGGED -> R.drawable.ic_tag_black
            CategoryNodeType.EXPLORE -> R.drawable.ic_explore_black_24dp
            CategoryNodeType.SUBSCRIPTION -> R.drawable.ic_rss
            CategoryNodeType.SETTING -> R.drawable.ic_settings_black_24dp
            CategoryNodeType.HIGHLIGHTER_TAG -> R.drawable.ic_bookmark_border_black_24dp
            CategoryNodeType.INSTANCE -> R.drawable.ic_rss
            CategoryNodeType.INSTANCE_ADD -> R.drawable.ic_add_black_24dp
            else -> R.drawable.ic_rss
        }

    /**
     * unreadCount only affects STARRED. The types in the first branch are always available, and
     * the remaining types never are.
     */
    fun isAvailable(unreadCount:Int): Boolean {
        return when (this.node.type) {
            CategoryNodeType.NORMAL_ALL,
            CategoryNodeType.NORMAL_CATEGORY,
            CategoryNodeType.HIGHLIGHTER_TAG_ADD,
            CategoryNodeType.NORMAL_FEED,
            CategoryNodeType.NORMAL_UNCATEGORIZED_FEED,
            CategoryNodeType.PLAY,
            CategoryNodeType.HIGHLIGHTER_TAG -> true
            // STARRED is available only when unreadCount is exactly -1; a count of 0 or 5 makes it
            // unavailable.
            CategoryNodeType.STARRED -> {
                if (unreadCount == -1) {
                     true
                } else {
                    false
                }
            }
            CategoryNodeType.TAGGED,
            CategoryNodeType.TAGGED_ALL,
            CategoryNodeType.EXPLORE,
            CategoryNodeType.SUBSCRIPTION,
            CategoryNodeType.SETTING,
            CategoryNodeType.INSTANCE,
            CategoryNodeType.INSTANCE_ADD -> false
            else -> false
        }
    }
}
