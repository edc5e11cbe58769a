/*
 * Shows a swipeable set of articles, each rendered in its own WebView inside a ViewPager, and
 * routes link taps, menu commands and scroll commands to the article on screen. onViewCreated
 * queries the items named by the arguments. Once the container is laid out, it builds the pager
 * adapter around the per-position showTypes and webViews maps and the article state held in core.
 * After that, each page selection pauses and resumes WebViews, marks items read and refreshes the
 * toolbar. The current position lives in core.articleState and is saved on every change; onDestroy
 * clears that state and the item cache and destroys the held WebViews.
 */
package com.renvavel.feedme.ui.article

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.util.getOrDefault
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ArticlePageLayoutInfo
import com.renvavel.feedme.bo.RenderType
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.bookmark.evernote.EvernoteHelper
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.ItemReadMarker
import com.renvavel.feedme.core.LinkHandler
import com.renvavel.feedme.dao.ArticleDao
import com.renvavel.feedme.databinding.ArticleDetailBinding
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.menu.ArticleInfoProvider
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.menu.ScrollDownAction
import com.renvavel.feedme.menu.ScrollNextAction
import com.renvavel.feedme.menu.ScrollPrevAction
import com.renvavel.feedme.menu.ScrollUpAction
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.task.downloadimage.ImageDownloadHelper
import com.renvavel.feedme.ui.browser.BrowserChromeClient
import com.renvavel.feedme.ui.highlighter.HighlighterDialog
import com.renvavel.feedme.ui.imagebrowser.ImageBrowserFragment
import com.renvavel.feedme.view.dialog.FmDialog
import com.renvavel.support.ktx.afterLayout
import com.renvavel.utils.ColorUtils
import com.renvavel.utils.ErrorLogger
import com.renvavel.utils.FragmentUtils
import com.renvavel.utils.ImageUtils
import com.renvavel.utils.NumberUtils
import mobilizer.MobilizerReporter
import theme.AppTheme
import webview.WebViewStateSaver
import java.io.File

/**
 * The ArticleInfoProvider accessors all read currentItem, so they describe whichever article the
 * last updateCurrentItem call loaded.
 */
class ArticleDetailFragment : WebPageFragment<WebView>(), ArticleInfoProvider {

    private lateinit var binding: ArticleDetailBinding
    /**
     * Built only on the user_action path of onViewCreated, before setupPagerOnLayout hands it to
     * the pager adapter.
     */
    private var gestureDetector: GestureDetector? = null

    fun getPager(): ViewPager? = binding.pager
    /**
     * With no current item, title and link fall back to an empty string while feed title, date and
     * author return null.
     */
    override fun getTitle(): String = currentItem?.title ?: ""
    override fun getLink(): String = currentItem?.link ?: ""
    override fun getFeedTitle(): String? = currentItem?.feed?.title
    override fun getPublishedDate(): String? = currentItem?.publisheddateStr
    override fun getAuthor(): String? = currentItem?.author
    override fun getType(): Int = 2

    /**
     * Stores the chosen mode for the current position and re-renders that page. With AUTO, the
     * stored mode (FEED if none is stored) is flipped: nothing stored gives WEB, stored WEB gives
     * FEED, and any other stored value is kept unchanged.
     */
    fun toggleShowType(type: ShowType) {
        var showType = type
        if (showType == ShowType.AUTO) {
            // AUTO flips between the feed content and the web page
            showType = showTypes.getOrDefault(core.articleState.position, ShowType.FEED)
            if (showType == ShowType.FEED) {
                showType = ShowType.WEB
            } else if (showType == ShowType.WEB) {
                showType = ShowType.FEED
            }
        }
        showTypes.put(core.articleState.position, showType)
        reloadCurrentItemAt(core.articleState.position, null, RenderType.NORMAL)
    }

    /**
     * Shows the empty-state tips view and switches the action bar into its empty state.
     */
    fun showTips() {
        binding.tips.show(R.drawable.ic_doze_black_24dp)
        getFmActionBar()?.setEmptyState(true)
    }

    /**
     * binding is lateinit, so calling showTips before onCreateView has run would throw; this guard
     * turns that case into a no-op.
     */
    fun showTipsIfAttached() {
        if (::binding.isInitialized) {
            showTips()
        }
    }

