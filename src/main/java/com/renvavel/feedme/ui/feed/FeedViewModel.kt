/*
 * Runs favicon reloads and unsubscribes for a feed through the repositories and reports each
 * outcome as a boolean to an optional Navigator.
 */
package com.renvavel.feedme.ui.feed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.repository.FeedRepository
import com.renvavel.feedme.repository.RssRepository
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.view.activity.BaseViewModel

class FeedViewModel : BaseViewModel() {

    interface Navigator {
        fun onReloadFavicon(success: Boolean)

        fun onUnsubscribe(success: Boolean)
    }

    /**
     * If no navigator is set, the outcomes are dropped.
     */
    private var navigator: Navigator? = null
    /**
     * Must be set before either action runs, because the lazy repositories read it on first use
     * and would throw otherwise.
     */
    lateinit var core: Core
    private val rssRepository: RssRepository by lazy { RssRepository(this.core) }
    private val feedRepository: FeedRepository by lazy { FeedRepository(this.core) }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun downloadFavicon(feed: Feed) {
        launchUI {
            // Failure always reports false, while success passes on the repository's own flag.
            rssRepository.downloadFavicon(feed, { navigator?.onReloadFavicon(it) }, { navigator?.onReloadFavicon(false) })
        }
    }

    fun unsubscribe(id: String) {
        launchUI {
            feedRepository.unsubscribeFeed(id, { navigator?.onUnsubscribe(true) }, { navigator?.onUnsubscribe(false) })
        }
    }
}
