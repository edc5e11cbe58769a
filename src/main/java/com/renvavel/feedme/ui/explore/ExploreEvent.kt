package com.renvavel.feedme.ui.explore

import unnamed.ErrorInfo

/**
 * One-off messages from the explore screen; each subclass carries only the data its case needs.
 */
sealed class ExploreEvent {
    class ErrorMessage(
        private val message: String,
    ) : ExploreEvent() {
        fun getMessage(): String {
            return message
        }
    }

    /**
     * Carries the feed address together with the text and image to show for it.
     */
    class Navigate(
        private val url: String,
        private val title: String,
        private val description: String,
        private val imageUrl: String,
    ) : ExploreEvent() {
        fun getUrl(): String = url

        fun getTitle(): String = title

        fun getDescription(): String = description

        fun getImageUrl(): String = imageUrl
    }

    /**
     * Holds the converted error information rather than the exception itself.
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