    /**
     * A null highlighter opens the dialog on an empty one; the save button hands the edited
     * highlighter to pageList.saveHighlighter.
     */
    fun showHighlighterDialog(highlighter: Highlighter?) {
        HighlighterDialog(
            baseActivity,
            R.string.highlighter,
            R.string.common_save,
            highlighter ?: Highlighter(""),
        ) { pageList.saveHighlighter(it) }.show()
    }

    fun createHighlight(selectedText: String?) {
        // The colour is derived from the selected text itself, and null text becomes an empty
        // highlighter text.
        val color = ColorUtils.colorOf(selectedText)
        showHighlighterDialog(Highlighter(selectedText ?: "", false, true, color, false))
    }

    fun processUrl(url: String): Boolean {
        ErrorLogger.debug("processUrl, url:$url")
        if (url.startsWith("feedme://")) {
            when {
                url.startsWith("feedme://showFeedView/") -> toggleShowType(ShowType.FEED)
                url.startsWith("feedme://showWebView/") -> toggleShowType(ShowType.WEB)
                // Passes the current item's mobilizerInfo, which is null when there is no current
                // item.
                url.startsWith("feedme://reportMobilier/") -> MobilizerReporter.report(
                    core, mainActivity, currentItem?.mobilizerInfo
                )
                else -> LinkHandler.handleFeedMeUrl(baseActivity, url, currentItem)
            }
        } else if (url.startsWith("file://")) {
            if (core.mainPreferences.control_open_image) {
                // Local files open the image browser only when control_open_image is set;
                // otherwise the tap does nothing. A missing current item gives an empty id.
                openImageBrowser(baseActivity, core, url, currentItem?.md5Id.orEmpty())
            }
        } else if (ImageUtils.isImageUrl(url)) {
            if (core.mainPreferences.control_open_image) {
                openImageBrowser(baseActivity, core, url, currentItem?.md5Id.orEmpty())
            }
        } else if (url.startsWith("https://www.youtube.com/embed/")) {
            LinkHandler.openYoutubeHttps(baseActivity, url)
        } else if (url.startsWith("http://www.youtube.com/embed/")) {
            LinkHandler.openYoutubeHttp(baseActivity, url)
        } else if (url.startsWith("http://player.youku.com/embed/")) {
            BrowserAction.open(baseActivity, url)
        } else {
            BrowserAction.open(baseActivity, url)
        }
        return true
    }

    /**
     * Does nothing when core has no item at that index.
     */
    fun showItemAt(index: Int) {
        val i = core.getItem(index)
        if (i != null) {
            reloadPage(i, index, null)
        }
    }

    /**
     * launchWhenResumed holds the load until the fragment is resumed. It then returns without
     * loading if either the WebView or the item for that position is gone by then.
     */
    fun onOnePageLoaded(position: Int, html: String) {
        lifecycleScope.launchWhenResumed {
            val webView = getWebView(position) ?: return@launchWhenResumed
            val item = core.getItem(position) ?: return@launchWhenResumed
            loadContent(webView, html, item)
        }
    }

    /**
     * Renders the current page first and then its next and previous neighbours, which are the same
     * three pages whose state onDestroyView saves.
     */
    fun preloadPages() {
        reloadCurrentItemAt(core.articleState.position, null, RenderType.NORMAL)
        reloadCurrentItemAt(core.articleState.position + 1, null, RenderType.NORMAL)
        reloadCurrentItemAt(core.articleState.position - 1, null, RenderType.NORMAL)
    }

    override fun getFragmentId(): Int = 112

    /**
     * Menu items are addressed by string ids. Each service item follows its own enable flag, 703
     * is always hidden, and the four audio items share the single audio_enable flag.
     */
    override fun updateMenuVisibility() {
        setMenuItemVisible("501", core.mainPreferences.service_instapaper_enable)
        setMenuItemVisible("507", core.mainPreferences.service_karakeep_enable)
        setMenuItemVisible("502", core.mainPreferences.service_readability_enable)
        setMenuItemVisible("503", core.mainPreferences.service_evernote_enable)
        setMenuItemVisible("504", core.mainPreferences.service_wiz_enable)
        setMenuItemVisible("505", core.mainPreferences.service_wechat_enable)
        setMenuItemVisible("506", core.mainPreferences.service_wechat_moment_enable)
        setMenuItemVisible("703", false)
        setMenuItemVisible("715", core.mainPreferences.audio_enable)
        setMenuItemVisible("716", core.mainPreferences.audio_enable)
        setMenuItemVisible("718", core.mainPreferences.audio_enable)
        setMenuItemVisible("717", core.mainPreferences.audio_enable)
    }

