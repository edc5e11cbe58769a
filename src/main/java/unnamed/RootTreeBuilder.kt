/*
 * build gathers its inputs first (the per-feed count map, the feed rows and the ordered category
 * names) and then appends top-level nodes to a new CategoryTree. The order of the addToLevelOne
 * calls is the order the drawer shows. Category and tag nodes are linked to their children both
 * ways, through child.parents and parent.children, before they are added. Tag counts come from one
 * count query per tag title. The private node helper fills in the CategoryNode fields the same way
 * for every entry.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.CategoryTree
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.preference.MainPreferences

/**
 * Builds the category tree the navigation drawer shows from the database: the view-type bar (with
 * the "view filter" setting), all articles, starred, the play list (with its setting), each
 * category with its feeds, the feeds of no category, the tags (with their setting), the
 * highlighter entry (with its setting), then subscriptions, explore and settings.
 *
 * Counts: a feed counts its unread articles (flag 2 or 3), a category the sum of its feeds, "all"
 * the unread articles of every feed, starred its starred articles, a tag the unread articles
 * labelled with it. Categories and feeds are keyed by title, as feed.categorys (",a,b,") and
 * item.label name them. Categories come in the order of the sort dialog, feeds and tags by title.
 */
object RootTreeBuilder {

    /**
     * Ids of the fixed entries. The two dividers use their own literal ids, and category, feed and
     * tag nodes use the category name, feed id or tag title instead.
     */
    const val ID_VIEW_TYPE = "feedme.viewtype"
    const val ID_ALL = "feedme.all"
    const val ID_STARRED = "feedme.starred"
    const val ID_PLAY = "feedme.play"
    const val ID_TAGS = "feedme.tag"
    const val ID_HIGHLIGHTER = "feedme.highlighter"
    const val ID_SUBSCRIPTION = "feedme.subscription"
    const val ID_EXPLORE = "feedme.explore"
    const val ID_SETTING = "feedme.setting"

    /** Every feed, category and tag, read or not. */
    fun build(core: Core): CategoryTree = build(core, core.getPreferences(), unreadOnly = false)

    /**
     * With unreadOnly, feeds, categories and tags without unread articles are left out (the
     * "show only unread" filter); the fixed entries always stay.
     */
    fun build(context: Context, preferences: MainPreferences, unreadOnly: Boolean): CategoryTree {
        // One locator supplies the feed, item and tag DAOs and the raw database used below.
        val locator = ServiceLocator.getInstance(context)
        // Looked up by feed id everywhere below; a feed absent from the map counts 0 through the
        // ?: 0 fallbacks.
        val unread = ItemStore.getGroupCounts(context, true)
        val feeds = readFeeds(locator.feedDao().queryAll())
        // In the order the category sort dialog stores (sortid), as the Subscribe screen reads them.
        val categories = CategoryRepository.INSTANCE.getCategories(true, context).mapNotNull { it.title?.takeIf { title -> title.isNotBlank() } }
        val tree = CategoryTree()

        if (preferences.view_filter_show) {
            tree.addToLevelOne(node(ID_VIEW_TYPE, CategoryNodeType.VIEW_TYPE_BAR, "", 0))
        }
        // Sums the map over the listed feeds only. For example, feeds with 3 and 4 unread and a
        // third feed absent from the map give 7. This sum is not filtered by unreadOnly.
        tree.addToLevelOne(
            node(ID_ALL, CategoryNodeType.NORMAL_ALL, context.getString(R.string.category_all_items),
                feeds.sumOf { unread[it.id] ?: 0 })
        )
        tree.addToLevelOne(
            node(ID_STARRED, CategoryNodeType.STARRED, context.getString(R.string.category_starred),
                locator.itemDao().countStarred())
        )
        if (preferences.playlist_show) {
            tree.addToLevelOne(node(ID_PLAY, CategoryNodeType.PLAY, context.getString(R.string.category_play), 0))
        }
        tree.addToLevelOne(node("feedme.divider.1", CategoryNodeType.DIVIDER, "", 0))

        // Categories named by feeds but missing from the category table still get an entry.
        val names = LinkedHashSet(categories)
        feeds.forEach { feed -> names.addAll(feed.categories) }
        for (name in names) {
            // A feed in two categories is placed under both.
            val members = feeds.filter { name in it.categories }
            val children = members.map { feed ->
                node(feed.id, CategoryNodeType.NORMAL_FEED, feed.title, unread[feed.id] ?: 0, name, feed.url)
            }.filter { !unreadOnly || it.count > 0 }
            // Without unreadOnly the children equal the members, so the second test never skips,
            // and a category with no feeds still shows with count 0. With unreadOnly, any category
            // left with no unread feed is skipped.
            if (children.isEmpty() && (unreadOnly || members.isNotEmpty())) continue
            // The sum over the kept children equals the sum over all members, since only zero
            // counts are filtered out.
            val category = node(name, CategoryNodeType.NORMAL_CATEGORY, name, children.sumOf { it.count }, name)
            children.forEach { child ->
                child.parents.add(category)
                category.children.add(child)
            }
            tree.addToLevelOne(category)
        }
        // A feed whose categorys field is null or holds only commas parses to no names and lands
        // here, after all categories, still in title order.
        feeds.filter { it.categories.isEmpty() }.forEach { feed ->
            val count = unread[feed.id] ?: 0
            if (!unreadOnly || count > 0) {
                tree.addToLevelOne(
                    node(feed.id, CategoryNodeType.NORMAL_UNCATEGORIZED_FEED, feed.title, count, "", feed.url)
                )
            }
        }

        if (preferences.tag_show) {
            val tags = readTags(locator)
                .filter { !unreadOnly || it.second > 0 }
            // No tag root is added when the table has no tags or when, under unreadOnly, none has
            // unread articles.
            if (tags.isNotEmpty()) {
                // An article labelled with two tags counts under both, so this sum can exceed the
                // number of distinct articles.
                val tagRoot = node(ID_TAGS, CategoryNodeType.TAGGED_ALL,
                    context.getString(R.string.tag_edit_title), tags.sumOf { it.second })
                tags.forEach { (title, count) ->
                    val tag = node(title, CategoryNodeType.TAGGED, title, count, title)
                    tag.parents.add(tagRoot)
                    tagRoot.children.add(tag)
                }
                tree.addToLevelOne(tagRoot)
            }
        }
        if (preferences.highlighter_show) {
            tree.addToLevelOne(
                node(ID_HIGHLIGHTER, CategoryNodeType.HIGHLIGHTER_TAG_ADD, context.getString(R.string.highlighter), 0)
            )
        }

        tree.addToLevelOne(node("feedme.divider.2", CategoryNodeType.DIVIDER, "", 0))
        tree.addToLevelOne(node(ID_SUBSCRIPTION, CategoryNodeType.SUBSCRIPTION, context.getString(R.string.subscribe), 0))
        tree.addToLevelOne(node(ID_EXPLORE, CategoryNodeType.EXPLORE, context.getString(R.string.explore), 0))
        tree.addToLevelOne(node(ID_SETTING, CategoryNodeType.SETTING, context.getString(R.string.settings), 0))
        return tree
    }

