/*
 * Side bar handler for the article list. Up and down page the ListView by one screen, back opens
 * the activity's drawer, and the custom button marks all articles as read.
 */
package com.renvavel.feedme.view.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

public class ArticleListScroller implements SideBarClickable {

	private ArticleListActivity activity;
	private ListView listView;

	public ArticleListScroller(ArticleListActivity activity, ListView listViewViewPager) {
		this.activity = activity;
		this.listView = listViewViewPager;
	}

	/**
	 * Bound to the looper of the thread that builds this object; scrollRunnable runs there 500 ms
	 * after each page scroll.
	 */
	Handler handler = new Handler();
	Runnable scrollRunnable = new Runnable() {

		@TargetApi(8)
		@Override
		public void run() {
			// After a page scroll the first visible row is usually cut off; scrolling by its top
			// (zero or negative, e.g. -120) pulls that row fully into view at the top.
			View child = listView.getChildAt(0);
			if (child != null) {
				int top = child.getTop();
				listView.smoothScrollBy(top, 500);
			}
		}
	};

	@TargetApi(8)
	public void prev() {
		// Without smoothScrollBy before API 8, paging jumps by rows: here one row back, and in
		// next the last visible row becomes the first.
		if (Build.VERSION.SDK_INT < 8) {
			int selection = listView.getFirstVisiblePosition() - 1;
			listView.setSelection(selection);
		} else {
			int height = listView.getHeight() * -1;
			listView.smoothScrollBy(height, 500);
			handler.postDelayed(scrollRunnable, 500);
		}
	}

	@TargetApi(8)
	public void next() {
		if (Build.VERSION.SDK_INT < 8) {
			int selection = listView.getLastVisiblePosition();
			listView.setSelection(selection);
		} else {
			int height = listView.getHeight();
			listView.smoothScrollBy(height, 500);
			handler.postDelayed(scrollRunnable, 500);
		}
	}

	@Override
	public void onBackClick() {
		activity.openDrawer();
	}

	public void onUpClick() {
		prev();

	}

	public void onUpLongClick() {
	}

	public void onDownClick() {
		next();
	}

	public void onDownLongClick() {
	}

	public void onCustomClick() {
		activity.markAllAsRead();
	};
}
