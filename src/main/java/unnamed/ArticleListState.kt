/*
 * Holds the immutable state of an article list screen: loading and paging flags, the rendered rows
 * with their article ids, Int-keyed maps of HTML, show types, translation mode and loading,
 * display toggles and a nested text and spacing style. The page cursor's selected index picks one
 * row, and findSelectedItem turns it into that row's feed Item. Style and RenderItem2 each have a
 * second constructor that takes a bit mask and swaps the flagged arguments for their declared
 * defaults.
 */
package unnamed

import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.rss.bo.Item

/**
 * The defaults describe an empty list that is not loading, with hasMore true, every show toggle
 * on, and showNavPanel and pullUpAction null.
 */
data class ArticleListState(
    val isLoading: Boolean = false,
    val account: PageCursor = PageCursor(),
    val items: List<RenderItem2> = emptyList(),
    val articleIds: List<String> = emptyList(),
    val htmlMap: Map<Int, String> = emptyMap(),
    val showTypeMap: Map<Int, ShowType> = emptyMap(),
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val showSummary: Boolean = true,
    val showThumbnail: Boolean = true,
    val showFeedFavicon: Boolean = true,
    val showAuthor: Boolean = true,
    val style: Style = Style(),
    val articleBarDetailVisible: Boolean = true,
    val showNavPanel: String? = null,
    val showNavPanelGuide: Boolean = false,
    val disablePullToRefresh: Boolean = false,
    val pullUpAction: String? = null,
    val headerVisible: Boolean = false,
    val translationModeMap: Map<Int, Boolean> = emptyMap(),
    val loadingMap: Map<Int, Boolean> = emptyMap(),
) {
    /**
     * Gives null rather than throwing when items is empty or selectedIndex is outside 0 until
     * items.size; for example, index 3 with three rows gives null.
     */
    fun findSelectedItem(): Item? {
        return items.getOrNull(account.selectedIndex)?.item
    }

    /**
     * The mask constructor maps bit value 1 to viewType, 2 to fontsize and so on up to 1024 for
     * splitBarShow. For example, mask 5 sets bits 1 and 4, so viewType becomes -1 and lineHeight
     * becomes 120 while the other arguments stay. A null align also falls back to "start".
     * applyFormat copies only the seven layout and size fields and keeps indent, align, margin and
     * splitBarShow.
     */
    data class Style(
        val viewType: Int = -1,
        val fontsize: Int = FontSize.MEDIUM.value,
        val lineHeight: Int = 120,
        val marginHorizontal: Int = 8,
        val marginVertical: Int = 8,
        val paddingHorizontal: Int = 16,
        val paddingVertical: Int = 16,
        val indent: Boolean = false,
        val align: String = "start",
        val margin: Int = 2,
        val splitBarShow: Boolean = false,
    ) {
        /** Style(...) from Java with the compiler's default mask (bit n: parameter n omitted). */
        constructor(
            viewType: Int, fontsize: Int, lineHeight: Int, marginHorizontal: Int, marginVertical: Int, paddingHorizontal: Int,
            paddingVertical: Int, indent: Boolean, align: String?, margin: Int, splitBarShow: Boolean, mask: Int, marker: Any?,
        ) : this(
            if (mask and 1 != 0) -1 else viewType, if (mask and 2 != 0) FontSize.MEDIUM.value else fontsize,
            if (mask and 4 != 0) 120 else lineHeight, if (mask and 8 != 0) 8 else marginHorizontal,
            if (mask and 16 != 0) 8 else marginVertical, if (mask and 32 != 0) 16 else paddingHorizontal,
            if (mask and 64 != 0) 16 else paddingVertical, mask and 128 == 0 && indent,
            if (mask and 256 != 0 || align == null) "start" else align, if (mask and 512 != 0) 2 else margin,
            mask and 1024 == 0 && splitBarShow,
        )

        /** This style with the list's layout and its text and spacing settings. */
        fun applyFormat(
            viewType: Int, fontsize: Int, lineHeight: Int, marginHorizontal: Int, marginVertical: Int,
            paddingHorizontal: Int, paddingVertical: Int,
        ) = copy(
            viewType = viewType, fontsize = fontsize, lineHeight = lineHeight, marginHorizontal = marginHorizontal,
            marginVertical = marginVertical, paddingHorizontal = paddingHorizontal, paddingVertical = paddingVertical,
        )
    }

    /**
     * Pairs display-ready title, summary, HTML, image and podcast data with the source Item that
     * findSelectedItem returns. The mask constructor tests only the 131072 bit, so any other set
     * bits leave their arguments unchanged.
     */
    data class RenderItem2(
        val id: String,
        val md5Id: String,
        val title: TextContent,
        val titleTranslated: String?,
        val summary: TextContent?,
        val html: TextContent,
        val imageUrl: String?,
        val imageCachePath: String,
        val podcastDuration: Int,
        val isUnread: Boolean,
        val isKeepUnread: Boolean,
        val isStarred: Boolean,
        val isPodcast: Boolean,
        val feedId: String?,
        val feedTitle: String?,
        val stateString: String,
        val item: Item,
        val medias: List<ScrollModel>? = null,
    ) {
        /** RenderItem2(...) from Java with the compiler's default mask (bit 17: medias omitted). */
        constructor(
            id: String, md5Id: String, title: TextContent, titleTranslated: String?, summary: TextContent?, html: TextContent,
            imageUrl: String?, imageCachePath: String, podcastDuration: Int, isUnread: Boolean, isKeepUnread: Boolean,
            isStarred: Boolean, isPodcast: Boolean, feedId: String?, feedTitle: String?, stateString: String, item: Item,
            medias: List<ScrollModel>?, mask: Int, marker: Any?,
        ) : this(
            id, md5Id, title, titleTranslated, summary, html, imageUrl, imageCachePath, podcastDuration, isUnread,
            isKeepUnread, isStarred, isPodcast, feedId, feedTitle, stateString, item, if (mask and 131072 != 0) null else medias,
        )
    }
}
