/*
 * Walks every article of one feed, or of a category when feedId is blank, in pages of 50. For each
 * article it renames its cached files from name.gr to name inside the article's cache folder.
 * Progress goes out as (total, position) pairs through publishProgress to the callback's onUpdate.
 * The final string reaches onFinish: either the completion message or the message of any exception
 * thrown. On the way, articles flagged 2 are reset to 0. Those flagged 4 or 5 have their folder
 * removed and are deleted from the database only after all pages are read.
 */
package com.renvavel.feedme.task.batchexportimage;

import android.os.AsyncTask;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.CategoryDAO;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Export images of articles into the local device as file. <br>
 */
public class BatchExportImageTask extends AsyncTask<Object, Integer, String> {

	private String feedId;
	private String label;
	private Core core;
	private boolean stop = false;
	private BatchExportImageCallback callback;

	public BatchExportImageTask(Core core, String feedId, String label, BatchExportImageCallback callback) {
		super();
		this.core = core;
		this.feedId = feedId;
		this.label = label;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(Object... arg0) {
		try {
			MainPreferences preferences = core.getMainPreferences();
			String sortOrder = preferences.ui_artlist_order;
			int total = 0;
			// cursor is the 1-based position across all pages, so with 50 per page the third item
			// of page 2 is reported as 53 of total.
			int cursor = 1;
			int page = 1;
			// total is only used for progress reports; it comes from the feed when feedId is set,
			// otherwise from the category named by label.
			if (!Helper.isBlank(feedId)) {
				Feed feed = FeedDAO.get(feedId, core);
				total = feed.getCntClient();
			} else {
				total = CategoryDAO.get(label, core).getCntClient();
			}
			List<Item> items = ItemDAO.getItems(core, label, feedId, null, sortOrder, 50, page);
			page++;
			List<Item> toDelete = new ArrayList<Item>();
			// stop is checked only here, so a page already started is finished before the loop
			// ends; an empty page also ends it.
			while (!stop && items.size() > 0) {
				for (Item item : items) {
					boolean useCache = false;
					if (item.getFlag() == 2) {
						item.setFlag(0);
						ItemDAO.update(item, core);
					}
					// Items flagged 4 or 5 are removed from the database once paging is done and their
					// cache folder is deleted after the rename pass.
					if (item.getFlag() == 4 || item.getFlag() == 5) {
						toDelete.add(item);
						useCache = true;
					}
					moveImages(item.getMd5Id(), useCache);
					publishProgress(total, cursor);
					cursor++;
				}
				items = ItemDAO.getItems(core, label, feedId, null, sortOrder, 50, page);
				page++;
			}
			for (Item deleted : toDelete) {
				ItemDAO.delete(deleted.getId(), core);
			}
			core.refreshCategoryAndFeedCnt();
			core.updateWidget();
		} catch (Exception e) {
			return e.getMessage();
		}
		return core.getString(R.string.batch_export_image_complete);
	}

	public void stop() {
		stop = true;
	}

	/**
	 * Strips the ".gr" extension from the cached files of an article, then deletes its folder if asked. <br>
	 */
	private void moveImages(String md5Id, boolean useCache) throws Exception {
		File dir = new File(core.getCachePath() + md5Id);
		File[] files = dir.listFiles();
		// listFiles returns null when the folder is missing; then there is nothing to rename.
		for (int i = 0; files != null && i < files.length; i++) {
			File file = files[i];
			if (file.getName().endsWith(".gr")) {
				File newFile = getNameWithoutGrExt(file);
				file.renameTo(newFile);
			} else if (file.getName().startsWith("image_")) {
			}
		}
		if (useCache) {
			FileUtils.deleteDir(dir, true);
		}
	}

	/**
	 * The names passed in by moveImages end with ".gr", so the last dot is the one before gr:
	 * "a.jpg.gr" becomes "a.jpg" in the same folder.
	 */
	public static File getNameWithoutGrExt(final File file) {
		int index = file.getName().lastIndexOf(".");
		File f = new File(file.getParentFile().getPath() + File.separator + file.getName().substring(0, index));
		return f;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		callback.onUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {
		callback.onFinish(result);
	}
}