    /**
     * In "ITEM" flip mode this moves the pager to the previous article; in any other mode it
     * scrolls the current WebView instead.
     */
    override fun scrollUp() {
        if ("ITEM" == core.mainPreferences.control_flip_mode) {
            ScrollPrevAction.perform(this, core, binding.pager)
        } else {
            ScrollUpAction.perform(this, core, binding.pager, getWebView())
        }
    }

    override fun scrollForward() {
        if ("ITEM" == core.mainPreferences.control_flip_mode) {
            ScrollNextAction.perform(this, core, binding.pager)
        } else {
            ScrollDownAction.perform(this, core, binding.pager, getWebView())
        }
    }

    override fun scrollToTop() {
        // Does nothing when there is no current WebView.
        getWebView()?.scrollTo(0, 0)
    }

    /**
     * While the chrome client is showing a custom view, back hides that view instead of leaving
     * the fragment. The == true comparison treats a null result as not showing.
     */
    override fun handleBack() {
        val chromeClient = getWebView()?.webChromeClient
        if (chromeClient is BrowserChromeClient && chromeClient.isCustomViewShowing() == true) {
            val customViewChromeClient = getWebView()?.webChromeClient
            if (customViewChromeClient is BrowserChromeClient) {
                customViewChromeClient.onHideCustomView()
            }
        } else {
            super.handleBack()
        }
    }

    /**
     * The tag links the WebView to its article's md5Id. With a null base URL, WebView uses
     * about:blank as the base, so relative links in the HTML do not resolve against the article's
     * site.
     */
    override fun loadContent(wv: WebView, html: String, item: Item) {
        try {
            wv.tag = item.md5Id
            wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } catch (e: NullPointerException) {
            ErrorLogger.error(e)
        }
    }

    override fun getPageLayoutInfo(): ArticlePageLayoutInfo =
        ArticlePageLayoutInfo.get(this)

    /**
     * The chosen index is looked up in the value array, so the label array and the value array
     * must stay the same length and order. Picking an entry forces WEB for the current position
     * and reloads the page with that mobilizer.
     */
    fun showMobilizerDialog() {
        val builder = FmDialog.Builder(baseActivity)
        builder.setTitle(R.string.sync_mobilizer)
        builder.setItems(R.array.entries_list_setting_ui_artdtl_mobilizer) { _, which ->
            val mobilizer = resources.getStringArray(R.array.entriesvalue_list_setting_ui_artdtl_mobilizer)[which]
            showTypes.put(core.articleState.position, ShowType.WEB)
            reloadPage(currentItem, core.articleState.position, mobilizer)
        }
        setDialog(builder.create())
        getDialog()?.show()
    }

    /**
     * Link, title and item are passed as they are, so all three are null when there is no current
     * item.
     */
    fun saveToEvernote() {
        EvernoteHelper.getInstance().save(
            baseActivity, core, currentItem?.link, currentItem?.title, currentItem
        )
    }

    fun sendToTodoist() {
        try {
            // link and title come from the hosting activity
            val link = (activity as ArticleInfoProvider).getLink()
            val title = (activity as ArticleInfoProvider).getTitle()
            val intent = Intent("android.intent.action.SEND")
            intent.setClassName("com.todoist", "com.todoist.QuickAddItemAsTask")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TEXT", "[$title]($link)")
            baseActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(baseActivity, R.string.common_activity_not_found_exception)
        }
    }

