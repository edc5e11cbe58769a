/*
 * Turns gestures on the article content area into actions on the owning ArticleNewActivity: a
 * confirmed single tap calls its toggle(), and a double tap runs the action named in the main
 * preferences' control_double_tap through ActionProcessor for the activity's current item.
 */
package com.renvavel.feedme.view.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;

/**
 * 负责处理文章内容展示区的手势事件, <br>
 * 1. 此处主要负责处理文章手势事件, 比如单击事件/双击事件等<br>
 */
public class HtmlViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Every callback reads its state from this activity, so the listener must be built with the
	 * activity it serves.
	 */
	private ArticleNewActivity articleActivity;

	public HtmlViewOnGestureListener(ArticleNewActivity articleActivity) {
		this.articleActivity = articleActivity;
	}

	/**
	 * 单击事件
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		LogUtils.debug("onTouch onSingleTapConfirmed,....dy action:" + e.getAction());

		// 显示(隐藏)上下工具栏
		articleActivity.toggle();

		return true;// 这里返回ture
	}

	/**
	 * 双击事件
	 */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		String action = articleActivity.core.getMainPreferences().control_double_tap;
		Item item = articleActivity.item;
		// The link and title come from the current item; the trailing null, 0 and false are fixed.
		// Whatever process returns is passed back as whether the double tap was consumed.
		return ActionProcessor.process(action, articleActivity, articleActivity.getCore(), item, item.getLink(),
				item.getTitle(), null, 0, false);
	}

}
