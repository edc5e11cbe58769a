/*
 * A parsed feed: one channel with its metadata and a mutable list of items. Every field is
 * nullable and mutable, so readers fill in only what the feed gives. RssParser clears items when
 * the caller asks for the channel alone.
 */
package com.renvavel.rssparser

/** A feed as the RSS and Atom readers (rss.standard) give it: its channel and the channel's items. */
class Rss(val channel: Channel) {

    /** Parameter order as the Java previews construct it; [feedId] is the id a subscription to this feed takes (explore subscribes by it). */
    class Channel(
        var title: String? = null,
        var link: String? = null,
        var imageUrl: String? = null,
        var feedUrl: String? = null,
        var description: String? = null,
        var pubDate: Long? = null,
        var feedId: String? = null,
        val items: MutableList<Item> = mutableListOf(),
    ) {

        /**
         * One entry of the feed. A field stays null when the feed leaves it out, and iconUrl is
         * the only field with a doc comment.
         */
        class Item(
            var title: String? = null,
            var link: String? = null,
            var description: String? = null,
            var pubDate: Long? = null,
            var duration: String? = null,
            var author: String? = null,
            var audioUrl: String? = null,
            var length: Long? = null,
            /** The picture of the entry, when the feed gives one. */
            var iconUrl: String? = null,
        )
    }
}
