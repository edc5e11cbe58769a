package unnamed

import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.MainActivity

/** The list text sizes the article list style starts from. */
enum class FontSize(val value: Int) {
    MEDIUM(16),
}

/** The end of the article list that scrolling reached. */
enum class ListEdge {
    Top,
    Bottom,
}

/** Where the list was scrolled to, as the list reports it to the view model. */
typealias ScrollPosition = ListEdge

/** The app's state that the article list reads and tells about. */
object CoreHelper {

    /**
     * The row layout number (LayoutTypes) of the list shown. Its feed's, its category's or the
     * settings' list style is a content type (ARTICLE, SOCIAL, ...), whose row layout the settings
     * keep (or its default), or an older style that names the row layout itself (LIST, CARD, ...).
     */
    @JvmStatic
    fun getListViewType(core: Core): Int {
        val style = FeedConfigs.current(core).layout.orEmpty()
        val contentTypes = core.resources.getStringArray(R.array.entriesvalue_list_setting_content_type)
        val layout = if (style in contentTypes) core.mainPreferences.getContentTypeLayout(style) ?: ContentTypeLayouts.defaultLayout(style) else style
        return LayoutTypes.getViewType(layout)
    }

    /** The name of the theme in use ("Eink", "Light", ...). */
    @JvmStatic
    fun getTheme(core: Core): String = PrefsChecker.getTheme(core).themeString

    /** Articles were marked read: the main screen counts its unread articles again. */
    @JvmStatic
    fun notifyReadChanged(core: Core) {
        (core.currentActivity as? MainActivity)?.notifyItemsChanged(true)
    }
}

/**
 * Count codes of the list's "mark as read" choices that stand for a time range: -2 the articles
 * older than a day, -3 older than a week. [getThreshold] gives the publish time before which they
 * are marked, or null for the other codes (-1 all, or a number of articles).
 */
object MarkReadRange {
    private const val DAY = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun getThreshold(limit: Int): Long? = when (limit) {
        -2 -> System.currentTimeMillis() - DAY
        -3 -> System.currentTimeMillis() - 7 * DAY
        else -> null
    }
}

/**
 * The stored articles of the list the article screen shows, for marking them read: the list is
 * named by its category, feed, type (PageCursor), search keyword and whether it is the starred list.
 */
class ArticleItemStore(val core: Core) {

    /** Marks read (flag 1 or 0) the unread articles published before [olderThan]; returns them as they were. */
    fun markReadBefore(
        category: String, feedId: String, listType: Int, keyword: String, starred: Boolean, olderThan: Long, flag: Boolean,
    ): List<Item> = listItems(category, listType, keyword, starred, null)?.filter { it.flag == Item.FLAG_UNREAD && before(it, olderThan) }
        ?.also { mark(it, flag) }
        ?: ItemStore.fetchItemsAndMark(core, category.ifEmpty { null }, feedId, null, keyword(keyword), olderThan, flag)

    /** Up to [limit] articles of the list in [sortOrder] ("newest" or "oldest"), the unread ones only if asked. */
    fun getItems(
        category: String, feedId: String, listType: Int, keyword: String, starred: Boolean, limit: Int, sortOrder: String,
        onlyUnread: Boolean,
    ): List<Item> = listItems(category, listType, keyword, starred, sortOrder)?.filter { !onlyUnread || it.flag in listOf(Item.FLAG_UNREAD, Item.FLAG_UNREAD_LOCK, Item.FLAG_READ_SHOW, Item.FLAG_READ_SYNCED_SHOW) }
        ?.let { if (limit == -1) it else it.take(limit) }
        ?: ItemStore.queryItemsFiltered(core, category.ifEmpty { null }, feedId, null, keyword(keyword), false, limit, sortOrder, onlyUnread)

    /** Marks read (flag 1 or 0) the first [count] unread articles of the list in [sortOrder]. */
    fun markRead(
        category: String, feedId: String, listType: Int, keyword: String, starred: Boolean, count: Int, sortOrder: String, flag: Boolean,
    ) = listItems(category, listType, keyword, starred, sortOrder)?.filter { it.flag == Item.FLAG_UNREAD }?.take(count)?.let { mark(it, flag) }
        ?: ItemStore.updateItems(core, category.ifEmpty { null }, feedId, null, keyword(keyword), count, sortOrder, flag)

    /** How many unread articles of the list were published before [time]. */
    fun countBefore(category: String, feedId: String, listType: Int, keyword: String, starred: Boolean, time: Long): Int =
        listItems(category, listType, keyword, starred, null)?.count { it.flag == Item.FLAG_UNREAD && before(it, time) }
            ?: ItemStore.countSince(core, category.ifEmpty { null }, feedId, null, keyword(keyword), time)

    /**
     * The articles of the starred (type 2) and tagged (type 3) lists as the list shows them (the
     * tag is the list's category); null for the other lists, which the filters above select.
     */
    private fun listItems(category: String, listType: Int, keyword: String, starred: Boolean, sortOrder: String?): List<Item>? =
        if (starred || listType == 2 || listType == 3) {
            ItemQuery(core).queryItems(listType, false, null, null, category, keyword(keyword), starred, sortOrder, 0, 1)
        } else {
            null
        }

    private fun before(item: Item, time: Long) = (item.publisheddate?.time ?: 0L) < time

    private fun mark(items: List<Item>, flag: Boolean) = ItemStore.getItemDao(core)
        .updateColumnForIds(items.mapNotNull { it.id }.toTypedArray(), "`flag`", Item.FLAG_UNREAD, "`flag`", if (flag) Item.FLAG_READ_SHOW else Item.FLAG_READ)

    private fun keyword(keyword: String) = keyword.ifEmpty { null }
}

/** What the article pages are drawn with beyond their HTML: the highlighters, whose words they mark. */
class ArticleRenderer(val core: Core) {

    /** Adds the highlighter (or replaces the one of its word): the pages drawn next mark it. */
    fun setHighlighter(highlighter: Highlighter) {
        val others = core.managers.highlighterManager.getHighlighters().filter { it.word != highlighter.word }
        core.managers.highlighterManager.setHighlighters(others + highlighter)
    }
}

/** The screens' usage events; this build keeps them in the app's log. */
object EventLogger {
    @JvmStatic
    fun log(event: String, param1: String, param2: String, param3: String) {
        AppLogger.debug("event $event: $param1, $param2, $param3")
    }
}
