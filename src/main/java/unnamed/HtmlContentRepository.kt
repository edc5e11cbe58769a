/*
 * Builds article HTML for feed items with ArticleHtmlBuilder, passing the feed found by the item's
 * fid. fetchContentByLink first looks up the item in ItemStore by its link. mobilizeItem fetches a
 * page through MobilizerHelper, saves a raw and a formatted copy in the item's cache folder, and
 * records the outcome in the item's mobilizerInfo.
 */
package unnamed

import com.renvavel.feedme.ForceShowWebException
import com.renvavel.feedme.bo.Article
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.util.FeedUtils

class HtmlContentRepository(
    val core: Core,
) : BaseRepository(), WidgetCallbacks {

    @Throws(ForceShowWebException::class)
    suspend fun get4Article(item: Item?, pageInfo: ArticlePageLayoutInfo?, showType: ShowType): Article? {
        // Both the null check and the build run inside execute, so a null item gives a null
        // article without reaching the builder.
        return execute {
            if (item == null) {
                return@execute null
            }
            return@execute ArticleHtmlBuilder.INSTANCE.buildArticle(pageInfo, core, item, showType, FeedRepository.INSTANCE.getFeedById(item.fid, core), true, false, true)
        }
    }

    /**
     * Despite its name, returns the mobilizer error page from ArticleHtmlBuilder, and null when
     * either item or pageInfo is null.
     */
    suspend fun loadHtmlContent(item: Item?, pageInfo: ArticlePageLayoutInfo?): String? {
        return pageInfo?.let {
            item?.let {
                ArticleHtmlBuilder.INSTANCE.buildMobilizerErrorPage(core, item, pageInfo)
            }
        }
    }

    fun fetchContentByLink(articleLink: String?, callerContext: WindowHost): String? {
        // Yields null for a null link or when ItemStore has no item for it; otherwise builds with
        // ShowType.AUTO and returns only the content.
        return articleLink?.let { itemLink ->
            val item = ItemStore.getItem(itemLink, core)
            return item?.let {
                val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
                ArticleHtmlBuilder.INSTANCE.buildArticle(ArticlePageLayoutInfo.get(callerContext), core, item, ShowType.AUTO, feed, false, true, false).content
            }
        }
    }

    fun mobilizeItem(item: Item, mobilizerName: String?) :Boolean{
        val id = item.md5Id
        val articleLink = item.link;
        var _mobilizerName = mobilizerName
        try {
            if (core.cacheDir == null) {
                return false
            }
            item.imgcnt = 0
            ItemStore.updateItem(item, core)
            val feedConfig = FeedConfigs.getFeedConfig(core, item.fid, 1)
            // fetch page
            if (FeedUtils.isBlank(_mobilizerName)) {
                _mobilizerName = feedConfig.mobilizer
            }
            val _mobilizerSelector = feedConfig.mobilizerSelector
            val mobilizerInfo = MobilizerHelper.fetchMobilizerInfo(_mobilizerName, articleLink, core, _mobilizerSelector)
            var html: String = mobilizerInfo.response ?: ""
            html += MobilizerHelper.formatMobilizer(mobilizerInfo.mobilizer)
            // Paths are built by plain concatenation: for md5Id abc the raw page goes to cacheDir
            // + abc/abc.web.ori.html and the formatted one to abc.web.html.
            HtmlFileWriter.write(core, core.cacheDir + id + "/" + id + ".web.ori.html", html)
            item.mobilizerInfo = mobilizerInfo
            html = ArticleHtmlBuilder.INSTANCE.formatBodyHtml(html, core.preferences)
            HtmlFileWriter.write(core, core.cacheDir + id + "/" + id + ".web.html", html)
            return true
        } catch (e: java.lang.Exception) {
            Logger.logError(e)
            // A failure at any step, including formatting or writing, replaces mobilizerInfo with
            // one carrying the error message, and the method returns false.
            item.mobilizerInfo = MobilizerInfo(articleLink, MobilizerHelper.getMobilizerName(_mobilizerName), null, e.message)
        }
        return false
    }
}
