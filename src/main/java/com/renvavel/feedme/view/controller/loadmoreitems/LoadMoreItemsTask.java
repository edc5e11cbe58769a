/*
 * Runs one paged item query off the main thread and hands the resulting list to a
 * LoadMoreItemsCallback on the main thread. The constructor captures every query argument, and
 * doInBackground passes them unchanged to ItemDAO.getItems. onPostExecute then forwards the result
 * together with the stored next flag, which the task itself never reads.
 */
package com.renvavel.feedme.view.controller.loadmoreitems;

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
    private String feedId;
    private String label;
    private boolean ignoreOnlyUnread;
    private String filter;
    private String order;
    private int limit;
    private int page;
    private boolean next;

    public LoadMoreItemsTask(Context context, LoadMoreItemsCallback callback, int type, boolean onlyUnread, String label, String feedId, String filter, boolean ignoreOnlyUnread, String order, int limit, int page, boolean next) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.onlyUnread = onlyUnread;
        this.label = label;
        this.feedId = feedId;
        this.filter = filter;
        this.ignoreOnlyUnread = ignoreOnlyUnread;
        this.order = order;
        this.limit = limit;
        this.page = page;
        this.next = next;
    }

    @Override
    protected List<Item> doInBackground(Object... params) {
        // Any arguments given to execute are ignored; every query input comes from the fields set
        // in the constructor.
        return ItemDAO.getItems(type, onlyUnread, label, feedId, filter, ignoreOnlyUnread, order, limit, page, context);
    }

    @Override
    protected void onPostExecute(List<Item> result) {
        // The stored next flag is handed back untouched, so the receiver can match this result to
        // the request that started it.
        callback.onLoadMoreItemsCallback(result, next);
    }
}
