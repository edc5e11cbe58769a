package unnamed

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.rss.bo.stateString
import com.renvavel.feedme.rss.bo.titleForRender
import com.renvavel.feedme.task.downloadimage.ImageDownloader2
import java.util.Locale
import kotlinx.coroutines.withContext

class RenderItemRepository(val core: Core) : BaseRepository(), Repository {

    val itemQuery: ItemQuery by lazy { createItemQuery() }

    val paginationState: Pagination
        get() = core.listSession().pagination()

    private fun createItemQuery(): ItemQuery = ItemQuery(core)

    fun buildRenderItem(item: Item, highlighters: List<Highlighter>, rootDir: String?, fid: String): ArticleListState.ArticleItem {
        // A null or empty description gives no intro at all rather than an empty highlighted one.
        val introSpanned = if (item.description.isNullOrEmpty())
            null
        else
            Highlighting.highlight(TextFilter.DEFAULT.filter((item.description ?: "").trim { it <= ' ' }, false), highlighters)

        val (tagText, mediaItems) = buildTags(item)
        val tagsSpanned = Highlighting.highlight(tagText, highlighters)

        return ArticleListState.ArticleItem(
            id = item.getId(),
            itemId = item.getMd5Id(),
            title = Highlighting.highlight(item.titleForRender, highlighters),
            titleTranslated = item.titleTranslated,
            intro = introSpanned,
            tags = tagsSpanned,
            visual = item.visual,
            thumbPath = ImageDownloader2.getInstance().itemDirPath(rootDir, item),
            durationStr = item.getPodcastDuration(),
            isUnread = item.isUnread(),
            isImportant = item.getFlag() == 3,
            isFavorite = item.isStarred(),
            isPodcast = item.isPodcast(),
            source = item.fid,
            fid = fid,
            statusStr = item.stateString,
            rawItem = item,
            mediaItemList = mediaItems
        )
    }

    fun getCachedFidValue(item: Item, forceSync: Boolean): String? {
        val currentGroup = core.listSession().groupFilter()
        // Feed names are looked up when forced or when a group is selected; otherwise null.
        if (forceSync || FeedUtils.isGroupSelection(currentGroup)) {
            return feedNames(core).get(item.fid)
        }
        return null
    }

    suspend fun loadArticleList(): Pair<List<ArticleListState.ArticleItem>, List<String>> {
        // Pagination and the loaded-item cache are cleared first, so a reload never appends onto
        // results from an earlier filter.
        paginationState.reset()
        loadedItems(core).clear()

        val row = core.listSession()
        val offset = row.offset()
        val rawFilter = core.mainPreferences().filter
        val feedFilter = row.feedFilter()
        val groupFilter = row.groupFilter()
        val showIndex = row.showIndex()
        val subFilter = row.subFilter()
        val flag = row.flag()
        val order = core.mainPreferences().ui_artlist_order
        val page = resolvePage(paginationState.currentPage())
        // The visible page is capped at 20 items, while the id list below is unpaged and covers
        // every match of the same filters.
        val fetch = itemQuery.queryItems(offset, rawFilter, feedFilter, groupFilter, showIndex, subFilter, flag, order, 20, page)
        val itemIds = itemQuery.queryItemIds(offset, rawFilter, feedFilter, groupFilter, showIndex, subFilter, flag, order)

        // The cache must receive the fetched items before hasMore is computed in loadNextPage,
        // which counts it.
        loadedItems(core).append(fetch)

        val itemList = fetch.map { item ->
            buildRenderItem(
                item = item,
                highlighters = core.entryManager().highlighterStore().highlighters(),
                rootDir = core.rootDir(),
                fid = getCachedFidValue(item, true).orEmpty()
            )
        }

        return itemList to itemIds
    }

