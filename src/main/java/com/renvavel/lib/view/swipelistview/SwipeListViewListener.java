package com.renvavel.lib.view.swipelistview;

import android.view.View;

/**
 * Callbacks from SwipeListViewTouchListener. The show and hide calls pass the icon view revealed
 * or hidden as the swipe passes the icon width.
 */
public interface SwipeListViewListener {

    public void onCheckShow(View contentView);

    public void onCheckHide(View contentView);

    public void onCrossShow(View contentView);

    public void onCrossHide(View contentView);

    /**
     * Called when the user has swiped the list item far enough to the right to check it.
     *
     * @param position The position of the swiped item.
     */
    public void onCheck(int position);

    /**
     * Called when the user has swiped the list item far enough to the left to cross it.
     *
     * @param position The position of the swiped item.
     */
    public void onCross(int position);
}
