/*
 * Caches a row's content view, two side images and current position.
 */
package com.renvavel.lib.view.swipelistview;

import android.view.View;
import android.widget.ImageView;

public class SwipeListViewViewHolder {

    public View mainView;
    public ImageView checkView;
    public ImageView crossView;
    public int pos;
}
