/*
 * An OPML document as mutable objects. The optional head holds the title, and the body lists
 * top-level outlines, each of which may hold nested outlines. OpmlParser fills it and
 * OpmlSerializer writes it. The extra Outline constructor uses a fresh empty list for children
 * when bit 32 of mask is set or the given list is null.
 */
package com.renvavel.rssparser

/**
 * An OPML subscription list: a head with its title and a body of outlines. An outline of type
 * "rss" is a feed (xmlUrl, htmlUrl); another outline is a folder (a category) of the outlines in it.
 */
class Opml(
    var head: Header? = null,
    val body: MutableList<Outline> = mutableListOf(),
) {

    /**
     * The title stays null when the file has no title in its head.
     */
    class Header(var title: String? = null)

    /** Parameter order as the Java previews construct it. */
    class Outline(
        var type: String? = null,
        var text: String? = null,
        var title: String? = null,
        var xmlUrl: String? = null,
        var htmlUrl: String? = null,
        var outlines: MutableList<Outline> = mutableListOf(),
    ) {
        /** The Kotlin default-argument form the Java previews call: a bit of mask set takes that parameter's default. */
        constructor(
            type: String?, text: String?, title: String?, xmlUrl: String?, htmlUrl: String?, outlines: MutableList<Outline>?,
            mask: Int, marker: Any?,
        ) : this(type, text, title, xmlUrl, htmlUrl, if (mask and 32 != 0 || outlines == null) mutableListOf() else outlines)
    }
}
