/*
 * Defines the closed set of events that the explore search sends to its screen, each an immutable
 * holder read through getter methods: ErrorMessage and Notice carry text, Failure carries an
 * ErrorInfo, and Navigate carries a feed's details.
 */
package com.renvavel.feedme.ui.explore

import unnamed.ErrorInfo

sealed class ExploreEvent {
    class ErrorMessage(
        private val message: String,
    ) : ExploreEvent() {
        fun getMessage(): String {
            return message
        }
    }

    /**
     * Carries the feed to subscribe to: its title, id, feed address and web site.
     */
    class Navigate(
        private val title: String,
        private val feedId: String,
        private val feedUrl: String,
        private val website: String,
    ) : ExploreEvent() {
        fun getTitle(): String = title

        fun getFeedId(): String = feedId

        fun getFeedUrl(): String = feedUrl

        fun getWebsite(): String = website
    }

    /**
     * Built by ExploreError.of from an exception caught while searching by URL.
     */
    class Failure(
        private val error: ErrorInfo,
    ) : ExploreEvent() {
        fun getError(): ErrorInfo {
            return error
        }
    }

    class Notice(
        private val message: String,
    ) : ExploreEvent() {
        fun getMessage(): String {
            return message
        }
    }
}
