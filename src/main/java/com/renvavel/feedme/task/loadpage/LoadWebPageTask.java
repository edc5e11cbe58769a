/*
 * Fetches one article's web page through a mobilizer and stores two copies in the article's cache
 * folder. md5.web.ori.html holds the raw response plus the mobilizer tag, and md5.web.html holds
 * it after cleaning for the screen and preferences. Before fetching, the item is saved with
 * process 1 and an image count of 0. The outcome, with the cursor, goes to the callback. The
 * MobilizerInfo, or one holding the error message, is left on the item.
 */
package com.renvavel.feedme.task.loadpage;

import android.os.AsyncTask;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.FmFileUtil;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.mobilizer.Mobilizer;

/**
 * Load webpage for article. <br>
 */
public class LoadWebPageTask extends AsyncTask<Object, Object, Boolean> {
	private Core core;
	private Item item;
	private int cursor;
	private String mobilizer;
	private ScreenInfo screenInfo;
	private LoadWebPageCallback callback;

	public LoadWebPageTask(final Core core, final ScreenInfo screenInfo, final Item item, final int cursor, final String mobilizer, final LoadWebPageCallback callback) {
		super();
		this.core = core;
		this.screenInfo = screenInfo;
		this.item = item;
		this.cursor = cursor;
		this.mobilizer = mobilizer;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(final Object... param) {

		final String md5 = item.getMd5Id();
		final String link = item.getLink();
		try {
			// Without a cache path nothing can be saved, so the item is left untouched and false
			// is returned.
			if (core.getCachePath() == null) {
				return false;
			}
			item.setProcess(1);
			item.setImgcnt(0);
			ItemDAO.update(item, core);
			// A blank mobilizer falls back to the one set in the feed's config.
			if (Helper.isBlank(mobilizer)) {
				mobilizer = core.getFeedConfig(item.getFid(), 1).mobilizer;
			}
			// load webRaw from mobilizer
			MobilizerInfo mobilizerInfo = Mobilizer.mobilize(mobilizer, link, core);
			String c = mobilizerInfo.response + Mobilizer.getMobilizerTag(mobilizerInfo.mobilizer);
			// save webRaw
			FmFileUtil.create(core, core.getCachePath() + md5 + "/" + md5 + ".web.ori.html", c);
			// mobilizerInfo is only set on the in-memory item; the item is not saved again after
			// this.
			item.mobilizerInfo = mobilizerInfo;

			// save webHtml
			c = Helper.cleanHtml(c, screenInfo, core.getMainPreferences());
			FmFileUtil.create(core, core.getCachePath() + md5 + "/" + md5 + ".web.html", c);

			return true;
		} catch (Exception e) {
			LogUtils.error(e);
			MobilizerInfo mobilizerInfo = new MobilizerInfo();
			mobilizerInfo.mobilizer = Mobilizer.getName(mobilizer);
			mobilizerInfo.url = link;
			mobilizerInfo.errorMsg = e.getMessage();
			item.mobilizerInfo = mobilizerInfo;
			return false;
		}
	}

	@Override
	protected void onPostExecute(final Boolean result) {
		callback.onWebPageLoaded(cursor, result);
	}

}
