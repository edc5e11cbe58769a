/*
 * Gesture callbacks for an article's web view: a confirmed single tap toggles the activity, and a
 * double tap runs the action configured in preferences.
 */
package com.renvavel.feedme.view.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;

public class WebViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {

    private ArticleActivity articleActivity;

    public WebViewOnGestureListener(ArticleActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        LogUtils.debug("onTouch onSingleTapConfirmed,....dy action:" + e.getAction());
        articleActivity.toggle();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        final String key = articleActivity.core.getMainPreferences().control_double_tap;
        final Item item = articleActivity.item;
        // The configured key and the current item's link and title go to ActionProcessor, and its
        // result tells the detector whether the tap was consumed.
        return ActionProcessor.process(key, articleActivity, articleActivity.getCore(), item,
                item.getLink(), item.getTitle(), null, 0, false);
    }

}
