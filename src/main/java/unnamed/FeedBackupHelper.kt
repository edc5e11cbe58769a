/*
 * Turns stored items into JSON, Markdown or CSV text and writes the chosen form to a URI, and
 * saves or restores a preference bundle. exportStarredArticles takes one of the three builders as
 * `build`, queries the items, and gives the builder a progress callback that it calls once per
 * item. importPreference restores main settings, feed configs, local subscriptions and
 * highlighters. For each local subscription it calls syncFeed, which creates missing categories
 * and creates or updates the feed record. buildPreference gathers the same four parts for export.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedmePreference
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.rss.localrss.LocalFeedHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeedBackupHelper {
    /**
     * If the article HTML cannot be built, that item gets empty content and the export goes on.
     * Progress is reported after each item and counts from 1, so three items give (1,3), (2,3) and
     * (3,3).
     */
    fun toJson(items: List<Item>, core: Core, onProgress: (Int, Int) -> Unit = ::ignoreProgressH): String {
        val total = items.size
        val jsonItems = items.mapIndexed { index, item ->
            val content = runCatching {
                ArticleHtmlBuilder.INSTANCE.getArticle(item, ShowType.AVAILABLE, core).content
            }.getOrNull().orEmpty()
            JsonArticle(
                title = item.title.orEmpty(),
                url = item.link.orEmpty(),
                pubDate = item.publisheddateStr,
                tags = parseTags(item.newTags),
                content = content,
            ).also { onProgress(index + 1, total) }
        }
        return JsonHelper().toJson(jsonItems)
    }

    /**
     * Each item becomes a "## title" heading, then URL, date and tag bullet lines, then its body
     * converted from HTML. A failed or blank body produces an empty body instead of calling the
     * converter.
     */
    fun toMarkdown(items: List<Item>, core: Core, onProgress: (Int, Int) -> Unit = ::ignoreProgressJ): String {
        val output = StringBuilder()
        val total = items.size
        items.forEachIndexed { index, item ->
            val content = runCatching {
                ArticleHtmlBuilder.INSTANCE.getArticle(item, ShowType.AVAILABLE, core).content
            }.getOrNull().orEmpty()
            val markdown = if (content.isBlank()) "" else MarkdownFormatter.htmlToMarkdown(content, true)
            output.append("## ")
            output.append(item.title.orEmpty())
            output.append("\n\n")
            output.append("- URL: ")
            output.append(item.link.orEmpty())
            output.append("\n")
            output.append("- Date: ")
            output.append(item.publisheddateStr.orEmpty())
            output.append("\n")
            output.append("- Tags: ")
            output.append(parseTags(item.newTags).joinToString("|"))
            output.append("\n\n")
            output.append(markdown)
            output.append("\n")
            // The rule goes only between items, so two items get one separator and none follows
            // the last.
            if (index < items.lastIndex) {
                output.append("\n---\n\n")
            }
            onProgress(index + 1, total)
        }
        return output.toString()
    }

    /**
     * Writes a quoted header row, then one row per item without article content. Tags are joined
     * with "|" so they do not clash with the comma that separates fields.
     */
    fun toCsv(items: List<Item>, onProgress: (Int, Int) -> Unit = ::ignoreProgressF): String {
        val total = items.size
        val output = StringBuilder()
        output.append(csvQuote("Title"))
        output.append(',')
        output.append(csvQuote("URL"))
        output.append(',')
        output.append(csvQuote("Date"))
        output.append(',')
        output.append(csvQuote("Tags"))
        output.append('\n')
        items.forEachIndexed { index, item ->
            output.append(csvQuote(item.title))
            output.append(',')
            output.append(csvQuote(item.link))
            output.append(',')
            output.append(csvQuote(item.publisheddateStr))
            output.append(',')
            output.append(csvQuote(joinTags(item.newTags)))
            output.append('\n')
            onProgress(index + 1, total)
        }
        return output.toString()
    }

    /**
     * onProgress receives 0 at the start and fractions while the text is built. The finally block
     * then sends null, on success and on failure alike. Any exception from the query, the build or
     * the write is caught and shown as a failure toast. Toasts are shown on Dispatchers.Main
     * because Android toasts need the main thread.
     */
    suspend fun exportStarredArticles(
        context: Context,
        uri: String,
        mime: String,
        core: Core,
        build: (List<Item>, (Int, Int) -> Unit) -> String,
        onProgress: (Float?) -> Unit,
    ) {
        try {
            onProgress(0f)
            val items = ItemStore.queryItemsByArgs(core, null, null, null, -1, -1, 1, 2)
            // The receiver is the total, so item 2 of 4 reports 2 / 4 = 0.5.
            val text = build(items) { index, total -> onProgress(total.reportFraction(index)) }
            FileStore.write(context, uri, mime, text)
            withContext(Dispatchers.Main) {
                Toast.makeText(context, R.string.common_success, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, R.string.common_failed, Toast.LENGTH_SHORT).show()
            }
        } finally {
            onProgress(null)
        }
    }

    /**
     * Returns 1 when the total is zero or negative, which avoids dividing by zero.
     */
    private fun Int.reportFraction(index: Int): Float {
        return if (this <= 0) {
            1f
        } else {
            index.toFloat() / this.toFloat()
        }
    }

    /**
     * The three identical no-op functions serve as the default progress callbacks of the three
     * builders.
     */
    private fun ignoreProgressF(index: Int, total: Int) = Unit
    private fun ignoreProgressH(index: Int, total: Int) = Unit
    private fun ignoreProgressJ(index: Int, total: Int) = Unit

    /**
     * Doubles each embedded quote and wraps the whole value in quotes, so He said "hi" becomes "He
     * said ""hi""". A null value becomes "".
     */
    fun csvQuote(value: String?): String {
        val normalized = value.orEmpty().replace("\"", "\"\"")
        return "\"$normalized\""
    }

    /**
     * Strips the commas at both ends and drops empty pieces, so ",a,,b," gives [a, b]. Single tags
     * are not trimmed.
     */
    fun parseTags(tags: String?): List<String> =
        if (tags.isNullOrBlank()) emptyList() else tags.trim(',').split(',').filter { it.isNotBlank() }

    fun joinTags(tags: String?): String = parseTags(tags).joinToString("|")

    /**
     * A null text is parsed as an empty string. Main preferences are saved, then reset, then the
     * accent colour is applied, and only after that are subscriptions and highlighters restored.
     */
    fun importPreference(core: Core, text: String?) {
        val preference = FeedmePreference.parse(text.orEmpty())
        core.savePreferences(preference.mainPreferences)
        core.resetPreferences()
        preference.mainPreferences?.let {
            ThemeColors.applyAccentColor(it.ui_accent_color, it.ui_accent_color_exact)
        }

        // subscriptions
        core.saveFeedConfigs(preference.feedPreferences)
        LocalFeedHelper.saveFeedConfigs(preference.localRssSubscriptions)
        preference.localRssSubscriptions.forEach {
            // Builds the categories in the ",x,y," form that parseTags and syncFeed split,
            // skipping empty labels. The value stays null when no label is present.
            var categorys: String? = null
            it.categories?.forEach { category ->
                if (!FeedUtils.DateFormatUtils.isEmpty(category.label)) {
                    categorys = (if (categorys == null) {
                        ","
                    } else {
                        categorys
                    }) + category.label + ","
                }
            }
            // A subscription without an id is skipped.
            syncFeed(core, it.id ?: return@forEach, it.title, it.feedUrl, it.url, categorys)
        }

        // highlighters
        core.managers.highlighterManager.setHighlighters(preference.highlighters)
    }

    fun buildPreference(core: Core): FeedmePreference {
        return FeedmePreference().also {
            it.mainPreferences = core.getPreferences()
            it.feedPreferences = core.getFeedConfigs()
            it.localRssSubscriptions = LocalFeedHelper.getFeedConfigs(core)
            it.highlighters = core.managers.highlighterManager.getHighlighters()
        }
    }

    /**
     * Each non-empty category name is looked up by its id from the RSS API when one is available,
     * and by title otherwise. A category that is still not found is saved as new.
     */
    fun syncFeed(
        core: Core,
        id: String,
        title: String?,
        feedUrl: String?,
        link: String?,
        categorys: String?
    ) {
        // categories
        if (!FeedUtils.DateFormatUtils.isEmpty(categorys)) {
            // Splitting ",x,y," yields empty first and last pieces, which the check below skips.
            categorys!!.split(",").forEach {
                if (!FeedUtils.DateFormatUtils.isEmpty(it)) {
                    val categoryId = core.getRssApi()?.getCategoryId(it)
                    var category = if (categoryId == null) {
                        CategoryRepository.INSTANCE.getCategoryByTitle(it, core)
                    } else {
                        CategoryRepository.INSTANCE.getCategoryById(categoryId, core)
                    }
                    if (category == null) {
                        CategoryRepository.INSTANCE.saveCategory(Category(categoryId, it, "", 0, 0, 0, false), core)
                    }
                }
            }
        }

        // feeds
        var feed = FeedRepository.INSTANCE.getFeedById(id, core)
        // A missing feed is created from the given fields. For an existing feed only the title and
        // categories are overwritten: a null title becomes "", and a null categorys clears the
        // field.
        if (feed == null) {
            feed = Feed(id, title, "", link, feedUrl, categorys, "", 0, 0, 0, false, arrayListOf())
            FeedRepository.INSTANCE.saveFeed(feed, core)
        } else {
            feed.title = title ?: ""
            feed.categorys = categorys
            FeedRepository.INSTANCE.updateFeed(feed, core)
        }
    }
}
