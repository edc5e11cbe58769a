/*
 * Keeps the explore screen's search state in a MutableStateFlow of ExploreState, exposes it
 * read-only as stateFlow and uiState, and reports outcomes as ExploreEvent values through
 * sendEvent. Typed searches go through query, channel lookups go through findChannel, and local
 * subscription lookups go through queryLocalRss. Each of these raises isLoading before network
 * work, and the step that finishes the work lowers it. findChannel caches what it finds in two
 * parallel lists. A registered Listener receives chosen results and dismissals.
 */
package com.renvavel.feedme.ui.explore

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.rss.localrss.LocalRssApi
import com.renvavel.feedme.ui.base.Base2ViewModel
import com.renvavel.feedme.ui.explore.list.ExploreResult
import com.renvavel.rssparser.Rss
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ExploreApi
import unnamed.ExploreError
import unnamed.ExploreErrorType
import unnamed.ExploreState
import unnamed.ExploreUiState
import unnamed.SearchType
import unnamed.UrlChecker
import unnamed.n7s

class ExploreViewModel(val core: Core) : Base2ViewModel<ExploreEvent>() {

    var selectedChannel: Rss.Channel? = null

    private var listener: Listener? = null
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onResult(result: ExploreResult)
        fun onDismiss()
    }

    /**
     * channels and queries are parallel lists: the channel at index i was found for the query at
     * index i. Both must be appended together, as onSearchSuccess does, or findChannel's cache
     * lookup returns the wrong channel.
     */
    var channels: MutableList<Rss.Channel> = arrayListOf()
    var queries: MutableList<String> = arrayListOf()

    /**
     * Created on first use and then shared by query and findChannel.
     */
    val apiLazy: ExploreApi by lazy {
        ExploreApi(core)
    }

    internal val state = MutableStateFlow(ExploreState())
    val stateFlow = state.asStateFlow()
    val uiState: n7s<ExploreUiState> = n7s.of(stateFlow)

    fun setSearchType(searchType: SearchType) {
        state.update { it.copy(searchType = searchType) }
    }

    /**
     * 执行查询
     */
    @Throws(HttpException::class)
    internal suspend fun query(searchType: SearchType, query: String) {
        // A URL entered under any type other than Feed returns without changing state, so only
        // Feed search sends URLs to the API.
        if (UrlChecker.isUrl(query) && searchType != SearchType.Feed) {
            return
        }
        state.update { it.copy(isLoading = true) }
        log("get ExploreResult type=${searchType}")
        // Podcast and Episode use their own endpoints; every other type, Feed included, goes to
        // searchFeeds.
        val results = when (searchType) {
            SearchType.Podcast -> apiLazy.searchPodcasts(query)
            SearchType.Episode -> apiLazy.searchEpisodes(query)
            else -> apiLazy.searchFeeds(query)
        }
        // Replaces the previous results and clears loading in one update. If the API throws an
        // HttpException, the exception propagates before this line and loading is not cleared
        // here.
        state.update { it.copy(isLoading = false, results = results) }
    }

    /**
     * 查询RSS源
     */
    fun queryRssUrl(query: String) {
        viewModelScope.launch {
            findChannel(query)
        }
    }

    fun launchQuery(query: String, searchType: SearchType) {
        viewModelScope.launch(block = SearchCoroutine(searchType, this@ExploreViewModel, query))
    }

    /**
     * Runs from the search success callback and stores the channel in the cache, so the same query
     * later is answered without a request.
     */
    private fun onSearchSuccess(query: String, channel: Rss.Channel) {
        state.update { it.copy(isLoading = false) }
        channels.add(channel)
        queries.add(query)
        selectedChannel = channel
        sendEvent(ExploreEvent.Notice(query))
    }

    /**
     * RSS源查询失败：显示提示文案
     */
    private fun onSearchError(e: Exception) {
        state.update { it.copy(isLoading = false) }
        AppLogger.error(e)
        sendEvent(ExploreEvent.Failure(ExploreError.of(e)))
    }

    internal suspend fun findChannel(query: String) {
        // Uses exact string equality, so "news" and "News" are separate cache entries.
        val i = queries.indexOfFirst { it == query }
        if (i != -1) {
            // On a cache hit no loading state is set and no request is made, but the same Notice
            // event is sent as on a fresh success.
            selectedChannel = channels[i]
            sendEvent(ExploreEvent.Notice(query))
            return
        }
        state.update { it.copy(isLoading = true) }
        // Loading is cleared by whichever of onSearchSuccess or onSearchError the API calls back.
        apiLazy.search(query, { channel -> onSearchSuccess(query, channel) }, { e -> onSearchError(e) })
    }

    fun notifyClose() {
        listener?.onDismiss()
    }

    fun isLoginRequired(core: Core): Boolean {
        // Reads the Core passed as the argument, not the core property.
        return core.account.authType == 1
    }

    fun notifyResult(result: ExploreResult) {
        listener?.onResult(result)
    }

    fun onResultSelected(result: ExploreResult) {
        // Non-standard results are ignored. Null fields become empty strings in the Navigate
        // event.
        if (result.isStandard()) {
            sendEvent(ExploreEvent.Navigate(result.title ?: "", result.feedId ?: "", result.feedUrl ?: "", result.webUrl ?: ""))
        }
    }

    /**
     * 查询本地RSS源
     */
    internal fun queryLocalRss(core: Core, query: String) {
        // Runs on the IO dispatcher. The finally block clears loading whether the lookup found a
        // subscription, found nothing, or threw.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                state.update { it.copy(isLoading = true) }
                val api = LocalRssApi(core)
                val subscription = api.search(query)
                if (subscription != null) {
                    sendEvent(ExploreEvent.Navigate(subscription.title ?: "", subscription.id ?: "", subscription.feedUrl ?: "", subscription.url ?: ""))
                } else {
                    // A missing subscription and a thrown exception report the same failure type.
                    sendEvent(ExploreEvent.Failure(ExploreErrorType.SUBSCRIBE_LOCAL_RSS_FAILED))
                }
            } catch (e: Exception) {
                AppLogger.error(e)
                sendEvent(ExploreEvent.Failure(ExploreErrorType.SUBSCRIBE_LOCAL_RSS_FAILED))
            } finally {
                state.update { it.copy(isLoading = false) }
            }
        }
    }

}
