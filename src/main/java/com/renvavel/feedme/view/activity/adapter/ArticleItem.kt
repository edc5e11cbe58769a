/*
 * Binds one row of the article list to a RenderItem and handles its clicks. getLayoutResId picks
 * the row layout from core.itemViewType and caches that type. bindViews then looks up the views
 * the layout contains and drops the thumbnail or summary view when preferences turn it off.
 * handleData fills the remaining views from the item: feed title, state text, summary, title,
 * flag, star, thumbnail and a horizontal strip of images and audio. A second handleData overload
 * takes partial-update payloads and passes them to the shared ProgressButtonManager only when this
 * row's item is the one being played.
 */
package com.renvavel.feedme.view.activity.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.NavigationProvider
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.highlighter.HighlightUtil
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.activity.BasePlayActivity
import com.renvavel.feedme.view.activity.ImageActivity
import com.renvavel.feedme.view.controller.RenderItem
import com.renvavel.recyclerview.FmRecyclerView
import com.renvavel.support.ktx.onClick
import com.renvavel.utils.ContextUtils
import com.renvavel.utils.GlideUtils
import com.renvavel.utils.HtmlUtil
import com.renvavel.utils.LogUtils
import com.renvavel.utils.StringPalette
import com.renvavel.utils.StringUtil
import com.renvavel.utils.tintWithAccentColor
import com.renvavel.utils.tintWithSecondaryTextColor
import com.wildma.wildmaexpandfoldtext.Expandable
import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

/**
 * The context must be a BasePlayActivity, because it is cast to one below; any other
 * FragmentActivity makes construction throw ClassCastException.
 */
