/*
 * Maps the list's navigation state to one of three ItemStore queries, which do the filtering,
 * searching and ordering.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item

/**
 * The articles of a list as the navigation chose it (see PageCursor): starred (type 2), tagged
 * (type 3) or of a feed / category / all (type 1), searched for keyword, newest or oldest first.
 */
class ItemQuery(val core: Core) {

    /**
     * unreadOnly keeps the unread articles and those read while the list was shown; page counts
     * from 1 in pages of limit articles.
     */
    fun queryItems(
        listType: Int, unreadOnly: Boolean, feedId: String?, category: String?, tag: String?,
        keyword: String?, starred: Boolean, order: String?, limit: Int, page: Int,
    ): List<Item> = when {
        // Tested first, so the starred flag picks the starred query whatever the list type, and
        // feed, category and tag are ignored there.
        listType == 2 || starred ->
            ItemStore.queryItemsByArgs(core, null, keyword, order, limit, page, 1, 2, 5, 6)
        // Only the tag, keyword, order and paging reach this query.
        listType == 3 ->
            ItemStore.queryItemsInRange(core, tag, keyword, order, limit, page)
        // For the remaining types, feed id and category both pass through; the unread-only variant
        // differs only by the extra fixed arguments it hands ItemStore.
        unreadOnly ->
            ItemStore.queryItemsByStatus(core, category, feedId, keyword, order, limit, page, 2, 3, 1, 5)
        else ->
            ItemStore.queryItemsByStatus(core, category, feedId, keyword, order, limit, page)
    }

    /** The ids of all the list's articles, in its order (queryItems without pages). */
    fun queryItemIds(
        listType: Int, unreadOnly: Boolean, feedId: String?, category: String?, tag: String?,
        keyword: String?, starred: Boolean, order: String?,
    ): List<String> = queryItems(listType, unreadOnly, feedId, category, tag, keyword, starred, order, 0, 1).mapNotNull { it.id }
}
