/*
 * Supplies the views that CoordinatorHelper lays out and receives its scroll padding and
 * end-of-scroll callbacks.
 */
package com.renvavel.coordinator;

import android.view.View;

public interface CoordinatorView {

    View getTopLayout();

    View getBottomLayout();

    View getSideLayout();

    View getFabView();

    View getFabLayout();

    View getScrollView();

    View getRealScrollView();

    void setScrollPadding(int topPadding, int bottomPadding);

    void onScrollToBottom(View v);
}
