/*
 * Adapter item that inflates the htmlview_p layout and shows an HtmlItem's text in its title
 * TextView; HtmlView uses it for type 1 items.
 */
package com.renvavel.htmlview;

import android.view.View;
import android.widget.TextView;

import com.renvavel.utils.R;

import kale.adapter.item.SimpleAdaperItem;

public class PItem extends SimpleAdaperItem<HtmlItem> {

    TextView title;

    @Override
    public int getLayoutResId() {
        return R.layout.htmlview_p;
    }

    @Override
    public void bindViews(View root) {
        this.title = (TextView) root.findViewById(R.id.title);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(HtmlItem item, int position) {
        title.setText(item.content);
    }

}
