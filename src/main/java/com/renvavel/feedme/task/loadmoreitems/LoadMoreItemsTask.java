/*
 * Loads one page of items through ItemDAO.getItems off the main thread, using the filters, order,
 * limit and page fixed at construction. It then hands the list to the callback on the UI thread
 * together with the next flag.
 */
package com.renvavel.feedme.task.loadmoreitems;

import android.content.Context;
import android.os.AsyncTask;

import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;

import java.util.List;

public class LoadMoreItemsTask extends AsyncTask<Object, Object, List<Item>> {
	private Context context;
	private LoadMoreItemsCallback callback;
	private int type;
	private boolean onlyUnread;
	private String label, feedId, order;
	private int limit,page;
	private boolean next;

	public LoadMoreItemsTask(Context context, LoadMoreItemsCallback callback, int type,
			boolean onlyUnread, String label, String feedId, String order, int limit,int page, boolean next) {
		this.context = context;
		this.callback = callback;
		this.type = type;
		this.onlyUnread = onlyUnread;
		this.label = label;
		this.feedId = feedId;
		this.order = order;
		this.limit = limit;
		this.page = page;
		this.next = next;
	}

	@Override
	protected List<Item> doInBackground(Object... params) {
		// The third argument is fixed to true; every other value comes straight from the
		// constructor.
		List<Item> list = ItemDAO.getItems(this.type, this.onlyUnread, true, this.label, this.feedId, this.order, this.limit,page,
				context);
		return list;
	}

	@Override
	protected void onPostExecute(List<Item> items) {
		// next plays no part in the query; it only reaches the callback as isUp.
		this.callback.onLoadMoreItemsCallback(items, next);
	}
}
