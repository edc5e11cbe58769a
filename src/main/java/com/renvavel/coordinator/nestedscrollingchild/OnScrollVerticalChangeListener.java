/*
 * Callback receiving the scrolled view and its vertical translation in pixels.
 */
package com.renvavel.coordinator.nestedscrollingchild;

import android.view.View;

public interface OnScrollVerticalChangeListener {
    void onScrollVerticalChange(View scrollView, int translationY);
}
