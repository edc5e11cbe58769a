package com.renvavel.lib.swipeback.app;

import com.renvavel.lib.swipeback.SwipeBackLayout;

/**
 * This defines your swipe back activity's behavior, and must be implemented by
 * Activity using this framework.
 */
public interface SwipeBackActivityBase {

    /**
     * Scroll out of activity, and finish the activity
     */
    void scrollToFinishActivity();

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    SwipeBackLayout getSwipeBackLayout();
    
    /**
     * Whether to enable swipe back
     */
    void setSwipeBackEnable(boolean enable);
    
}