class ArticleItem(private val adapter: ArticleListAdapter,
                       context: FragmentActivity,
                       private val core: Core,
                       private val listener: MyItemClickListener?) : AdapterItem<RenderItem>, View.OnClickListener, View.OnLongClickListener {

    @JvmField
    var mainView: ViewGroup? = null
    @JvmField
    var checkView: ImageView? = null
    @JvmField
    var crossView: ImageView? = null
    private var feedIcon: ImageView? = null
    private var starView: ImageView? = null
    private var flagView: ImageView? = null
    private var podcastView: ImageView? = null
    private var articleFeedTitleView: TextView? = null
    private var feedTitleView: TextView? = null
    private var thumbView: ImageView? = null
    private var titleView: TextView? = null
    private var summaryView: TextView? = null
    private var visionBar: View? = null
    private var scrollView: FmRecyclerView? = null
    private var expandBtn: TextView? = null
    /**
     * Row kind copied from core.itemViewType in getLayoutResId. bindViews, handleData and onClick
     * all branch on it, so it must be set before bindViews runs.
     */
    private var type = 0
    /**
     * Position passed to the last handleData call. The click listeners report this value.
     */
    @JvmField
    var pos: Int = 0
    private var item: Item? = null
    private var root: View? = null
    private val context = context as BasePlayActivity

    /**
     * One manager per row, shared with every ScrollAudioItem created in initScrollLayout, so
     * payload events and the strip's audio items update the same progress state.
     */
    private val progressButtonManager = ProgressButtonManager(this.context, core)

    /**
     * The type is cached here as a side effect, so the views bindViews looks for match the layout
     * returned. Type 6 falls back to the plain list layout when audio is off. Any unmatched type,
     * 3 included, also gets the list layout.
     */
    override fun getLayoutResId(): Int {
        this.type = core.itemViewType
        return when (this.type) {
            5 -> {
                R.layout.fragment_articlelist_vision_base
            }
            8 -> {
                R.layout.fragment_articlelist_twitter_base
            }
            7 -> {
                R.layout.fragment_articlelist_list2_base
            }
            4 -> {
                R.layout.fragment_articlelist_card_base
            }
            6 -> {
                if (core.mainPreferences.audio_enable) {
                    R.layout.fragment_articlelist_podcast_base
                } else {
                    R.layout.fragment_articlelist_list_base
                }
            }
            1 -> {
                R.layout.fragment_articlelist_mini_base
            }
            else -> {
                R.layout.fragment_articlelist_list_base
            }
        }
    }

    /**
     * Assumes the layout contains mainView, since every later lookup dereferences it with !!.
     * Views the layout lacks stay null, and handleData skips them.
     */
    override fun bindViews(view: View) {
        this.root = view
        mainView = view.findViewById(R.id.mainView)
        checkView = view.findViewById<View>(R.id.checkView) as ImageView?
        crossView = view.findViewById<View>(R.id.crossView) as ImageView?
        flagView = mainView!!.findViewById<View>(R.id.articleFilterView) as ImageView?
        starView = mainView!!.findViewById<View>(R.id.starView) as ImageView?
        podcastView = mainView!!.findViewById<View>(R.id.podcastView) as ImageView?


        thumbView = mainView!!.findViewById<View>(R.id.articleThumbs) as ImageView?
        if (thumbView != null && type == 3) {
            // Setting thumbView to null makes every later thumbView != null check skip this row,
            // so no click handler or image load is attached.
            if (core.mainPreferences.ui_artlist_layout_thumbnail) {
                thumbView!!.visibility = View.VISIBLE
            } else {
                thumbView!!.visibility = View.GONE
                thumbView = null
            }
        }

        feedIcon = mainView!!.findViewById<View>(R.id.feedIcon) as ImageView?
        articleFeedTitleView = mainView!!.findViewById<View>(R.id.articleFeedTitleView) as TextView?
        feedTitleView = mainView!!.findViewById<View>(R.id.feedTitleView) as TextView?

        summaryView = mainView!!.findViewById<View>(R.id.summaryView) as TextView?
        if (summaryView != null) {
            summaryView!!.typeface = core.fontManager.getTypeface()
            // For row types 3, 7 and 4, a disabled summary preference hides the view and nulls the
            // field, so handleData never fills it.
            if (type == 3 || type == 7 || type == 4) {
                if (core.mainPreferences.ui_artlist_layout_summary) {
                    summaryView!!.visibility = View.VISIBLE
                } else {
                    summaryView!!.visibility = View.GONE
                    summaryView = null
                }
            }
        }

        scrollView = mainView!!.findViewById<View>(R.id.scrollView) as FmRecyclerView?

        titleView = mainView!!.findViewById<View>(R.id.articleTitleView) as TextView?
        titleView?.typeface = core.fontManager.typeface

        expandBtn = mainView!!.findViewById<View>(R.id.expandBtn) as TextView?
        expandBtn?.typeface = core.fontManager.typeface
        expandBtn?.setTextColor(core.themeBean.getAccentColor())

        visionBar = mainView!!.findViewById<View>(R.id.visionBar)
        // substring(1) drops the leading '#', so a "#202020" background becomes "#cc202020". The
        // code assumes the theme color starts with '#'.
        visionBar?.setBackgroundColor(Color.parseColor("#cc" + core.themeBean.backgroundColor.substring(1)))// 背景色加上 cc 透明度

        // Root clicks go through onClick, which ignores them for type 8 rows.
        view.onClick {
            onClick(it)
        }
        view.setOnLongClickListener(this)
    }


    override fun setViews() {
        // The vision layout (type 5) gets no thumbnail handlers. The long-click lambda reads item
        // when it fires, which is after handleData has assigned it.
        if (thumbView != null && type != 5) {
            thumbView!!.setOnClickListener(this)
            thumbView!!.setOnLongClickListener {
                NavigationProvider.gotoBlockImageAdd(context as BaseActivity, this.item!!.fid, this.item!!.visualOri, this.item!!.visual)
                true
            }
        }
    }

    /**
     * Does nothing when the RenderItem or its item is null, so the row keeps whatever it showed
     * before.
     */
    override fun handleData(map: RenderItem?, holder: RecyclerView.ViewHolder?, i: Int) {
        map ?: return

var time = System.currentTimeMillis()
        // Lets code holding only the row view get back to this ArticleItem.
        root!!.tag = this
        item = map.item ?: return

        // 专为podcast页面初始化进度条
        if (type == 6 && core.mainPreferences.audio_enable) {
            // Looks up the play-list entry by item id so the progress button reflects this
            // article's playback state. This runs only for the podcast layout with audio enabled.
            val playItem = core.playLogic.getPlayList().find(item!!.id)
            progressButtonManager.init(playItem, item, root)
        }

        if (podcastView != null) {
            if (this.item!!.isPodcast) {
                podcastView!!.visibility = View.VISIBLE
                tintWithSecondaryTextColor(podcastView, core)
            } else {
                podcastView!!.visibility = View.GONE
            }
        }
        this.pos = i

        // 更新订阅源标题（设置是否显示订阅源）
        if (feedTitleView != null) {
            // An empty or blank feed title hides the view. When feed coloring is on, the text
            // color comes from StringPalette applied to the title string itself.
            val feedTitle = map.getFeedTitle(core)
            if (Helper.isBlank(feedTitle)) {
                feedTitleView!!.visibility = View.GONE
            } else {
                feedTitleView!!.visibility = View.VISIBLE
                feedTitleView!!.text = feedTitle
                if (core.mainPreferences.ui_artlist_feed_color) {
                    feedTitleView!!.setTextColor(StringPalette.generate(feedTitle!!))
                }
            }
        }

        // 更新状态
        if (articleFeedTitleView != null) {
            val stateString = map.getStateString(core)
            if (Helper.isBlank(stateString)) {
                articleFeedTitleView!!.visibility = View.GONE
            } else {
                articleFeedTitleView!!.visibility = View.VISIBLE
                articleFeedTitleView!!.text = stateString
            }
        }
LogUtils.debug("asdfasfdafa 1 cost " + (System.currentTimeMillis() - time))
        time = System.currentTimeMillis()
        // 摘要（设置是否显示描述）
        if (summaryView != null) {
            val summaryText = map.item.description
            if (!Helper.isBlank(summaryText)) {
                summaryView!!.visibility = View.VISIBLE
                // Characters up to and including space are trimmed before the HTML is converted.
                // Configured highlighters are then applied to the result.
                val text = HtmlUtil.fromHtml(summaryText!!.trim { it <= ' ' }, false)
LogUtils.debug("asdfasfdafa 1.1 cost " + (System.currentTimeMillis() - time))
                val time21 = System.currentTimeMillis()
                val highlighters = core.instanceManager.highlighterIO.highlighters
LogUtils.debug("asdfasfdafa 1.2 cost " + (System.currentTimeMillis() - time21))
                val time22 = System.currentTimeMillis()
                val highlightString = HighlightUtil.getHighlightString(text, highlighters)
LogUtils.debug("asdfasfdafa 1.3 cost " + (System.currentTimeMillis() - time22))
                time = System.currentTimeMillis()
                summaryView!!.text = highlightString

                // The summary is kept two units smaller than the title: a list font size of 16
                // gives a 14 summary.
                summaryView!!.textSize = (core.mainPreferences.ui_artlist_fontsize - 2).toFloat()
            } else {
                summaryView!!.visibility = View.GONE
            }
        }
LogUtils.debug("asdfasfdafa 2 cost " + (System.currentTimeMillis() - time))

        time = System.currentTimeMillis()
        // 更新横向滚动视图
        if (type == 7 || type == 8) {
            // The image and audio strip is rebuilt on every bind, only for types 7 and 8.
            initScrollLayout()
        }
LogUtils.debug("asdfasfdafa 3 cost " + (System.currentTimeMillis() - time))
        // icon
        time = System.currentTimeMillis()
        if (feedIcon != null) {
            val faviconUrl = Feed.faviconUrl(this.item!!.fid)
            // Whether the favicon image is actually fetched depends on Helper.canUseTraffic and
            // the article-detail image-download preference.
            GlideUtils.into(feedIcon!!, faviconUrl, Helper.canUseTraffic(core.mainPreferences.ui_artdtl_downloadimage, core), core.placeHolderId, false, false, context)
        }
LogUtils.debug("asdfasfdafa 4 cost " + (System.currentTimeMillis() - time))

        time = System.currentTimeMillis()
        if (type == 8) {
            // Twitter-style rows show rendered web content instead of the plain title. Quote
            // stripe width, quote margin and accent color come from resources and the theme.
            titleView!!.text = StringUtil.toTwitterStyle(
                Helper.getSimpleWebContent(item, core),
                0,
                core.themeBean.getPrimaryTextColor(),
                mainView!!.context.resources.getDimension(R.dimen.quote_stripe_width),
                mainView!!.context.resources.getDimension(R.dimen.quote_margin),
                core.themeBean.getAccentColor())
            // Collapsed or expanded state comes from map.expanded (1 or 0). The Expandable
            // pre-draw listener switches the text with expandBtn, so the twitter layout must
            // contain that button.
            titleView!!.viewTreeObserver.addOnPreDrawListener(
                Expandable(
                    titleView!!,
                    expandBtn!!,
                    if (map.expanded) 1 else 0,
                    mainView!!.context.getString(R.string.ui_artlist_expand),
                    mainView!!.context.getString(R.string.ui_artlist_collapse),
                    7,
                    object : ExpandListener(map) {
                    })
            )
            // Makes links in the rendered content respond to taps.
            titleView!!.movementMethod = LinkMovementMethod.getInstance()
        } else {
            var decodeTitle = map.item.title
            // HTML in titles is decoded only for feeds that core.needDecodeHtml selects. A null
            // title becomes an empty string before highlighting.
            if (core.needDecodeHtml(item!!.fid)) {
                decodeTitle = HtmlUtil.fromHtml(decodeTitle, false)
            }
            var title = decodeTitle
            if (title == null) {
                title = ""
            }

            titleView!!.text = HighlightUtil.getHighlightString(title, core.instanceManager.highlighterIO.highlighters)
        }

        titleView!!.textSize = core.mainPreferences.ui_artlist_fontsize.toFloat()
        // A starred or unread article gets a fake-bold title in the primary text color. A read,
        // unstarred one uses the secondary color without bold.
        val isImportant = map!!.item.isStarred || map!!.item.isUnread
        titleView!!.paint.isFakeBoldText = isImportant

        if (isImportant) {
            titleView!!.setTextColor(Color.parseColor(core.themeBean.primaryTextColor))
        } else {
            titleView!!.setTextColor(Color.parseColor(core.themeBean.secondaryTextColor))
        }
LogUtils.debug("asdfasfdafa 5 cost " + (System.currentTimeMillis() - time))

time = System.currentTimeMillis()
// Flag
        if (map!!.item.flag == 3) {
            flagView!!.visibility = View.VISIBLE
            Core.setImageResource(flagView, 31, context)
            tintWithAccentColor(flagView, core)
        } else if (map!!.item.flag == 2) {
            flagView!!.visibility = View.VISIBLE
            Core.setImageResource(flagView, 65, context)
            tintWithSecondaryTextColor(flagView, core)
        } else {
            flagView!!.visibility = View.GONE
        }

        // Star
        if (map!!.item.star == 1
            || map!!.item.star == 2) {
            starView!!.visibility = View.VISIBLE
            Core.setImageResource(starView, 60, context)
            tintWithAccentColor(starView, core)
        } else {
            starView!!.visibility = View.GONE
        }

        // thumbnail
        if (thumbView != null) {
            val url = map.item.visual
            // Uses the same traffic check as the favicon, plus the face-detect preference.
            GlideUtils.into(thumbView!!, url, Helper.canUseTraffic(core.mainPreferences.ui_artdtl_downloadimage, core), core.placeHolderId, core.mainPreferences.lab_face_detect, true, context)
        }

        // The left and right quick-action icons follow the user's fast-action preference codes,
        // resolved through getImageView.
        checkView!!.setImageResource(getImageView(core.mainPreferences.control_fast_act_left))
        crossView!!.setImageResource(getImageView(core.mainPreferences.control_fast_act_right))
LogUtils.debug("asdfasfdafa 6 cost " + (System.currentTimeMillis() - time))
    }

    /**
     * Builds the strip models in a fixed order: an audio entry first when audio is enabled and the
     * item is a podcast, then one image entry per cached file.
     */
    private fun initScrollLayout() {
        val items = ArrayList<ScrollModel>()

        if (core.mainPreferences.audio_enable && item!!.isPodcast) {
            val model = ScrollModel()
            model.type = 2
            model.item = item
            items.add(model)
        }
        if (item!!.imgcnt > 0) {
            val list: MutableList<String> = ArrayList()
            val md5Id = item!!.md5Id
            ImageActivity.getImages(list, core.cachePath + md5Id + "/", "image_" + md5Id + "_")
            for (url in list) {
                val model = ScrollModel()
                model.type = 1
                model.url = "file://$url"
                model.item = item
                items.add(model)
            }
        }

        if (items.size > 0) {
            scrollView!!.visibility = View.VISIBLE
            // A new adapter is attached on each bind. The model type acts as the view type: 1
            // creates an image item, and any other value, including 2, creates an audio item.
            scrollView!!.adapter = object : CommonRcvAdapter<ScrollModel>(items.toList()) {
                override fun getItemType(model: ScrollModel?): Int? {
                    return model?.type ?: 0
                }

                override fun createItem(`object`: Any): AdapterItem<ScrollModel> {
                    return if ((`object` as Int) == 1) {
                        ScrollImageItem(context, core)
                    } else {
                        ScrollAudioItem(context, core, progressButtonManager)
                    }
                }
            }
            scrollView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            // With no audio and no cached images, the strip is hidden entirely.
            scrollView!!.visibility = View.GONE
        }
    }

    /**
     * 把具体事件处理分发到不同的item上
     */
    override fun handleData(t: RenderItem?, holder: RecyclerView.ViewHolder?, position: Int, type: Any?) {
        // Only the first payload is used. A size other than one is logged but not rejected.
        val payload = type as List<Any>
        if (payload.size != 1) {
LogUtils.warn("handleData, payloads size:" + payload.size)
        }

        val event = payload[0]
        // Events reach the progress button only when this row's item id equals the play service's
        // current item and audio is enabled.
        if (item!!.id == context.playService.item.id && core.mainPreferences.audio_enable) {
            progressButtonManager.onEvent(event)
        }
    }

    /**
     * 横向滚动列表的数据项
     */
    class ScrollModel {

        /**
         * 1 marks an image entry that uses url, 2 an audio entry. Both carry the article in item.
         */
        var type = 0
        var url: String? = null
        var item: Item? = null
    }

    override fun onClick(v: View) {
        // Type 8 rows do not forward plain clicks to the listener.
        if (type != 8) {
            listener?.onItemClick(v, pos)
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Without a listener the long click returns false, so the event is not consumed.
        return listener?.onItemLongClick(v, pos) ?: false
    }

    // 返回值为 R.styleable.MyView 中的属性下标
    private fun getImageView(what: String): Int {
        // Maps a fast-action preference code to a MyView styleable index. Unknown codes map to 0.
        return when (what) {
            "100" -> 49
            "101" -> 60
            "102" -> 64
            "103", "200" -> 57
            "104" -> 31
            "201" -> 12
            "202" -> 18
            "300" -> 3
            "715" -> 40
            "716" -> 45
            "717" -> 43
            "718" -> 42
            "500" -> 53
            "501" -> 30
            "502" -> 50
            "503" -> 21
            "504" -> 70
            "505" -> 68
            "506" -> 69
            else -> 0
        }.run {
            // The index is resolved against the context's theme into a drawable resource id, so
            // the icon follows the current theme.
            ContextUtils.getStyledAttributeResourceValue(context, R.styleable.MyView, this)
        }
    }
}
