/*
 * Loads a favicon for every stored feed as soon as the view model is created, on the IO
 * dispatcher, and reports progress through FaviconState. total is set once, done rises per feed,
 * and finished turns true after the loop.
 */
package com.renvavel.feedme.ui.preference.settings

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FaviconLoader
import unnamed.FaviconState
import unnamed.FeedRepository
import unnamed.Logger

class FaviconViewModel(
    val core: Core
) : BaseViewModel() {

    private val _state = MutableStateFlow(FaviconState())
    val state: StateFlow<FaviconState> = _state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            Logger.log("get favicon")
            val allFeeds: List<Feed> = FeedRepository.INSTANCE.getAllFeeds(false, core)
            var index = 0
            val size = allFeeds.size
            _state.update { it.copy(total = size) }
            allFeeds.forEach { feed ->
                _state.update { it.copy(done = ++index) }
                // A failed load is only logged, and the loop moves on to the next feed.
                if (!FaviconLoader.loadFaviconBlocking(core, feed)) {
                    Logger.e("save feed favicon failed, feed:${feed.id}, url:${feed.url}")
                }
            }
            _state.update { it.copy(finished = true) }
        }
    }
}
