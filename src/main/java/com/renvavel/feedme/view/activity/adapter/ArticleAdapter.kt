/*
 * Supplies a ViewPager with one FmWebView per article position, building each page lazily in
 * instantiateItem and tearing it down in destroyItem. Each new page is registered under its
 * position in the caller-owned map and showTypeMap, so the activity can find it later. The page is
 * drawn in a loading state first, and then a LoadOnePageTask for that position is handed to
 * SupportUtils.executeTask. Touch, scroll, long-press, key and highlighter-menu events are all
 * forwarded to the activity, and the page count stays fixed at the size given when the adapter is
 * built.
 */
package com.renvavel.feedme.view.activity.adapter

import android.app.Dialog
import android.graphics.Color
import android.util.SparseArray
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewpager.widget.PagerAdapter
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.RenderType
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.task.loadpage.LoadOnePageTask
import com.renvavel.feedme.view.activity.ArticleActivity
import com.renvavel.feedme.view.activity.MyWebViewClient
import com.renvavel.feedme.view.activity.OnWebViewLongClickListener
import com.renvavel.utils.SupportUtils
import com.renvavel.widget.FmWebView

/**
 * The two SparseArrays are shared with the caller and keyed by pager position; this adapter adds
 * entries as pages are created and removes them as pages are destroyed.
 */
class ArticleAdapter(
    private val activity: ArticleActivity,
    private val core: Core,
    private val dialog: Dialog?,
    private val gestureDetector: GestureDetector,
    var showTypeMap: SparseArray<ShowType>,
    private val map: SparseArray<WebView>,
    private val size: Int
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val webView = FmWebView(activity)
        // The position is stored both as a tag here and as the view id below, so either lookup
        // finds the page.
        webView.setTag(R.id.tag_position, position)
        // When the hardware-acceleration preference is off, each page is forced onto a software
        // layer.
        if (!core.mainPreferences.ui_hardware_accelerated) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        container.addView(webView)
        setWebSettings(webView)
        webView.id = position
        webView.setBackgroundColor(Color.parseColor(core.themeBean.backgroundColor))
        // The client is given this page's settings object.
        webView.webViewClient = MyWebViewClient(activity, webView.getSettings())
        // 手势
        webView.setOnTouchListener(View.OnTouchListener { v, event -> gestureDetector.onTouchEvent(event) })
        // NestScrollView的滑动控制
        webView.setOnScrollVerticalChangeListener { v, scrollY -> activity.coordinatorHelper.onScrollVChange(v, scrollY) }
        webView.setOnLongClickListener(OnWebViewLongClickListener(dialog, activity))
        // The activity's return value decides whether the key event counts as consumed.
        webView.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> activity.onUpDownKey(event.action, keyCode) })
        // The menu is initialised and then its custom entries cleared, before the highlighter text
        // is assigned.
        webView.initMenu()
        webView.clearCustomMenu()
        // 添加高亮
        webView.menuText = R.string.highlighter
        webView.actionSelectListener = object : FmWebView.ActionSelectListener {
            override fun onClick(clickText: String, share: String) {
                // Actions are matched by their displayed text, so this check relies on the same
                // string resource used for menuText.
                if (clickText == activity.getString(R.string.highlighter)) {
                    activity.showHighlighterEditNewDialog(share)
                }
            }
        }
        // Every newly created page starts as AUTO and replaces any earlier value for this
        // position.
        showTypeMap.put(position, ShowType.AUTO)
        // The loading state is rendered before the page task is handed off.
        activity.renderWebView(position, webView, RenderType.LOADING)
        SupportUtils.executeTask(LoadOnePageTask(activity, core, position, activity))
        map.put(position, webView)
        return webView
    }

    /**
     * Cleanup assumes instantiateItem stored a view for this position; the children are removed
     * before destroy(), then both map entries are dropped.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        map.get(position).removeAllViews()
        map.get(position).destroy()
        map.remove(position)
        showTypeMap.remove(position)
    }

    override fun getCount(): Int {
        return size
    }

    fun setWebSettings(webView: WebView) {
        webView.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            domStorageEnabled = true
            javaScriptEnabled = true
            allowFileAccess = true
        }
    }

    /**
     * instantiateItem returns the web view itself as the page key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
