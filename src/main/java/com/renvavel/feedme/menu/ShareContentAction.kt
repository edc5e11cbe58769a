/*
 * Menu action that shares the current article as a file. The file holds the article's HTML email
 * content and is placed in a folder under external storage named after the item's md5 id.
 */
package com.renvavel.feedme.menu

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.ArticleHtmlBuilder
import unnamed.FeedRepository
import unnamed.WindowHost

class ShareContentAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_share_content

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_share, R.drawable.ic_share_white_24dp)

    override fun onActive() {
        // Both reads cast the fragment to ArticlesFragment, so any other fragment type throws.
        val item = (getFragment() as ArticlesFragment).currentItem
        val type = (getFragment() as ArticlesFragment).currentShowType
        shareContent(getCore(), item, getActivity(), type)
    }

    companion object {
        /**
         * Returns quietly for a null item. The feed lookup and HTML build run before the storage
         * check, so when there is no external storage that work is done and then only a short
         * toast appears.
         */
        fun shareContent(core: Core, item: Item?, activity: FragmentActivity, type: ShowType) {
            if (item == null) return
            val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
            val text = ArticleHtmlBuilder.INSTANCE.buildEmailContent(core, item, feed, type)
            if (core.externalStoragePath == null) {
                Toast.makeText(core, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show()
                return
            }
            // This is plain string concatenation, so externalStoragePath must already end with a
            // separator for the item folder to sit inside it. For example, a path ending in
            // "/files/" with md5Id "abc" gives "/files/abc/".
            val directory = core.externalStoragePath + item.md5Id + "/"
            Helper.chooseShareFileActivity(directory, item.title, text, activity)
        }
    }
}