    suspend fun loadNextPage(): Pair<List<ArticleListState.ArticleItem>, Boolean> {
        val row = core.listSession()
        val offset = row.offset()
        val filter = core.mainPreferences().filter
        val feedFilter = row.feedFilter()
        val groupFilter = row.groupFilter()
        val subFilter = row.subFilter()
        val flag = row.flag()
        val order = core.mainPreferences().ui_artlist_order
        val currentPage = row.pagination().currentPage()

        val targetPage = currentPage + 1
        val fetch = itemQuery.queryItems(offset, filter, feedFilter, groupFilter, row.showIndex(), subFilter, flag, order, 20, targetPage)

        loadedItems(core).append(fetch)
        // The page number advances only after the fetch is appended, keeping count and page in
        // step for the hasMore test.
        core.listSession().pagination().setPage(targetPage)

        val itemList = fetch.map { item ->
            buildRenderItem(
                item = item,
                highlighters = core.entryManager().highlighterStore().highlighters(),
                rootDir = core.rootDir(),
                fid = getCachedFidValue(item, true).orEmpty()
            )
        }

        // Only a completely filled last page can be followed by another one
        val hasMore = loadedItems(core).count() == row.pagination().currentPage() * 20
        return itemList to hasMore
    }

    suspend fun translateFullText(item: Item, showType: ShowType): String? = withContext(CoroutineDispatchers.background()) {
        try {
            val articleHtml = ArticleHtmlBuilder.getArticle(item, showType, core)
            val htmlContent = articleHtml.content

            val plainText = HtmlText.toPlainText(htmlContent)

            if (plainText.isBlank()) {
                return@withContext null
            }

            // Only the first 10000 characters are sent; longer text is cut rather than split into
            // several requests.
            val chunkSize = 10000
            val textToTranslate = if (plainText.length > chunkSize) plainText.take(chunkSize) else plainText

            val sp = core.mainPreferences()

            val result = TranslatorProvider.get(core).translate(
                translationService(sp),
                translationEndpoint(sp),
                translationModel(sp),
                translationKey(sp),
                translationPrompt(sp),
                textToTranslate,
                translationLanguage(Locale.getDefault().toLanguageTag())
            )

            // A reply starting with "error:" is treated as a failure and neither saved nor
            // returned.
            if (!result.isNullOrBlank() && !result.startsWith("error:")) {
                val translateFileName = if (showType == ShowType.WEB) ".web.translate.html" else ".feed.translate.html"

                // With no root directory the translation is still returned but not written to
                // disk.
                core.rootDir()?.let { rootDir ->
                    HtmlFileWriter.write(core, "$rootDir${item.getMd5Id()}/${item.getMd5Id()}$translateFileName", result)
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

    fun buildTags(item: Item): Pair<String, List<MediaItem>> {
        val mediaItems = mutableListOf<MediaItem>()
        // The podcast entry is added only when audio is enabled in preferences.
        if (core.mainPreferences().audio_enable) {
            if (item.isPodcast()) {
                mediaItems.add(MediaItem(2))
            }
        }

        if (!item.visual.isNullOrEmpty()) {
            mediaItems.add(MediaItem(1, item.visual))
        }

        val articleHtml = ArticleHtmlBuilder.getArticle(item, ShowType.AVAILABLE, core)
        val htmlContent = articleHtml.content

        // The item's own visual is already in the list
        val contentImages = ImageUrlExtractor.extract(htmlContent).mapNotNull { url ->
            if (url == item.visual) null else MediaItem(1, url)
        }
        mediaItems.addAll(combine(emptyMedia(), contentImages))

        val tagString = HtmlText.toPlainText(htmlContent)
        return tagString to mediaItems
    }

    suspend fun translateTitle(item: Item, onSingleItemUpdate: (Item) -> Unit) {
        // Runs only for a titled item not yet translated, so each title is translated at most
        // once.
        if (item.titleTranslated.isNullOrEmpty() && !item.title.isNullOrEmpty()) {
            val config = FeedConfigs.load(core, item.fid, 1)
            if (config.needTranslate != 1) return

            try {
                val sp = core.mainPreferences()
                val translatedTitle = TranslatorProvider.get(core).translate(
                    translationService(sp),
                    translationEndpoint(sp),
                    translationModel(sp),
                    translationKey(sp),
                    translationPrompt(sp),
                    item.title ?: "",
                    translationLanguage(Locale.getDefault().toLanguageTag())
                )

                // A null translation is stored as an empty string.
                item.titleTranslated = translatedTitle ?: ""
                ItemStore.updateItem(item, core)
                onSingleItemUpdate(item)
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }
}
