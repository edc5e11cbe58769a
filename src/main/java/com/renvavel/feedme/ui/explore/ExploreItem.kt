/*
 * Shows one explore result as a list row. bindViews keeps the row view and its data binding.
 * handleData then hands the result, the shared Core and the explore view model to the layout, and
 * makes a tap report the result and its position to the listener.
 */
package com.renvavel.feedme.ui.explore

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.databinding.ExploreItemBinding
import com.renvavel.feedme.view.activity.adapter.ItemClickListener
import kale.adapter.item.AdapterItem

class ExploreItem(
    private val mCore: Core,
    private val mVm: ExploreViewModel,
    private val listener: ItemClickListener<ExploreResult>
) : AdapterItem<ExploreResult> {

    private var root: View? = null
    private var bind: ExploreItemBinding? = null
    /**
     * Overwritten on every handleData call, so a click reports the row's most recent position.
     */
    private var pos: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.explore_item
    }

    override fun bindViews(view: View) {
        root = view
        bind = DataBindingUtil.bind<ExploreItemBinding>(view)
    }

    override fun setViews() {
    }

    override fun handleData(r: ExploreResult, holder: RecyclerView.ViewHolder?, position: Int) {
        pos = position
        bind?.apply {
            item = r
            core = mCore
            vm = mVm
        }
        root?.apply {
            setOnClickListener { v -> listener.onItemClick(v, r, pos) }
        }
    }

    override fun handleData(t: ExploreResult, holder: RecyclerView.ViewHolder?, position: Int, type: Any?) {
    }

}
