package com.renvavel.feedme.ui.articles

import android.os.Bundle
import android.view.View
import android.webkit.WebView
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
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.menu.Shareable
import com.renvavel.feedme.menu.ToggleReadAction
import com.renvavel.feedme.rss.bo.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArticleContent
import unnamed.ArticleHtmlBuilder
import unnamed.BaseComposeListDetailFragment
import unnamed.FeedRepository
import unnamed.ItemQuery
import unnamed.WebViewScroller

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
            factory = { context -> WebView(context).also { webView = it } },
            update = { it.loadDataWithBaseURL(article.link, html, "text/html", "UTF-8", null) },
            modifier = Modifier.fillMaxSize(),
        )
    }

    private fun articleHtml(item: Item): String {
        val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
        return ArticleHtmlBuilder.INSTANCE.buildArticle(
            ArticlePageLayoutInfo.get(this), core, item, ShowType.FEED, feed, true, false, false,
        ).content ?: ""
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
