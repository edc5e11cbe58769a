/*
 * Downloads the user's starred items from the remote API and stores or updates them locally as
 * starred. sync reads the cached starred count and, if it is positive, sets the shared page size
 * and ad rules, then hands off to fetchStarred. fetchStarred loops while remaining is above zero
 * and picks one strategy per pass: full starred-stream pages, starred pages for accounts whose
 * token type is "Folo", or id batches whose unknown ids are queued and later fetched by id. Every
 * strategy converts entries, clears ad images and passes each item to saveItem, sharing
 * continuation, remaining, sortOrder and the counters. beginStarredSync is paired with
 * finishStarredSync, which gets true after a completed run and false on cancellation or any caught
 * exception.
 */
package unnamed

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.ItemConverter
import com.renvavel.feedme.exception.SyncInterruptException
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.rss.WrapRssApi
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import java.util.LinkedList
import java.util.Queue

class StarredSyncTask(syncOptions: SyncOptions, core: Core, context: Context, rssApi: WrapRssApi?) : BaseSyncTask(syncOptions, core, context, rssApi) {
    /**
     * Paging token from the last response, sent with the next request; fetchStarred resets it to
     * null so each run starts from the first page.
     */
    private var continuation: String? = null
    /**
     * Post-decremented for every converted entry, so earlier-fetched items get higher values; with
     * totalStarred 50, the first item gets 50 and the second 49.
     */
    private var sortOrder = 0
    private var totalStarred = 0
    /**
     * Count still to fetch; every fetch loop ends when it reaches zero or below, and an empty or
     * final page forces it to zero.
     */
    private var remaining = 0
    private var fetchCount = 0
    private var fetchedCount = 0
    private var newCount = 0
    private var adFilters: List<AdRule?>? = null
    /**
     * Ids found in an id batch that have no local item yet; they wait here until they are fetched
     * by id in pageSize chunks.
     */
    private val pendingIds: Queue<String> = LinkedList()
    /**
     * Every id seen in batch mode, handed to each finishStarredSync call.
     */
    private val fetchedIds: MutableList<String> = ArrayList()
    override fun shouldFetchStarred(syncStrategy: Int): Boolean {
        // Requires bit 4 of the strategy: 6 (binary 110) gives 6 and 4 = 4, so true if the API
        // supports starring; 3 gives 0, so false.
        return getApi().supportStar() && (syncStrategy and 4) == 4
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    override fun sync() {
        totalStarred = getCore().getMainPreferences().cache_starredlist.toInt()
        // A zero or negative cached count returns before beginStarredSync, so no finishStarredSync
        // call is needed on this path.
        if (totalStarred <= 0) {
            return
        }
        // pageSize lives in the companion, so it is shared by all instances; it must be set before
        // fetchStarred because the stream and pending-queue loops read it.
        pageSize = SettingsReader.getPageSize(getContext())
        adFilters = AdFilterHelper.getRules()
        fetchStarred()
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    fun fetchPendingStreams() {
        var feedResult: RssStream? = null
        try {
            // The loops calling this method end only if this call removes ids from pendingIds.
            feedResult = getApi().getStreamByIds(FeedUtils.DateFormatUtils.pollIds(pendingIds, pageSize))
        } catch (e: JsonSyntaxException) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            throw SyncInterruptException(SyncInterruptException.ErrorType.JSON_PARSE, e)
        }
        for (entry in feedResult?.items ?: emptyList()) {
            // Post-decrement uses the current sortOrder for this item, then lowers it for the next
            // one.
            val item = ItemConverter.convert(entry, sortOrder--, FeedConfigs.getFeedConfig(getCore(), entry.fid))
            val feed = item.feed!!
            item.flag = 2
            item.star = 2
            item.status = 102
            item.process = 0
            // Entries already read on the server get flag 4 instead of 2.
            if (!entry.isUnread) {
                item.flag = 4
            }
            // A visual matching an ad rule for this feed is cleared, so the item is stored without
            // that image.
            if (item.visual != null && AdFilterHelper.isAdImage(adFilters
                            ?: emptyList(), item.fid, item.visual)) {
                Logger.log("find ad img, url:" + item.visual)
                item.visual = null
            }
            try {
                if (saveItem(item, feed)) {
                    newCount++
                }
            } catch (e: SyncInterruptException) {
                // Records a failed sync, then rethrows; fetchStarred's own catch calls
                // finishStarredSync(false) again.
                ItemStore.finishStarredSync(false, fetchedIds, getContext())
                throw e
            }
        }
        // Counts every returned entry, including ones already stored, so this tracks progress
        // rather than new items.
        fetchedCount += (feedResult?.items ?: emptyList()).size
        updateProgress(110, R.string.sync_fetching_starred_tip, totalStarred, fetchedCount)
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    fun fetchStarredIds() {
        var result: RssStream? = null
        var entries: List<RssItem>
        try {
            // At most 30 per request: with remaining 45 the pages ask for 30, then 15.
            result = getApi().getStarredStreamIds(Math.min(30, remaining), continuation)
            continuation = result?.continuation
            entries = result?.items ?: emptyList()
            // An empty page ends the run even if the cached count promised more.
            if (entries.size == 0) {
                remaining = 0
                return
            } else {
                remaining -= entries.size
            }
        } catch (e: JsonSyntaxException) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            throw SyncInterruptException(SyncInterruptException.ErrorType.JSON_PARSE, e)
        }
        for (entry in result?.items ?: emptyList()) {
            val item = ItemConverter.convert(entry, sortOrder--, FeedConfigs.getFeedConfig(getCore(), entry.fid))
            val feed = item.feed!!
            item.flag = 2
            item.star = 2
            item.status = 102
            item.process = 0
            if (!entry.isUnread) {
                item.flag = 4
            }
            if (item.visual != null && AdFilterHelper.isAdImage(adFilters
                            ?: emptyList(), item.fid, item.visual)) {
                Logger.log("find ad img, url:" + item.visual)
                item.visual = null
            }
            try {
                if (saveItem(item, feed)) {
                    newCount++
                }
            } catch (e: SyncInterruptException) {
                ItemStore.finishStarredSync(false, fetchedIds, getContext())
                throw e
            }
        }
        fetchedCount += (result?.items ?: emptyList()).size
        updateProgress(110, R.string.sync_fetching_starred_tip, totalStarred, fetchedCount)
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    fun fetchStarredStreams() {
        var result: RssStream? = null
        var entries: List<RssItem>
        // Keeps paging internally until remaining hits zero, so fetchStarred's cancellation check
        // runs only before this whole loop, not between pages.
        while (remaining > 0) {
            try {
                result = getApi().getStarredStream(pageSize, continuation)
                continuation = result?.continuation
                entries = result?.items ?: emptyList()
                val len = entries.size
                if (len == 0) {
                    remaining = 0
                    break
                } else {
                    // Added before the items are saved; progress is reported after the page is
                    // stored.
                    fetchedCount += len
                    // a short page means there is nothing more to fetch
                    if (len == pageSize) {
                        // Remaining can go below zero: pageSize 20 and remaining 50 give 30, then
                        // 10, then -10, which ends the loop.
                        remaining -= len
                    } else {
                        remaining = 0
                    }
                }
                entries = result?.items ?: emptyList()
            } catch (e: JsonSyntaxException) {
                ItemStore.finishStarredSync(false, fetchedIds, getContext())
                throw SyncInterruptException(SyncInterruptException.ErrorType.JSON_PARSE, e)
            }
            for (entry in entries) {
                val item = ItemConverter.convert(entry, sortOrder--, FeedConfigs.getFeedConfig(getCore(), entry.fid))
                val feed = item.feed!!
                item.flag = 2
                item.star = 2
                item.status = 102
                item.process = 0
                if (!entry.isUnread) {
                    item.flag = 4
                }
                if (item.visual != null && AdFilterHelper.isAdImage(adFilters
                                ?: emptyList(), item.fid, item.visual)) {
                    Logger.log("find ad img, url:" + item.visual)
                    item.visual = null
                }
                try {
                    if (saveItem(item, feed)) {
                        newCount++
                    }
                } catch (e: SyncInterruptException) {
                    ItemStore.finishStarredSync(false, fetchedIds, getContext())
                    throw e
                }
            }
            updateProgress(110, R.string.sync_fetching_starred_tip, totalStarred, fetchedCount)
        }
    }

    @Throws(JsonSyntaxException::class, HttpException::class, SyncInterruptException::class)
    fun fetchStarredIdBatch() {
        // Requests up to 1000 ids, fewer when fewer remain.
        fetchCount = Math.min(MAX_FETCH_COUNT, remaining)
        Logger.log("oneFetchCount:$fetchCount")
        val result = getApi().getStarredStreamIds(fetchCount, continuation)
        // Clamped to the ids actually returned: asking for 1000 and getting 400 ids with 1000
        // remaining processes 400.
        fetchCount = Math.min((result?.ids ?: emptyList()).size, remaining)
        // One database transaction covers all the lookups and updates of this batch.
        val db = ServiceLocator.getInstance(getCore()).getDatabase()
        db.beginTransaction()
        try {
            // items already stored are only marked as starred, unknown ids are queued for fetching
            for (i in 0 until fetchCount) {
                val id = (result?.ids ?: emptyList())[i]
                fetchedIds.add(id)
                val item = ItemStore.getItem(id, getContext())
                if (item == null) {
                    pendingIds.add(id)
                } else {
                    item.status = 102
                    item.star = 2
                    ItemStore.updateItem(item, getContext())
                }
            }
        } finally {
            db.setTransactionSuccessful()
            db.endTransaction()
        }
        // Only whole pages of pending ids are fetched here; a shorter remainder waits for later
        // batches or the final drain in fetchStarred.
        while (pendingIds.size >= pageSize) {
            fetchPendingStreams()
        }

        continuation = result?.continuation
        // Without paged id support one batch is all there is, so the run ends after it.
        if (getApi().supportPagingFetchIds()) {
            // Paging continues only when the server gave a continuation and a non-empty id list.
            if (result?.continuation != null && (result?.ids ?: emptyList()).size != 0) {
                remaining -= fetchCount
            } else {
                remaining = 0
            }
        } else {
            remaining = 0
        }
        val restCnt = remaining
        Logger.log("restCnt:$restCnt")
    }

    @Throws(HttpException::class, SyncInterruptException::class)
    fun fetchStarred() {
        Logger.log("fetching starred")
        // Resets the shared paging state and counters so a repeated call starts a fresh run.
        continuation = null
        newCount = 0
        fetchedCount = 0
        sortOrder = totalStarred
        remaining = sortOrder
        updateProgress(110, R.string.sync_fetching_starred_tip, totalStarred, fetchedCount)
        // Opens the starred run that every exit path below closes with finishStarredSync.
        ItemStore.beginStarredSync(getContext())
        try {
            while (remaining > 0) {

                // 中斷當前非同步任務
                if (getSyncOptions().isCancelled()) {
                    // Reports the cancelled state and closes the run as failed before returning.
                    updateProgress(130, null)
                    ItemStore.finishStarredSync(false, fetchedIds, getContext())
                    return
                }
                // Strategy order: the full-stream fetch when the API supports it, then the
                // per-page fetch for "Folo" accounts, otherwise id batches.
                if (getApi().supportStarV2()) {
                    fetchStarredStreams()
                    continue
                }
                val token: RssToken? = getCore().getToken()
                if ("Folo" == token?.accoutType) {
                    fetchStarredIds()
                    continue
                }
                fetchStarredIdBatch()
            }

            // fetch the ids still left in the queue
            if (!getApi().supportStarV2() && "Folo" != getCore().getToken()?.accoutType) {
                // Uses the same strategy test as the loop, because only the id-batch path fills
                // pendingIds.
                while (pendingIds.size > 0) {
                    fetchPendingStreams()
                }
            }
            // Closes the run as successful with all collected ids.
            ItemStore.finishStarredSync(true, fetchedIds, getContext())
            Logger.log("Fetched $newCount new unread items.")
        } catch (e: JsonSyntaxException) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            throw SyncInterruptException(SyncInterruptException.ErrorType.JSON_PARSE, e)
        } catch (e: HttpException) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            throw e
        } catch (e: SyncInterruptException) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            throw e
        } catch (e: Exception) {
            ItemStore.finishStarredSync(false, fetchedIds, getContext())
            // Any other exception is wrapped as a JSON_PARSE interrupt after the run is closed as
            // failed.
            throw SyncInterruptException(SyncInterruptException.ErrorType.JSON_PARSE, e)
        }
    }

    @Throws(SyncInterruptException::class)
    fun saveItem(item: Item, feed: Feed): Boolean {
        // Stores the item's feed first when no local row exists for its id.
        if (FeedRepository.INSTANCE.getFeedById(feed.id, getContext()) == null) {
            FeedRepository.INSTANCE.saveFeed(feed, getContext())
        }

        // 標題處理
        item.title = TextFormatter.INSTANCE.format(item.title, FeedConfigs.getFeedFormat(getCore(), item.fid))
        item.description = TextFormatter.INSTANCE.format(item.description, FeedConfigs.getFeedFormat(getCore(), item.fid))
        // Requires a non-null item id; the lookup decides between insert and update.
        var existingItem = ItemStore.getItem(item.id!!, getContext())
        if (existingItem == null) {
            val content = item.description
            val md5 = item.md5Id

            // save html
            if (getCore().getStoragePath() == null) {
                throw SyncInterruptException(SyncInterruptException.ErrorType.LOCAL_STORAGE)
            }
            var savedContent = content
            try {
                // savedContent briefly holds the file path for the write, then is set back to the
                // content, so txtcnt gets the text, not the path.
                savedContent = getCore().getStoragePath() + md5 + "/" + md5 + ".feed.ori.html"
                HtmlFileWriter.write(getCore(), savedContent, content ?: "")
                savedContent = content ?: ""
            } catch (e: Exception) {
                throw SyncInterruptException(SyncInterruptException.ErrorType.LOCAL_STORAGE, e)
            }

            // save data
            item.setTxtcnt(savedContent)
            item.imgcnt = 0
            // The full content is kept in txtcnt while description is replaced with its
            // toPlainText form, with null becoming an empty string.
            item.description = TextFormatter.toPlainText(item.description, false, 200)
                    ?: ""
            // The podcast path uses the same per-item md5 directory as the saved HTML.
            item.podcastPath = getCore().getStoragePath() + md5 + "/" + md5 + ".mp3"
            ItemStore.saveItem(item, getContext())
            // Only inserts return true, so newCount counts newly stored items.
            return true
        } else {
            // update item status/flag(unread->read)
            if (existingItem.status == 101) {
                // Items with status 101 are always refreshed and set to 102; this branch leaves
                // their star value as it is.
                existingItem.setFlagForNewFetch(item.flag)
                existingItem.tags = item.tags
                existingItem.publisheddate = item.publisheddate
                existingItem.updateddate = item.updateddate
                existingItem.status = 102
                ItemStore.updateItem(existingItem, getContext())
            } else if (existingItem.flag != item.flag
                    || existingItem.star != item.star
                    || !FeedUtils.DateFormatUtils.tagsEqual(existingItem.tags, item.tags)
                    || existingItem.publisheddate?.time != item.publisheddate?.time
                    || existingItem.updateddate?.time != item.updateddate?.time
            ) {
                // Reached only when flag, star, tags or a timestamp differ, so unchanged items
                // cause no write; timestamps compare as milliseconds, and two nulls count as
                // equal.
                existingItem.setFlagForNewFetch(item.flag)
                existingItem.star = item.star
                existingItem.tags = item.tags
                existingItem.publisheddate = item.publisheddate
                existingItem.updateddate = item.updateddate
                existingItem.status = 102
                ItemStore.updateItem(existingItem, getContext())
            }
        }
        return false
    }

    companion object {
        /**
         * Upper bound on ids requested per id batch.
         */
        const val MAX_FETCH_COUNT = 1000
        /**
         * Shared by all instances and written by sync.
         */
        var pageSize = 0
    }
}
