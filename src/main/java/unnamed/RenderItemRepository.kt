/*
 * Loads article items for a paged list, turns each into a highlighted render model, and translates
 * article text and titles through AiTranslator. loadArticleList resets the shared paginationState
 * and the item provider, then fetches one page of 20 items plus every matching id. loadNextPage
 * fetches the following page, appends it to the same provider and advances the counter, so it
 * depends on loadArticleList having run first. Both read their filters from the current account
 * and preferences, so pages line up only while those stay unchanged. buildRenderItem calls
 * buildTags, which builds the article HTML for images and plain text.
 */
package unnamed

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.rss.bo.stateString
import com.renvavel.feedme.rss.bo.titleForRender
import com.renvavel.feedme.lib.ai.AiTranslator
import com.renvavel.feedme.ui.preference.PreferenceUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderItemRepository(val core: Core) : BaseRepository(), Repository {

    /**
     * Created on first use and then reused by both loaders.
     */
    val itemQuery: ItemQuery by lazy { createItemQuery() }

    /**
     * Shared page counter: loadArticleList resets it and loadNextPage advances it.
     */
    val paginationState = Pagination()

    private fun createItemQuery(): ItemQuery = ItemQuery(core)

    fun buildRenderItem(item: Item, highlighters: List<Highlighter>, rootDir: String?, fid: String): ArticleListState.RenderItem2 {
        // A null or empty description gives a null summary; otherwise spaces and control
        // characters (anything up to ' ') are trimmed from both ends before highlighting.
        val introSpanned = if (item.description.isNullOrEmpty())
            null
        else
            Highlighting.highlight(TextFormatter.toPlainText((item.description ?: "").trim { it <= ' ' }), highlighters)

        val (tagText, mediaItems) = buildTags(item)
        val tagsSpanned = Highlighting.highlight(tagText, highlighters)

        return ArticleListState.RenderItem2(
            id = item.id.orEmpty(),
            md5Id = item.md5Id.orEmpty(),
            title = Highlighting.highlight(item.titleForRender, highlighters),
            titleTranslated = item.titleTranslated,
            summary = introSpanned,
            html = tagsSpanned,
            imageUrl = item.visual,
            imageCachePath = rootDir.orEmpty() + item.md5Id.orEmpty(),
            podcastDuration = item.podcastDuration,
            isUnread = item.isUnread,
            isKeepUnread = item.flag == 3,
            isStarred = item.isStarred,
            isPodcast = item.isPodcast,
            feedId = item.fid,
            feedTitle = fid,
            stateString = item.stateString,
            item = item,
            medias = mediaItems
        )
    }

    /**
     * Returns the feed-map entry for the item's fid when forceSync is true or the account has a
     * non-empty group name, otherwise null. Both loaders pass true, so the lookup always runs
     * there, and a missing entry becomes an empty string through orEmpty.
     */
    fun getCachedFidValue(item: Item, forceSync: Boolean): String? {
        val currentGroup = core.account.getGroupName()
        if (forceSync || !currentGroup.isNullOrEmpty()) {
            return core.getFeedMap()[item.fid]
        }
        return null
    }

    suspend fun loadArticleList(): Pair<List<ArticleListState.RenderItem2>, List<String>> {
        // Both are cleared first so the provider's item count and the page counter start together,
        // which the hasMore check in loadNextPage relies on.
        paginationState.reset()
        RenderItemProvider.from(core).clear()

        val row = core.account
        val offset = row.getListType()
        val rawFilter = core.preferences().filter
        val feedFilter = row.getSourceId()
        val groupFilter = row.getGroupName()
        val showIndex = row.listTagId()
        val subFilter = row.getKeyword()
        val flag = row.getScope()
        val order = core.preferences().ui_artlist_order
        // This is read after reset, so it is the starting page.
        val page = paginationState.currentPage()
        val fetch = itemQuery.queryItems(offset, rawFilter, feedFilter, groupFilter, showIndex, subFilter, flag, order, 20, page)
        // Unlike the query above, this one has no page size or page, so it returns the ids of the
        // whole filtered result.
        val itemIds = itemQuery.queryItemIds(offset, rawFilter, feedFilter, groupFilter, showIndex, subFilter, flag, order)

        RenderItemProvider.from(core).append(fetch)

        val itemList = fetch.map { item ->
            buildRenderItem(
                item = item,
                highlighters = core.managers.highlighterManager.getHighlighters(),
                rootDir = core.providerCacheDir,
                fid = getCachedFidValue(item, true).orEmpty()
            )
        }

        return itemList to itemIds
    }

    suspend fun loadNextPage(): Pair<List<ArticleListState.RenderItem2>, Boolean> {
        val row = core.account
        val offset = row.getListType()
        val filter = core.preferences().filter
        val feedFilter = row.getSourceId()
        val groupFilter = row.getGroupName()
        val subFilter = row.getKeyword()
        val flag = row.getScope()
        val order = core.preferences().ui_artlist_order
        val currentPage = paginationState.currentPage()

        val targetPage = currentPage + 1
        val fetch = itemQuery.queryItems(offset, filter, feedFilter, groupFilter, row.listTagId(), subFilter, flag, order, 20, targetPage)

        RenderItemProvider.from(core).append(fetch)
        // The counter advances even when the fetched page is empty.
        paginationState.setPage(targetPage)

        val itemList = fetch.map { item ->
            buildRenderItem(
                item = item,
                highlighters = core.managers.highlighterManager.getHighlighters(),
                rootDir = core.providerCacheDir,
                fid = getCachedFidValue(item, true).orEmpty()
            )
        }

        // Only a completely filled last page can be followed by another one
        val hasMore = RenderItemProvider.from(core).count() == paginationState.currentPage() * 20
        // For example, with the counter at 2 and 40 items in the provider, 40 == 2 * 20 gives
        // true; with the counter at 3 and 53 items, 53 != 60 gives false.
        return itemList to hasMore
    }

    /**
     * Runs on the IO dispatcher. It returns null for blank plain text, for a result that is blank
     * or starts with "error:", and for any exception, which is logged.
     */
    suspend fun translateFullText(item: Item, showType: ShowType): String? = withContext(Dispatchers.IO) {
        try {
            val articleHtml = ArticleHtmlBuilder.INSTANCE.getArticle(item, showType, core)
            val htmlContent = articleHtml.content

            val plainText = TextFormatter.toPlainText(htmlContent)

            if (plainText.isBlank()) {
                return@withContext null
            }

            val chunkSize = 10000
            // Only the first 10000 characters are sent; a 25000-character text is cut to 10000 and
            // the rest is not translated.
            val textToTranslate = if (plainText.length > chunkSize) plainText.take(chunkSize) else plainText

            val sp = core.preferences()

            val result = AiTranslator(core).translateText(
                textToTranslate,
                sp.translationPrompt(),
                Locale.getDefault().language
            )

            if (!result.isNullOrBlank() && !result.startsWith("error:")) {
                // The suffix depends on the show type, so web and feed translations of the same
                // item go to separate files.
                val translateFileName = if (showType == ShowType.WEB) ".web.translate.html" else ".feed.translate.html"

                // With no cache dir the translation is still returned but not written. The path is
                // rootDir, md5Id, a slash, then md5Id followed by the suffix.
                core.providerCacheDir?.let { rootDir ->
                    HtmlFileWriter.write(core, "$rootDir${item.md5Id}/${item.md5Id}$translateFileName", result)
                }

                return@withContext result

            } else {
                return@withContext null
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            return@withContext null
        }
    }

    /**
     * Collects media in a fixed order: ScrollModel(2) when audio is enabled and the item is a
     * podcast, then the item's visual, then each image URL from the article HTML except one equal
     * to the visual. It returns the article's plain text alongside the list.
     */
    fun buildTags(item: Item): Pair<String, List<ScrollModel>> {
        val mediaItems = mutableListOf<ScrollModel>()
        if (core.preferences().audio_enable) {
            if (item.isPodcast) {
                mediaItems.add(ScrollModel(2))
            }
        }

        if (!item.visual.isNullOrEmpty()) {
            mediaItems.add(ScrollModel(1, item.visual))
        }

        // This article HTML is built for every rendered item, using ShowType.AVAILABLE.
        val articleHtml = ArticleHtmlBuilder.INSTANCE.getArticle(item, ShowType.AVAILABLE, core)
        val htmlContent = articleHtml.content

        // The item's own visual is already in the list
        val contentImages = ImageUrlExtractor.extract(htmlContent).mapNotNull { url ->
            if (url == item.visual) null else ScrollModel(1, url)
        }
        mediaItems.addAll(contentImages)

        // After highlighting, this plain text fills the render item's html field.
        val tagString = TextFormatter.toPlainText(htmlContent)
        return tagString to mediaItems
    }

    /**
     * Translates only when the item has a title but no translation yet and its feed config has
     * needTranslate equal to 1. The result is saved through ItemStore and passed to the callback;
     * a null result is stored as an empty string, which still counts as empty, so a later call
     * tries again.
     */
    suspend fun translateTitle(item: Item, onSingleItemUpdate: (Item) -> Unit) {
        if (item.titleTranslated.isNullOrEmpty() && !item.title.isNullOrEmpty()) {
            val config = FeedConfigs.load(core, item.fid, 1)
            if (config.needTranslate != 1) return

            try {
                val sp = core.preferences()
                val translatedTitle = AiTranslator(core).translate(
                    PreferenceUtils.getAiConfig(sp),
                    PreferenceUtils.getApiKey(sp),
                    PreferenceUtils.getBaseUrl(sp),
                    PreferenceUtils.getModel(sp),
                    PreferenceUtils.getPrompt(sp),
                    item.id ?: "",
                    Locale.getDefault().language
                )

                item.titleTranslated = translatedTitle ?: ""
                ItemStore.updateItem(item, core)
                onSingleItemUpdate(item)
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }
}
