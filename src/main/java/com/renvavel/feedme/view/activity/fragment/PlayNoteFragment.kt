package com.renvavel.feedme.view.activity.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.dao.ItemDAO
import com.renvavel.feedme.view.event.PlayNewEvent
import com.renvavel.utils.LogUtils
import com.renvavel.utils.PodcastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayNoteFragment : BasePlayFragment() {

    var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_play_note, container, false)
        // Registering happens here but unregistering only happens in onDestroy. onCreateView can
        // run again for the same instance, and EventBus throws when an already registered
        // subscriber registers again, hence the guard.
        initLayout(root)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return root
    }

    private fun initLayout(root: View?) {
        try {
            val webView = root!!.findViewById(R.id.webView) as WebView
            // Hidden first so that nothing is shown when nothing is playing or the item is
            // missing; it becomes visible only once an item is found.
            webView.visibility = View.GONE

            val playing = core.playLogic.playList.playing ?: return
            val item = ItemDAO.get(playing.itemId, core)
            if (item == null) {
                return
            }
            webView.visibility = View.VISIBLE
            val feed = FeedDAO.get(item.fid, core)
            // Builds the page from the item and its feed with AUTO show type; only the content
            // string is used.
            val htmlData = Helper.getWebContent4View(activity, core, item, ShowType.AUTO, feed, 0, 0, false, true).content
            webView.setBackgroundColor(Color.parseColor(core.themeBean.backgroundColor))
            // Images inside the notes are not fetched from the network.
            webView.settings.blockNetworkImage = true
            // A null base URL means relative links in the notes do not resolve against any site.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
            webView.webViewClient = object : WebViewClient() {
                // Both overloads are overridden because older Android versions call only the
                // String variant. Any other URL falls through to the default handling.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (request.url.toString().startsWith("feedme://podcast/")) {
                        process(request.url.toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("feedme://podcast/")) {
                        process(url)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    fun process(url: String) {
        val text = url.substring("feedme://podcast/".length)
        // If no play service is bound, the seek is silently skipped.
        playService?.seekTo(PodcastUtil.stringToMsec(text))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayNewEvent?) {
        // Rebuilds the notes for the newly playing item, reusing the same root view.
        initLayout(root)
    }
}
