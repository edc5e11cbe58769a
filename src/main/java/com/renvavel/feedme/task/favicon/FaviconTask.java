/*
 * Loads the favicon of each feed returned by FeedDAO.getAll(false, core), one feed at a time on
 * the background thread. Before each feed it checks the stop flag and then publishes (total,
 * position), with the position 1-based, so stop takes effect before the next feed. A failed load
 * is logged and the loop moves on. The callback's done method runs after the loop ends, stopped or
 * not.
 */
package com.renvavel.feedme.task.favicon;

import android.os.AsyncTask;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import unnamed.FaviconLoader;
import com.renvavel.utils.LogUtils;

import java.util.List;

/**
 * Load and save the favicon of every feed. <br>
 */
public class FaviconTask extends AsyncTask<Object, Integer, Void> {
	private Core core;
	private boolean stop;
	private FaviconTaskCallback callback;

	public FaviconTask(Core core, FaviconTaskCallback callback) {
		super();
		this.core = core;
		this.callback = callback;
		this.stop = false;
	}

	public void stop() {
		this.stop = true;
	}

	@Override
	protected Void doInBackground(final Object... params) {
		getFavicon();
		return null;
	}

	@Override
	protected void onPostExecute(final Void param) {
		callback.onFaviconTaskDone();
	}

	@Override
	protected void onProgressUpdate(final Integer... values) {
		callback.onFaviconTaskUpdate(values[0], values[1]);
	}

	/**
	 * get favicon
	 */
	private void getFavicon() {
		LogUtils.info("get favicon");
		final List<Feed> feedCheckList = FeedDAO.getAll(false, core);
		int count = 1;
		int total = feedCheckList.size();
		for (final Feed feed : feedCheckList) {
			if (stop) {
				break;
			}
			publishProgress(total, count);
			if (!FaviconLoader.INSTANCE.loadFaviconBlocking(core, feed)) {
				LogUtils.error("save feed favicon failed, feed:" + feed.getId() + ", url:" + feed.getUrl());
			}
			count++;
		}
	}

}
