/*
 * Side bar handler for the article pager. Each article is shown in a WebView held in a shared
 * SparseArray keyed by pager position, and the current position is read from the application
 * Core's tmp cursor. A short press scrolls the current WebView one page and moves to the
 * neighbouring article only at the top or bottom. A long press jumps to the next or previous
 * article at once, and back closes the activity.
 */
package com.renvavel.feedme.view.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.webkit.WebView;

import com.renvavel.feedme.core.Core;

public class ArticleScroller implements SideBarClickable {
	public static float scrollRate = 0.9f;

	private Activity activity;
	private ViewPager viewPager;
	private Core core;
	private SparseArray<WebView> map;

	public ArticleScroller(Activity activity, ViewPager viewPager, SparseArray<WebView> map) {
		this.activity = activity;
		this.viewPager = viewPager;
		this.core = (Core) activity.getApplication();
		this.map = map;
	}

	public void prevScreen(WebView webView) {
		if (webView != null) {
			int palcement = webView.getScrollY();
			// At scroll offset 0 there is nothing above, so up moves to the previous article.
			if (palcement == 0) {
				prev();
			} else {
				webView.pageUp(false);
			}
		}
	}

	public void nextScreen(WebView webView) {
		if (webView != null) {
			int palcement = webView.getScrollY();
			int offsetHeight = webView.getHeight();
			// webView.getContentHeight()的数值是固定的，表示contentHeight在100%显示比例下的offsetHeight
			// 但如果使用webView.setinitscale(1.75)，getContentHeight仍然会以100%比例显示，调用getscale可以得到
			// 加速倍数1.75，所以需要乘一下进行校正
			float s = webView.getScale();
			// This is the largest scroll offset: content 2000 at scale 1.5 is 3000 pixels, minus a
			// view 800 high gives 2200; a scrollY of 2150 plus the 100 threshold reaches 2200, so
			// the next article opens.
			float contentHeight = webView.getContentHeight() * s - offsetHeight;
			int placementMax = (int) contentHeight;

			int threshold = 100;

			// A negative value means the page is shorter than the view, so there is nothing to
			// scroll.
			if (contentHeight < 0 || palcement + threshold >= placementMax) {
				next();
			} else {
				webView.pageDown(false);
			}
		}
	}

	public void prev() {
		// Going before the first article, or past the item count in next, closes the activity.
		int position = core.getTmpCursor().getCurosr() - 1;
		if (position < 0) {
			activity.finish();
		} else {
			viewPager.setCurrentItem(position, true);
		}
	}

	public void next() {
		int position = core.getTmpCursor().getCurosr() + 1;
		if (position >= core.getTmpCursor().getItemIdsSize()) {
			activity.finish();
		} else {
			viewPager.setCurrentItem(position, true);
		}
	}

	private int d2v(float d, float scale) {
		int v;
		if (scale <= 1) {
			v = (int) (47.37 * Math.pow(d, 0.4827));
		} else if (scale <= 1.4) {
			v = (int) (55.033 * Math.pow(d, 0.5737));
		} else if (scale <= 1.75) {
			v = (int) (51.421 * Math.pow(d, 0.5045));

		} else {
			v = (int) (64.599 * Math.pow(d, 0.5758));
		}
		return v;
	}

	@Override
	public void onBackClick() {
		activity.finish();
	}

	@Override
	public void onUpClick() {
		// 必须这样获取: 每次检查的webView都是不一样
		prevScreen(map.get(core.getTmpCursor().getCurosr()));
	}

	@Override
	public void onUpLongClick() {
		prev();
	}

	@Override
	public void onDownClick() {
		nextScreen(map.get(core.getTmpCursor().getCurosr()));
	}

	@Override
	public void onDownLongClick() {
		next();
	}

	@Override
	public void onCustomClick() {

	}
}
