package com.renvavel.feedme.ui.explore

import com.renvavel.feedme.view.activity.LiveError
import java.io.IOException
import javax.net.ssl.SSLException

/**
 * Error kinds raised by the explore screen when subscribing from a search result fails.
 */
enum class ExploreError : LiveError {

    SUBSCRIBE_LOCAL_RSS_FAILED,
    SUBSCRIBE_RSS_FAILED,
    SUBSCRIBE_PODCAST_FAILED,
    SUBSCRIBE_PARSE_RSS_FAILED,
    SUBSCRIBE_SSL_FAILED,
    SUBSCRIBE_NETWORK_FAILED;

    companion object {
        /** The kind of a failed feed lookup: the secure connection, the network, or the feed itself. */
        fun of(e: Exception): ExploreError = when (e) {
            is SSLException -> SUBSCRIBE_SSL_FAILED
            is IOException -> SUBSCRIBE_NETWORK_FAILED
            else -> SUBSCRIBE_PARSE_RSS_FAILED
        }
    }
}
