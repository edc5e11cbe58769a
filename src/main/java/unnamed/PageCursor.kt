/*
 * Mutable record of the article list's current query. Its Java-facing setters normalize some
 * input, and its read accessors split the list type into parent, tag and starred parts. The list*
 * methods repeat the get* ones, except that type 3 moves category into the tag id and clears the
 * parent.
 */
package unnamed

/**
 * What the article list shows and where it stands: the list type (1 feeds and categories,
 * 2 starred, 3 tagged), the feed or category (or tag) chosen in the navigation, the search, and
 * the position of the open article (pageIndex).
 */
data class PageCursor(
    @get:JvmName("accountIdValue")
    var accountId: String? = null,
    var id: String? = null,
    @set:JvmName("feedIdValue")
    var feedId: String = "",
    var category: String? = null,
    @set:JvmName("titleValue")
    var title: String? = null,
    @set:JvmName("searchNameValue")
    var searchName: String? = null,
    @set:JvmName("exactMatchValue")
    var exactMatch: Boolean = true,
    @set:JvmName("typeValue")
    var type: Int = 1,
    var pageIndex: Int = 0,
    var selectedIndex: Int = 0,
    @set:JvmName("positionValue")
    var position: Int = 0,
    @get:JvmName("keywordValue")
    var keyword: String? = null,
    var search: Boolean = false,
    var viewType: Int = 0,
    var viewFilter: Int = 0,
    var authType: Int = 0,
    var name: String? = null,
    var accoutType: String = "",
) {
    /** The title of the chosen navigation entry ("all", "starred", ...). */
    val allTitle: String?
        get() = title

    /**
     * A null feed id is stored as the empty string, so feedId is never null.
     */
    fun setFeedId(feedId: String?) {
        this.feedId = feedId ?: ""
    }

    fun setCategoryName(category: String?) {
        this.category = category
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSearchName(searchName: String?) {
        this.searchName = searchName
    }

    fun setExactMatch(exactMatch: Boolean) {
        this.exactMatch = exactMatch
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getAccountId(): String? = accountId

    fun getListType(): Int = type

    fun getSourceId(): String = feedId

    fun getGroupName(): String? = category

    /** The words searched for: the typed search, else the highlighter name searched by. */
    fun getKeyword(): String? = if (search && !keyword.isNullOrEmpty()) keyword else searchName

    fun getScope(): Boolean = type == 2

    fun listType(): Int = getListType()

    fun listId(): String = getSourceId()

    /**
     * With type 3, category holds a tag, so the parent is null and listTagId returns the category.
     * For other types, category is the parent: type 1 with category "News" gives parent "News" and
     * tag null.
     */
    fun listParentId(): String? = if (type == 3) null else category

    fun listTagId(): String? = if (type == 3) category else null

    /**
     * The typed keyword wins only while search is true and the keyword is non-empty. Otherwise
     * searchName is returned, even when it is null.
     */
    fun listKeyword(): String? = getKeyword()

    fun listStarred(): Boolean = getScope()
}
