/*
 * Base for article screens that render items into web views of type T, one per cursor position.
 * renderWebView builds the HTML for a position in loading, failed or normal form and passes it to
 * the subclass's loadData. When a normal render needs the full web page, startLoadWebPageTask
 * downloads it, and onWebPageLoaded renders that position again with the outcome. map holds the
 * view for each position, and showTypeMap holds the show type chosen for it.
 */
package com.renvavel.feedme.view.activity;

import android.util.SparseArray;
import android.widget.Toast;

import com.renvavel.feedme.ForceShowWebException;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.Article;
import com.renvavel.feedme.bo.RenderType;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.core.StaticLogic;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.loadpage.LoadWebPageCallback;
import com.renvavel.feedme.task.loadpage.LoadWebPageTask;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.SupportUtils;

public abstract class ArticleBaseActivity<T> extends MyActionBarActivity implements LoadWebPageCallback {

	public int topPadding;

	public int bottomPadding;

	public SparseArray<ShowType> showTypeMap = new SparseArray<>();

	/**
	 * A position with no view gives null from getWebView, and renderWebView then returns without
	 * rendering.
	 */
	public SparseArray<T> map = new SparseArray<>();

	public Item item;

	public abstract void loadData(T webView, String data, Integer position);

	public void renderWebView(int postion, T webView, RenderType renderType) {
		if (webView == null) {
			webView = getWebView(postion);
			if (webView == null) {
				return;
			}
		}

		Item item = core.getItem(postion);
		if (item == null) {
			return;
		}

		String content = null;

		switch (renderType) {
		case LOADING:
			content = Helper.getWebContentLoading4View(this, core, item, topPadding, bottomPadding);
			break;
		case FAILED:
			content = Helper.getWebContentFailed4View(this, core, item, topPadding, bottomPadding);
			break;
		case NORMAL:
		default:
			try {
				Feed feed = FeedDAO.get(item.getFid(), core);
				// The saved show type is null on the first render of a position. The type Helper
				// actually picks is stored afterwards, so later renders of that position reuse it.
				ShowType showType = showTypeMap.get(postion);
				Article article = Helper.getWebContent4View(this, core, item, showType, feed, topPadding,
						bottomPadding, true, false);
				content = article.getContent();
				showTypeMap.put(postion, article.getShowType());
			} catch (ForceShowWebException e) {
				// 当强制全文时，如果没有下载全文页面，则从网络上加载全文，当加载成功时再重新走一遍renderWebView
				startLoadWebPageTask(item, postion, null);
				return;
			}
			break;
		}

		// The position is passed to loadData only for a normal render of an item whose process is
		// not 2; loading pages, failed pages and process-2 items get null.
		if (item.getProcess() == 2 || renderType == RenderType.LOADING || renderType == RenderType.FAILED) {
			loadData(webView, content, null);
		} else {
			loadData(webView, content, postion);
		}
	}

	protected T getWebView() {
		return map.get(core.getTmpCursor().getCurosr());
	}

	protected T getWebView(int cursor) {
		return map.get(cursor);
	}

	@Override
	public void finish() {
		// Leaving the screen while the current item has flag 2 marks it read before the activity
		// finishes.
		if (item != null && item.getFlag() == 2) {
			StaticLogic.read(item, core);
		}
		super.finish();
	}

	public void startLoadWebPageTask(Item item, int cursor, String data) {
		if (item == null) {
			return;
		}
		// The download needs external storage and a network connection; if either is missing, a
		// toast is shown and the progress bar never starts.
		if (!Helper.isExternalStorageReady()) {
			Toast.makeText(core, getResources().getString(R.string.external_storage_unavailable), Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (!ContextUtils.isNetworkAvailable(this)) {
			Toast.makeText(core, getResources().getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
			return;
		}

		showProgressBar(true);
		LoadWebPageTask task = new LoadWebPageTask(core, screenInfo, item, cursor, data, this);
		SupportUtils.executeTask(task);
	}

	@Override
	public void onWebPageLoaded(int cursor, boolean result) {
		if (isActive == false) {
			return;
		}
		hideProgressBar();

		// A result is applied only to the previous, current or next cursor position. A page loaded
		// for any other position is ignored, and nothing is rendered after the activity becomes
		// inactive.
		if (cursor == core.getTmpCursor().getPreCurosr() || cursor == core.getTmpCursor().getCurosr()
				|| cursor == core.getTmpCursor().getNexCurosr()) {
			if (result == false) {
				renderWebView(cursor, null, RenderType.FAILED);
			} else {
				renderWebView(cursor, null, RenderType.NORMAL);
			}
		}
	}
}
