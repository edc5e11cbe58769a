package unnamed

import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.rss.bo.Item

/**
 * Immutable snapshot of the article list screen; updates build a new copy. The Int keys of
 * htmlMap, showTypeMap and the translation maps are not tied to items by this class, so keeping
 * them in step when items change is up to the code that copies it.
 */
data class ArticleListState(
    val loading: Boolean = false,
    val tmpCursor: PageCursor = PageCursor(),
    val items: List<RenderItem2> = emptyList(),
    val itemIds: List<String> = emptyList(),
    val htmlMap: Map<Int, String> = emptyMap(),
    val showTypeMap: Map<Int, ShowType> = emptyMap(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val showSummary: Boolean = true,
    val showThumbnail: Boolean = true,
    val showFeedFavicon: Boolean = true,
    val showAuthor: Boolean = true,
    val style: Style = Style(),
    val detailBarVisible: Boolean = true,
    val navPanel: String? = null,
    val showGuide: Boolean = false,
    val disablePullToRefresh: Boolean = false,
    val pullUpAction: String? = null,
    val showRefreshInfo: Boolean = false,
    val translationModeMap: Map<Int, Boolean> = emptyMap(),
    val translationLoadingMap: Map<Int, Boolean> = emptyMap(),
) {
    /**
     * Returns null when selectedIndex falls outside items, including when items is empty or the
     * index is negative, so callers must handle having no selection.
     */
    fun findSelectedItem(): Item? {
        return items.getOrNull(tmpCursor.selectedIndex)?.item
    }

    /**
     * viewType defaults to -1 rather than any real view type value.
     */
    data class Style(
        val viewType: Int = -1,
        val fontSize: Int = FontSize.MEDIUM.value,
        val lineHeight: Int = 120,
        val marginHorizontal: Int = 8,
        val marginVertical: Int = 8,
        val paddingHorizontal: Int = 16,
        val paddingVertical: Int = 16,
        val detailIndent: Boolean = false,
        val detailAlign: String = "start",
        val detailMargin: Int = 2,
        val split: Boolean = false,
    )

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
        val medias: List<MediaEntry>? = null,
    )
}
