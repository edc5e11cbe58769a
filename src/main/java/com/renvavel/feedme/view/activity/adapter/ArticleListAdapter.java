/*
 * Recycler adapter for article rows that builds each row's ArticleItem with this adapter, the
 * activity, the core and the click listener.
 */
package com.renvavel.feedme.view.activity.adapter;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.core.Core;

import java.util.List;

import kale.adapter.CommonRcvAdapter;
import kale.adapter.item.AdapterItem;

public class ArticleListAdapter extends CommonRcvAdapter {

    FragmentActivity context;
    private Core core;
    MyItemClickListener listener;

    public ArticleListAdapter(List list, FragmentActivity context, Core core, MyItemClickListener listener) {
        super(list);
        this.context = context;
        this.core = core;
        this.listener = listener;
    }

    @Override
    public AdapterItem createItem(Object type) {
        return new ArticleItem(this, context, core, listener);
    }

    @Override
    public Object getItemType(Object o) {
        // Every element gets the same type from the core, so all rows share one kind of item.
        return core.getItemViewType();
    }
}
