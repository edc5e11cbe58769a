/*
 * Renders one feed entry as a list row. bindViews keeps the inflated root and its data binding,
 * and each handleData call fills the binding with the entry and the view model. It also routes row
 * clicks to the listener with the entry and its position.
 */
package com.renvavel.feedme.ui.explore

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.ExploreFeedItemBinding
import com.renvavel.feedme.view.activity.adapter.ItemClickListener
import com.renvavel.rssparser.Rss
import kale.adapter.item.AdapterItem

class ExploreFeedItem(
    private val mVm: ExploreFeedViewModel,
    private val listener: ItemClickListener<Rss.Channel.Item>
) : AdapterItem<Rss.Channel.Item> {

    private var root: View? = null
    private var bind: ExploreFeedItemBinding? = null
    /**
     * Last position given to handleData; the click lambda reads it at tap time.
     */
    private var pos: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.explore_feed_item
    }

    override fun bindViews(view: View) {
        root = view
        bind = DataBindingUtil.bind<ExploreFeedItemBinding>(view)
    }

    override fun setViews() {
    }

    override fun handleData(r: Rss.Channel.Item, holder: RecyclerView.ViewHolder?, position: Int) {
        pos = position
        // Safe calls make handleData do nothing before bindViews has run.
        bind?.apply {
            item = r
            vm = mVm
        }
        root?.apply {
            setOnClickListener { v -> listener.onItemClick(v, r, pos) }
        }
    }

    override fun handleData(t: Rss.Channel.Item, holder: RecyclerView.ViewHolder?, position: Int, type: Any?) {
    }

}
