/*
 * Binds an audio row in the article list by passing the item's play-list entry, the item and the
 * row view to the shared progress button manager.
 */
package com.renvavel.feedme.view.activity.adapter

import android.content.Context
import android.view.View
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import kale.adapter.item.SimpleAdaperItem

class ScrollAudioItem(
        var context: Context,
        var core: Core,
        var progressButtonManager: ProgressButtonManager) : SimpleAdaperItem<ArticleItem.ScrollModel>() {

    var root: View? = null

    /**
     * Only the root is kept, because the manager finds its own views inside it.
     */
    override fun bindViews(root: View) {
        this.root = root
    }

    override fun setViews() {
    }

    override fun handleData(t: ArticleItem.ScrollModel?, position: Int) {
        val playList = core.playLogic.playList
        // A null model or item leaves a null id for this lookup, and whatever comes back is passed
        // on unchanged.
        val playItem = playList.find(t?.item?.id)
        progressButtonManager.init(playItem, t?.item, root)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_articlelist_list2_item_audio

}
