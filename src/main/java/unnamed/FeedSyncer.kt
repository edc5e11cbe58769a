/*
 * sync first replaces the stored subscriptions with the service's list, except for Local RSS. It
 * then saves items either feed by feed or from paged category or unread streams. save converts
 * each entry with its feed's resolved config, marks entries read on the service as read-synced,
 * and stores them through updateItem, counting them in total. limit, offset and total are shared
 * with AbstractFeedSyncer and are reset on each run. sortOrder counts down across one run, so
 * items saved earlier get larger values.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.ItemConverter
import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.rss.WrapRssApi
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item

/**
 * Brings the subscriptions and the unread items of the service into the database. Local RSS has
 * no service list: its feeds are the ones in the database, read one by one.
 */
class FeedSyncer(notifier: SyncControl, core: Core, context: Context, rssApi: WrapRssApi) :
    AbstractFeedSyncer(notifier, core, context, rssApi) {

    private var sortOrder = 0

    fun sync(type: Int, id: String?) {
        // Local RSS is recognised only by this exact account type string.
        val local = "Local RSS" == core.token.accoutType
        if (!local) {
            saveSubscriptions(rssApi.getSubscriptions())
        }
        // Example: a page size of 20 gives a limit of 200; a page size of 0 or less still gives
        // 10.
        limit = SettingsReader.getPageSize(context).coerceAtLeast(1) * PAGES
        offset = 0
        total = 0
        // Starts halfway up the int range, so a run can count down through many items without
        // going below zero.
        sortOrder = Int.MAX_VALUE / 2
        // Items are fetched feed by feed in three cases: for Local RSS, for services that can
        // fetch per feed when sync_mode is feed, and for a refresh of one named feed.
        val byFeed = local || (rssApi.supportFetchByFeed() && "feed" == core.preferences.sync_mode) ||
            (type and SyncOptions.SYNC_REFRESH_FEED != 0 && id != null)
        if (byFeed) {
            // A feed id that is not found gives an empty list, so nothing is fetched.
            val feeds = if (type and SyncOptions.SYNC_REFRESH_FEED != 0 && id != null) {
                listOfNotNull(FeedRepository.INSTANCE.getFeedById(id, context))
            } else {
                FeedRepository.INSTANCE.getAllFeeds(false, context)
            }
            feeds.forEachIndexed { index, feed ->
                if (notifier.isCancelled()) {
                    return
                }
                // Example: the third of eight feeds reports 3 of 8.
                notifyProgress(110, feed.title ?: "", index + 1, feeds.size)
                // A feed with no id is skipped; each feed asks for up to limit items.
                val stream = rssApi.getFeedStream(feed.id ?: return@forEachIndexed, limit, null, null)
                save(stream.items)
            }
        } else {
            var continuation: String? = null
            do {
                if (notifier.isCancelled()) {
                    return
                }
                // A category refresh with an id reads that category; anything else reads the
                // unread stream. Each request asks for one page.
                val stream = if (type and SyncOptions.SYNC_REFRESH_CATEGORY != 0 && id != null) {
                    rssApi.getCategoryStream(id, SettingsReader.getPageSize(context), null, continuation)
                } else {
                    rssApi.getUnraedStream(SettingsReader.getPageSize(context), null, continuation)
                }
                save(stream.items)
                // Paging stops when there is no continuation, when a page comes back empty, or
                // when total reaches limit; for example, a page size of 20 with a limit of 200
                // stops after ten full pages.
                continuation = stream.continuation
                // Progress is the number of items saved so far against limit.
                notifyProgress(110, com.renvavel.feedme.R.string.sync_synchronizing, total, limit)
            } while (continuation != null && stream.items.isNotEmpty() && total < limit)
        }
    }

    private fun save(entries: List<RssItem>) {
        for (entry in entries) {
            // sortOrder-- hands out the current value and then lowers it, so each item gets a
            // distinct, falling order.
            val item = ItemConverter.convert(entry, sortOrder--, FeedConfigs.getFeedConfig(core, entry.fid))
            // Entries already read on the service are stored with the read-synced flag.
            if (!entry.isUnread) {
                item.flag = Item.FLAG_READ_SYNCED
            }
            updateItem(item, item.feed, false)
            total++
        }
    }

    /** The service's list replaces the feeds and categories of the database. */
    private fun saveSubscriptions(remote: List<RssFeed>) {
        // The category string wraps the labels, or the ids where there is no label, as ",a,b,",
        // which is the form FeedConfigs.categoryOf splits; a feed with no categories gets "".
        val feeds = remote.map { f ->
            val titles = f.categories.orEmpty().mapNotNull { it.label ?: it.id }
            Feed(
                id = f.id, title = f.title, url = f.url, feedUrl = f.feedUrl,
                categorys = if (titles.isEmpty()) "" else titles.joinToString(",", ",", ","), favicon = f.favicon,
            )
        }
        // A category shared by several feeds is kept once, matched by label or id.
        val categories = remote.flatMap { it.categories.orEmpty() }.distinctBy { it.label ?: it.id }
            .map { Category(id = it.id, title = it.label ?: it.id) }
        val db = ServiceLocator.get(context).getDatabase()
        db.beginTransaction()
        // If anything fails before setTransactionSuccessful, the transaction ends without being
        // marked successful, so the deletes and inserts are not committed.
        try {
            FeedRepository.INSTANCE.deleteAllFeeds(context)
            FeedRepository.INSTANCE.saveFeeds(feeds, context)
            val categoryDao = CategoryDao(db)
            categoryDao.deleteAll()
            categoryDao.insertAll(categories)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        const val PAGES = 10
    }
}