    private fun node(
        id: String, type: CategoryNodeType, title: String, count: Int,
        category: String = "", url: String? = null,
    ) = CategoryNode(id = id, type = type, title = title, url = url, category = category, count = count)

    private class FeedRow(val id: String, val title: String, val url: String?, val categories: List<String>)

    /** Feeds in FeedScript's column order: id, title, sortid, url, feedurl, categorys, ... */
    private fun readFeeds(cursor: Cursor?): List<FeedRow> {
        val feeds = ArrayList<FeedRow>()
        // A null cursor gives an empty list; use closes the cursor even if reading throws.
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    // Splitting ",a,b," gives empty pieces at both ends, and the blank filter
                    // leaves [a, b].
                    val categories = (it.getString(5) ?: "").split(',').filter { name -> name.isNotBlank() }
                    feeds.add(FeedRow(it.getString(0), it.getString(1) ?: "", it.getString(3), categories))
                } while (it.moveToNext())
            }
        }
        // Lowercasing makes the sort case-insensitive; sortedBy is stable, so equal titles keep
        // query order.
        return feeds.sortedBy { it.title.lowercase() }
    }

    /** Titles (column 1) of the tag table, in title order. */
    private fun readTitles(cursor: Cursor?): List<String> {
        val titles = ArrayList<String>()
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    it.getString(1)?.takeIf { title -> title.isNotBlank() }?.let { title -> titles.add(title) }
                } while (it.moveToNext())
            }
        }
        return titles.sortedBy { it.lowercase() }
    }

    /** Each tag with its unread articles (label holds ",tag,"). */
    private fun readTags(locator: ServiceLocator): List<Pair<String, Int>> {
        // The tag news gives the pattern %,news,%, which matches the label ,tech,news, but not
        // ,newsletter,.
        return readTitles(locator.tagDao().queryAll()).map { title ->
            val cursor = locator.getDatabase().rawQuery(
                "select count(*) from item where label like ? and (flag = 2 or flag = 3)",
                arrayOf("%,$title,%")
            )
            // use closes each count cursor; an empty result counts 0.
            val count = cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }
            title to count
        }
    }
}
