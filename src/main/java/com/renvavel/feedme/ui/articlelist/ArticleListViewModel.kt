/*
 * Exposes the article list to the UI by reading and changing the item cache held in
 * core.renderController. reloadItems clears that cache and refills it from ArticleDao.loadItems,
 * using the filters kept in core.listState. markItemsRead turns a count or sentinel offset into a
 * span of cached items and changes their flag. It then reports matching database items to the
 * mark-read listener, has ArticleDao mark them, and commits and notifies core. Both methods report
 * completion through a callback, and markItemsRead sets the loading state around its work.
 */
package com.renvavel.feedme.ui.articlelist

import androidx.compose.runtime.mutableStateOf
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.ArticleDao
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.feedme.view.controller.RenderItem
import com.renvavel.progressbutton.DownloadEntity
import com.renvavel.progressbutton.DownloadStatus
import com.renvavel.utils.ArrayUtils
import com.renvavel.utils.ErrorLogger
import java.util.Date

class ArticleListViewModel(val core: Core): BaseViewModel() {

    val articleListState
        get() = core.listState.state

    /**
     * Starts as NOT_STARTED with progress 1.0f; no method in this class changes it.
     */
    val downloadState = mutableStateOf(DownloadEntity(DownloadStatus.NOT_STARTED, 1.0f))

    fun getItemById(id: String): Item? {
        return core.renderController.items.find { it.item?.id == id }?.item
    }

    /**
     * Returns -1 when no cached entry holds an item with this id; entries whose item is null never
     * match.
     */
    fun indexOfItem(id: String): Int {
        return core.renderController.items.indexOfFirst {
            it.item?.id == id
        }
    }

    fun getRenderItemAt(index: Int): RenderItem? {
        return core.renderController.getItemAt(index)
    }

    /**
     * Offset is a count of items to mark from one end of the list, or a sentinel: -1 marks
     * everything, -2 counts items older than one day and -3 those older than seven days.
     */
    fun markItemsRead(
        label: String?,
        feedId: String?,
        keyword: String?,
        offset: Int,
        up: Boolean,
        callback: (allRead: Boolean) -> Unit
    ) {
        var offset = offset
        loading.value = true
        // allRead is fixed from the raw offset before the -2 and -3 sentinels replace it, so only
        // -1 gives flag 0 and every other offset gives flag 1.
        val allRead = (offset == -1)
        val flag = if (allRead) 0 else 1
        if (offset == -2) {
            val items = core.renderController.items
            offset = if (items.isNotEmpty()) {
                items.count {
                    // 24*60*60*1000 is 86,400,000 ms, one day, and the cutoff is taken from a
                    // fresh Date for each entry.
                    it.item != null && it.item.publisheddate.time < Date().time - 24 * 60 * 60 * 1000L
                }
            } else {
                0
            }
        } else if (offset == -3) {
            val items = core.renderController.items
            offset = if (items.isNotEmpty()) {
                items.count {
                    // Seven days is 604,800,000 ms; the count includes old items anywhere in the
                    // cache and is then used as a span from one end.
                    it.item != null && it.item.publisheddate.time < Date().time - 7 * 24 * 60 * 60 * 1000L
                }
            } else {
                0
            }
        }
        // With preference "newest", up keeps "newest" and down gives "oldest"; any other
        // preference value reverses this.
        val order = if (core.preferences.ui_artlist_order == "newest") {
            if (up) {
                "newest"
            } else {
                "oldest"
            }
        } else {
            if (up) {
                "oldest"
            } else {
                "newest"
            }
        }
        val filter = core.preferences.filter
        log("lable:[$label], feedID:[$feedId], filter:[$keyword], pos:$offset, order:$order")

        val unreadItems: List<Item> = ArticleDao.queryItems(core,
            label,
            feedId,
            keyword,
            offset,
            order,
            filter
        )


        // 先把当前缓存中的列表项更新状态
        val itemsCount = core.renderController.items.size
        // With -1 the offset is still -1 here, so it widens to the whole cache; a larger offset is
        // clamped, e.g. offset 30 with 20 cached items gives 20.
        if (allRead || offset >= itemsCount) {
            offset = itemsCount
        }
        // Up marks the first offset entries; down marks the last ones, e.g. 20 items and offset 5
        // give indices 15 until 20.
        val range = if (up) {
            0 until offset
        } else {
            (itemsCount - offset) until itemsCount
        }
        for (i in range) {
            core.renderController.items[i].item?.let { item ->
                if (item.flag == 2) {
                    item.flag = flag
                    core.updateFlag(item.fid, 0, 0, 1, 0, 0)
                }
            }
        }
        core.commit()

        var updateCount = 0
        unreadItems?.let { items ->
            for (it in items) {
                if (it.flag == 2) {
                    core.getMarkReadListener(false).onMarkOneItemRead(it.fid)
                    updateCount++
                }
            }
        }
        // updateCount holds the number of flag-2 items from the query, and
        // ArticleDao.markItemsRead receives that count with the same filters and order.
        if (updateCount > 0) {
            ArticleDao.markItemsRead(core,
                label,
                feedId,
                keyword,
                updateCount,
                order,
                !allRead
            )
        }

        // Notification, loading reset, callback and onListLoaded run in this order, after both the
        // cache and the database are marked.
        core.notifyChanged()
        loading.value = false
        callback(allRead)
        core.onListLoaded()
    }

    /**
     * Refills only when forced or when the cache is empty; the callback receives true after a
     * reload and false when it is skipped.
     */
    fun reloadItems(force: Boolean, callback: (reloaded: Boolean) -> Unit) {
        if (force || core.renderController.count == 0) {
            val filter = core.preferences.filter
            val label = core.listState.label
            val feedId = core.listState.feedId
            // The reset runs before loadItems reads articleListState.ids, so the ids passed are
            // those left after the reset.
            articleListState.reset()

            core.renderController.clear()
            // Asks for at most 100 items in the preferred list order, using the list state's
            // account, label, feed, filter key and unread-only setting.
            val allItems = ArticleDao.loadItems(
                core.listState.account,
                filter,
                label,
                feedId,
                core.listState.filterKey,
                core.listState.unreadOnly,
                core.preferences.ui_artlist_order,
                100,
                ArrayUtils.toArray(articleListState.ids),
                core
            )
            ErrorLogger.d("render, load " + allItems.size)

            core.renderController.load(allItems)
            callback(true)
        } else {
            callback(false)
        }
    }
}