    /**
     * Runs super first, then destroys every WebView the fragment still holds and drops the shared
     * article state and item cache in core.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (i in 0 until webViews.size()) {
            val webview = webViews.valueAt(i)
            webview?.destroy()
        }

        core.clearArticleState()
        core.clearItemCache()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ArticleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Saves WebView state for the current page and both neighbours while the views still exist,
     * which is why it runs before super.onDestroyView.
     */
    override fun onDestroyView() {
        WebViewStateSaver.save(core, getWebView(core.articleState.position))
        WebViewStateSaver.save(core, getWebView(core.articleState.position - 1))
        WebViewStateSaver.save(core, getWebView(core.articleState.position + 1))

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a true user_action argument, only the tips are shown and no articles are
        // queried.
        if (arguments == null || !(arguments?.getBoolean("user_action") ?: false)) {
            showTips()
            return
        }
        gestureDetector = GestureDetector(baseActivity, ArticleGestureListener(this))
        // ArticleListType defaults to 1 when absent, and orZero maps a null to 0.
        val articleListType: Int = NumberUtils.orZero(arguments?.getInt("ArticleListType", 1))
        val filter = core.mainPreferences.filter
        pageList.items = ArticleDao.queryItems(
            articleListType,
            filter,
            arguments?.getString("Label") ?: "",
            arguments?.getString("FeedId") ?: "",
            arguments?.getString("Filter") ?: "",
            arguments?.getBoolean("IgnoreOnlyUnread", false) ?: false,
            core.mainPreferences.ui_artlist_order,
            -1, -1,
            core
        )
        // An empty query result shows the tips and then backs out of the fragment.
        if (pageList.items.isEmpty()) {
            showTips()
            handleBack()
            return
        }

        // Pager setup is deferred until the container has been laid out; the items it uses are
        // already loaded at this point.
        getContainerView()?.afterLayout {
            setupPagerOnLayout()
        }
        // The navigation panel appears unless its preference is "DISABLE", and its Compose content
        // is wrapped in the app theme.
        if ("DISABLE" != core.mainPreferences.control_artdtl_nav_panel) {
            pageList.loadNavigation()
            binding.navPanel.visibility = View.VISIBLE
            binding.navPanel.setContent {
                AppTheme(core.themeConfig) {
                    NavPanelContent(this@ArticleDetailFragment)
                }
            }
        } else {
            binding.navPanel.visibility = View.GONE
        }
    }

    /**
     * Copies the items into the article state and saves it before building the adapter. A stale
     * position is reset, e.g. position 12 with 10 items becomes 0.
     */
    private fun setupPagerOnLayout() {
        binding.tips.hide()
        val state = core.articleState
        state.items = pageList.items.toList()
        if (state.position >= pageList.items.size) {
            state.position = 0
        }
        core.saveArticleState(state)
        val pager = binding.pager
        pager.adapter = ArticlePagerAdapter(
            this, core, getDialog(), gestureDetector, showTypes, webViews, pageList.items.size
        )
        // Passing false jumps straight to the saved page without a scroll animation.
        pager.setCurrentItem(state.position, false)
        // Clearing first stops a repeated setup from stacking page-change listeners.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(scrollState: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The WebView is paused before and resumed after selectionModel.select, and
            // currentItem is refreshed only after that, so the first mark applies to the article
            // being left.
            override fun onPageSelected(position: Int) {
                getWebView()?.onPause()
                // currentItem still holds the article being left here
                ItemReadMarker.mark(currentItem, core)
                selectionModel.select(position)
                getWebView()?.onResume()
                updateCurrentItem(false)
                if (mainActivity.isAutoMarkRead()) {
                    ItemReadMarker.mark(currentItem, core)
                }
                refreshMenu()
            }
        })
        updateCurrentItem(true)
    }

    /**
     * Reloads currentItem from the saved position, then refreshes and saves the state. The label
     * is 1-based, e.g. position 4 with total 20 shows "5/20". The first call builds the toolbar;
     * later calls only refresh it.
     */
    private fun updateCurrentItem(initial: Boolean) {
        val state = core.articleState
        currentItem = core.getItem(state.position)
        state.refresh()
        core.saveArticleState(state)
        setPositionText("${state.position + 1}/${state.total}")
        if (initial) {
            initToolbar()
            return
        }
        refreshToolbar()
    }

    companion object {
        @JvmStatic
        fun openImageBrowser(activity: FragmentActivity, core: Core, s: String?, id: String) {
            core.getImagePath() ?: run {
                Toast.makeText(activity, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show()
                return
            }
            val decodeImage = ImageDownloadHelper.getFileName(s)
            val file = File("${core.getImagePath()}$id/")
            if (file.isDirectory) {
                val files = file.listFiles { _, name -> ImageUtils.isImageFile(name) }
                if (files.isNullOrEmpty()) {
                    return
                }

                val f = ImageBrowserFragment()
                val args = bundleOf()
                args.putString("Path", "${core.getImagePath()}$id/")
                args.putString("CurrentImage", decodeImage)
                f.arguments = args
                FragmentUtils.show(activity, f)
            }
        }
    }
}
