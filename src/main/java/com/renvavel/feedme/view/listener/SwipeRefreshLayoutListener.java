/*
 * Lets the swipe handler turn the list's pull-to-refresh on or off.
 */
package com.renvavel.feedme.view.listener;

/**
 * 由滑动处理类控制下拉刷新的启用与禁用
 */
public interface SwipeRefreshLayoutListener {

    /**
     * Called with false while a horizontal swipe is in progress, and with true when it ends or is
     * cancelled.
     */
    void setSwipeRefreshEnalbe(boolean enable);

}
