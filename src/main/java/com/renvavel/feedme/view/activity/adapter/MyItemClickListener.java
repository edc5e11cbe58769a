/*
 * Reports taps and long presses on a list row together with its position.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.view.View;

public interface MyItemClickListener {

    public void onItemClick(View v, int position);

    public boolean onItemLongClick(View v, int position);

}
