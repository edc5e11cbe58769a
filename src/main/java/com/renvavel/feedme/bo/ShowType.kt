/*
 * Lists the ways an entry can be shown and builds an HTML switch between the Feed and Web views.
 * getLink bolds the current view and links to the other one through an app-scheme URL made by
 * getLink2.
 */
package com.renvavel.feedme.bo

enum class ShowType {
    AUTO, FEED, WEB, AVAILABLE;

    companion object {
        @JvmStatic
        fun getLink2(text: String, url: String): String {
            return "<a href=\"${url}\">${text}</a>"
        }

        @JvmStatic
        fun getLink(showType: ShowType?): String {
            // null, AUTO and AVAILABLE all give an empty string.
            return when (showType) {
                null -> ""
                FEED -> "<font style=\"font-weight:bold;\">Feed</font> / " + getLink2("Web", "feedme://showWebView/")
                WEB -> getLink2("Feed", "feedme://showFeedView/") + " / <font style=\"font-weight:bold;\">Web</font>"
                else -> ""
            }
        }
    }
}
