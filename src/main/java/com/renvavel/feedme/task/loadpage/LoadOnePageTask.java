/*
 * Builds the rendered content of the article at one cursor position on the background thread and
 * hands it to the callback. The activity must be an ArticleBaseActivity: its padding values feed
 * the render, and its showTypeMap records the show type picked for that cursor. A missing item or
 * a ForceShowWebException reports failure through onOnePageFailed instead.
 */
package com.renvavel.feedme.task.loadpage;

import android.os.AsyncTask;

import com.renvavel.feedme.ForceShowWebException;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.bo.Article;
import com.renvavel.feedme.bo.ShowType;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.ArticleBaseActivity;
import com.renvavel.feedme.view.activity.BaseActivity;

/**
 * Load a webpage of one article. <br>
 */
public class LoadOnePageTask extends AsyncTask<Object, Object, Boolean> {

    private Core core;
    private int cursor;
    private String renderedContent;
    private BaseActivity activity;
    private LoadOnePageCallback callback;

    public LoadOnePageTask(final BaseActivity activity, final Core core, final int cursor, final LoadOnePageCallback callback) {
        super();
        this.core = core;
        this.activity = activity;
        this.cursor = cursor;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(final Object... arg0) {
        final Item item = core.getItem(cursor);
        if (item == null) {
            return false;
        }
        Feed feed = FeedDAO.get(item.getFid(), core);
        try {
            // ShowType.AUTO is passed in, and the show type actually used comes back on the
            // Article and is stored below.
            Article a = Helper.getWebContent4View(activity, core, item, ShowType.AUTO, feed, ((ArticleBaseActivity) activity).topPadding, ((ArticleBaseActivity) activity).bottomPadding,
                    true, false);
            // Set here and read in onPostExecute, which AsyncTask runs after doInBackground
            // returns.
            this.renderedContent = a.getContent();
            ((ArticleBaseActivity) activity).showTypeMap.put(cursor, a.getShowType());
            return true;
        } catch (ForceShowWebException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        if (result) {
            callback.onOnePageLoaded(this.cursor, this.renderedContent);
        } else {
            callback.onOnePageFailed(this.cursor);
        }
    }
}
