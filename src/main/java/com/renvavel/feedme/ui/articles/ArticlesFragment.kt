package com.renvavel.feedme.ui.articles

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.menu.Shareable
import com.renvavel.feedme.menu.ToggleReadAction
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArticleContent
import unnamed.ArticleHtmlBuilder
import unnamed.BaseComposeListDetailFragment
import unnamed.FeedRepository
import unnamed.ImageViewerFragment
import unnamed.ItemQuery
import unnamed.WebViewScroller
import unnamed.WindowHost

/**
 * The article list and the article (list-detail panes): the articles of the list the drawer chose
 * (Core.account, a PageCursor), newest or oldest first as the settings say; a tap opens the
 * article beside the list or in its place, and marks it read. The menu actions reach the article
 * shown through currentItem and the paging members.
 */
class ArticlesFragment : BaseComposeListDetailFragment<Int>(), ArticleContent, Shareable {

    private var items by mutableStateOf<List<Item>>(emptyList())
    private var currentIndex by mutableIntStateOf(-1)
    private val listScroll = LazyListState()
    private var webView: WebView? = null

    /** The article shown (or last opened), or null. */
    fun getCurrentItem(): Item? = items.getOrNull(currentIndex)

    @get:JvmName("currentItemValue")
    val currentItem: Item?
        get() = getCurrentItem()

    override val linkText: String? get() = getCurrentItem()?.link
    override val titleText: String? get() = getCurrentItem()?.title
    override val publishTime: String? get() = getCurrentItem()?.publisheddate?.let { FeedUtils.formatDate(it.time) }
    override val authorText: String? get() = getCurrentItem()?.author
    override val summaryText: String? get() = getCurrentItem()?.summary

    /** The share menu action shares the article shown. */
    override fun getShareTitle(): String? = getCurrentItem()?.title
    override fun getShareUrl(): String? = getCurrentItem()?.link

    /** How the article shown is rendered (its feed text), for the share-content action. */
    val currentShowType: ShowType get() = ShowType.FEED

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A node chosen in the drawer sets Core.account and publishes it: the list is read again.
        mainViewModel().categoryConfig.observe(viewLifecycleOwner) { reloadArticles() }
        reloadArticles()
    }

    /** Reads the first page of the current list from the database. */
    fun reloadArticles() {
        lifecycleScope.launch {
            val account = core.account
            val prefs = core.preferences
            val loaded = withContext(Dispatchers.IO) {
                ItemQuery(core).queryItems(
                    account.getListType(), prefs.filter, account.getSourceId(), account.getGroupName(),
                    account.listTagId(), account.getKeyword(), account.getScope(), prefs.ui_artlist_order,
                    PAGE_SIZE, 1,
                )
            }
            items = loaded
            currentIndex = -1
        }
    }

    /** Opens the article at index (in the detail pane) and marks it read. */
    fun openArticleAt(index: Int) {
        val item = items.getOrNull(index) ?: return
        currentIndex = index
        ToggleReadAction.markItemRead(item, requireContext(), core, false, true)
        lifecycleScope.launch { loadDetailItem(index) }
    }

    fun openNextArticle() {
        if (currentIndex + 1 < items.size) openArticleAt(currentIndex + 1)
    }

    fun openPreviousArticle() {
        if (currentIndex > 0) openArticleAt(currentIndex - 1)
    }

    /** Scrolls the article shown by the flip percentage, or the list when no article shows. */
    fun scrollPage(up: Boolean) {
        val percent = core.preferences.control_flip_percent.toInt()
        val page = webView
        if (hasDetailItem() && page != null) {
            WebViewScroller.scroll(page, up, 0, percent, 0)
        } else {
            val height = listScroll.layoutInfo.viewportSize.height * percent / 100f
            lifecycleScope.launch { listScroll.animateScrollBy(if (up) -height else height) }
        }
    }

    @Composable
    override fun renderList() {
        LazyColumn(state = listScroll, modifier = Modifier.fillMaxSize()) {
            itemsIndexed(items) { index, item ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { openArticleAt(index) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        item.title ?: "",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = if (item.isUnread) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    val date = item.publisheddate?.let { FeedUtils.formatDate(it.time) } ?: ""
                    Text(
                        listOfNotNull(item.author, date).filter { it.isNotEmpty() }.joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                    )
                }
                HorizontalDivider()
            }
        }
    }

    @Composable
    override fun renderDetail(item: Int) {
        val article = items.getOrNull(item) ?: return
        val html = articleHtml(article)
        AndroidView(
            factory = { context -> WebView(context).also { webView = it; it.webViewClient = linkClient } },
            update = { it.loadDataWithBaseURL(article.link, html, "text/html", "UTF-8", null) },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /** A link tapped in the article goes to onLinkClick. */
    private val linkClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            onLinkClick(request.url.toString(), getCurrentItem())
            return true
        }
    }

    /**
     * A link tapped in the article: an image opens in the image viewer (when the settings say so),
     * a web link in the browser.
     */
    fun onLinkClick(url: String, item: Item?) {
        if (ImageUtils.isImageUrl(url)) {
            if (item != null && core.preferences.control_open_image) {
                openImageGallery(baseActivity, core, item, resources.displayMetrics.widthPixels, url)
            }
        } else if (!url.startsWith("feedme://")) {
            BrowserAction.open(baseActivity, url)
        }
    }

    private fun articleHtml(item: Item): String {
        val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
        return ArticleHtmlBuilder.INSTANCE.buildArticle(
            ArticlePageLayoutInfo.get(this), core, item, ShowType.FEED, feed, true, false, false,
        ).content ?: ""
    }

    companion object {
        private const val PAGE_SIZE = 50

        /**
         * Opens the image viewer on the images of an article's text, in their order, at the one
         * of url (or the first); they are kept in the article's image folder.
         */
        @JvmStatic
        fun openImageGallery(activity: WindowHost, core: Core, item: Item, windowWidth: Int, url: String?) {
            val dir = core.providerCacheDir ?: run {
                Toast.makeText(activity, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show()
                return
            }
            val images = ArrayList<String>()
            ArticleHtmlBuilder.INSTANCE.resolveImageUrls(item.description ?: "", images, item.link, "src")
            if (images.isEmpty()) {
                return
            }
            ImageViewerFragment.show(activity, images, images.indexOf(url).coerceAtLeast(0), dir + item.md5Id + "/", windowWidth)
        }
    }
}
