package com.renvavel.feedme.ui.explore

import com.renvavel.feedme.view.activity.LiveError

/**
 * Error kinds raised by the explore screen when subscribing from a search result fails.
 */
enum class ExploreError : LiveError {

    SUBSCRIBE_LOCAL_RSS_FAILED,
    SUBSCRIBE_RSS_FAILED,
    SUBSCRIBE_PODCAST_FAILED,
    SUBSCRIBE_PARSE_RSS_FAILED
}
