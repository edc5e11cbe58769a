/*
 * A plain holder of three nullable values; the secondary constructor leaves id null for content
 * that has none.
 */
package com.renvavel.feedme.bo

/**
 * An article's rendered html and whether it shows the feed's text or the web page.
 */
class Article(
    val id: String?,
    val content: String?,
    val showType: ShowType?,
) {
    constructor(content: String?, showType: ShowType?) : this(null, content, showType)
}
