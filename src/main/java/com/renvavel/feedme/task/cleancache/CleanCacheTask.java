/*
 * Wipes local data on a background thread. Articles and tags are always deleted, and feeds and
 * categories too when logout is set. The cache, log and temp folders are cleared when external
 * storage is ready, and the play list is reset. On logout it also blanks the saved service
 * credentials, drops the token and API object, deletes favicon and config files, cancels scheduled
 * work, and clears app and WebView caches and cookies. The callback runs once everything is done.
 */
package com.renvavel.feedme.task.cleancache;

import android.os.AsyncTask;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.CategoryDAO;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.dao.TagDAO;
import com.renvavel.feedme.sync.work.WorkUtils;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.FileUtils;
import com.renvavel.utils.FmFileUtil;

/**
 * Clean local cache of data, file etc.<br>
 */
public class CleanCacheTask extends AsyncTask<Object, Object, Object> {
	private boolean logout;
	private Core core;
	private CleanCacheCallback callback;

	public CleanCacheTask(Core core, boolean logout, CleanCacheCallback callback) {
		super();
		this.core = core;
		this.logout = logout;
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... arg0) {

		// for logout and clean cache both
		{
			ItemDAO.deleteAll(core);
			TagDAO.deleteAll(core);
			if (logout) {
				FeedDAO.deleteAll(core);
				CategoryDAO.deleteAll(core);
			}

			if (Helper.isExternalStorageReady()) {
				FmFileUtil.deleteDir(core, core.getCachePath(), true);
				FileUtils.deleteDir(Core.PATH_LOGS, true);
				FileUtils.deleteDir(Core.PATH_TMP, true);

				// The feed fetch time is reset only together with the folder wipe, so both happen
				// or neither does.
				core.resetLocalFeedClawTime();
			}
		}

		{
			core.playLogic.resetPlayList();
		}

		// only logout
		if (logout) {
			MainPreferences mainPreferences = core.getMainPreferences();
			mainPreferences.service_ril_username = "";
			mainPreferences.service_ril_password = "";
			mainPreferences.service_instapaper_username = "";
			mainPreferences.service_instapaper_password = "";
			core.saveMainPreferences(mainPreferences);

			// The account type is read before removeToken because it names the provider file
			// deleted below.
			String accoutType = core.getToken().getAccoutType();
			core.removeToken();
			core.api = null;

			if (Helper.isExternalStorageReady()) {

				FileUtils.deleteDir(Core.PATH_FAVICONS, true);

				FileUtils.deleteFile(Core.FILE_CONFIG_LOCAL_FEEDS);

				FileUtils.deleteFile(Core.PATH_FM_ROOT + "/providers/" + accoutType);
				FileUtils.deleteFile(Core.FILE_CONFIG_MENUS);
			}

			// for unregister repeat job
			WorkUtils.cancel(core);

			core.clearApplicationCache();
			core.clearWebViewCache();
			core.clearWebViewCookie();
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Object result) {
		callback.onCleanCacheCallback();
	}
}
