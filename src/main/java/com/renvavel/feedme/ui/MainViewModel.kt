/*
 * Holds main-screen state and one-shot events: SingleLiveEvent channels for category cursors,
 * rendering, navigation and reload, a Compose snapshot list of snackbars, and busy/loading
 * LiveData flags. configureCategory turns a sidebar node into a PageCursor, makes it core.account
 * and publishes it. scrollToArticle and isNewerThanCurrent read core.account, so they follow the
 * last configured cursor.
 */
package com.renvavel.feedme.ui

import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.NavEvent
import com.renvavel.feedme.bo.ReloadEvent
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.base.Base2ViewModel
import com.renvavel.feedme.view.controller.RenderEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ItemQuery
import unnamed.PageCursor
import unnamed.RenderItemProvider
import unnamed.SingleLiveEvent
import unnamed.SnackbarMessage

class MainViewModel(val core: Core) : Base2ViewModel<ArticleListEvent>() {

    val categoryConfig: SingleLiveEvent<PageCursor> = SingleLiveEvent()

    val primaryRenderEvents: SingleLiveEvent<RenderEvent> = SingleLiveEvent()
    val secondaryRenderEvents: SingleLiveEvent<RenderEvent> = SingleLiveEvent()
    val navEvents: SingleLiveEvent<NavEvent> = SingleLiveEvent()
    val reloadEvents: SingleLiveEvent<ReloadEvent> = SingleLiveEvent()

    // --- Snackbar ---
    private val maxSnackbars = 4
    val snackbars: SnapshotStateList<SnackbarMessage> = mutableStateListOf()
    private var eventSequence = 0L

    /**
     * Each snackbar gets a new id from eventSequence and a viewModelScope coroutine that removes
     * it by id after durationMillis. Beyond four entries the oldest is dropped, so adding a fifth
     * removes the first, and that entry's timer later finds nothing.
     */
    fun showSnackbar(message: String, durationMillis: Long = 2500L) {
        val id = ++eventSequence
        snackbars.add(SnackbarMessage(id = id, message = message, duration = durationMillis))
        // Cap queue to prevent unbounded growth
        while (snackbars.size > maxSnackbars) snackbars.removeAt(0)
        viewModelScope.launch {
            delay(durationMillis)
            dismissSnackbar(id)
        }
    }

    /**
     * Removes by id, so dismissing an id that is already gone does nothing.
     */
    fun dismissSnackbar(id: Long) { snackbars.removeAll { it.id == id } }

    // --- Business logic ---
    private val _busy: MutableLiveData<Boolean> = MutableLiveData()
    val busy: LiveData<Boolean> = _busy
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Sets the value directly, which LiveData allows only on the main thread; postBusy uses
     * postValue and may be called from any thread.
     */
    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun postBusy(isBusy: Boolean) {
        _busy.postValue(isBusy)
    }

    fun scrollToArticle(type: Int, item: Item?) {
        if (item == null) {
            return
        }
        // The saved position and the event's cursor both take the list type passed in.
        core.account.setPosition(type)
        sendEvent(ArticleListEvent.ArticleListScrollEvent(type, item, true))
    }

    // Helper to navigate
    fun navigateToArticle(bundle: Bundle) {
        navEvents.postValue(NavEvent(CategoryNodeType.ARTICLE, bundle))
    }

    fun postReload(reloadEvent: ReloadEvent) {
        reloadEvents.postValue(reloadEvent)
    }

    /**
     * Compares the publish time of the first rendered item with that of the first item returned by
     * the current query, which uses core.account's list settings and the user's filter and order.
     * A missing item or date counts as 0. An empty list therefore gives true against any dated
     * result, and an empty query gives false.
     */
    fun isNewerThanCurrent(): Boolean {
        val position = RenderItemProvider.from(core).itemAt(0)
        val curDate = position?.item?.publisheddate
        val topItem = controller.queryItems(core.account.getListType(), core.preferences.filter,
            core.account.getSourceId(), core.account.getGroupName(), core.account.getAccountId(), core.account.getKeyword(),
            core.account.getScope(), core.preferences.ui_artlist_order, 1, 1).firstOrNull()
        val topDate = topItem?.publisheddate
        return (topDate?.getTime() ?: 0L) > (curDate?.getTime() ?: 0L)
    }

    /**
     * Builds a PageCursor from the clicked sidebar node and publishes it.
     */
    fun configureCategory(clickedNode: CategoryNode) {
        // A fresh cursor for the node's account; the search name is set only for highlighter tags,
        // which search by title without exact match.
        val config = PageCursor(accountId = core.account.getAccountId())

        config.setSearchName(null)

        val title = when (clickedNode.type) {
            CategoryNodeType.TAGGED -> clickedNode.title
            else -> clickedNode.category
        }
        config.setCategoryName(title)
        config.setTitle(clickedNode.title)

        val type = when(clickedNode.type) {
            CategoryNodeType.STARRED -> 2
            CategoryNodeType.TAGGED -> 3
            else -> 1
        }
        config.setType(type)

        // Only feed nodes pass their id as the feed id; every other node type uses an empty one.
        when (clickedNode.type) {
            CategoryNodeType.TAGGED -> config.setFeedId("")
            CategoryNodeType.NORMAL_UNCATEGORIZED_FEED,
            CategoryNodeType.NORMAL_FEED -> config.setFeedId(clickedNode.id)
            CategoryNodeType.NORMAL_CATEGORY -> config.setFeedId("")
            CategoryNodeType.HIGHLIGHTER_TAG -> {
                config.setFeedId("")
                // For Highlighter, we search by name
                config.setSearchName(clickedNode.title)
                config.setExactMatch(false)
            }
            else -> config.setFeedId("")
        }

        // core.account is replaced before publishing, so observers of categoryConfig already find
        // the new cursor there.
        core.account = config
        categoryConfig.value = config
    }

    /**
     * Created on first use in isNewerThanCurrent.
     */
    private val controller by lazy { ItemQuery(core) }
}
