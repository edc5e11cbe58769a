/*
 * Runs backup and restore from the settings screen. Clicking backup asks for confirmation, then
 * starts core.backup inside a Task. Clicking restore first lists the backup folder through
 * getBackedFiles, then shows the file names in a single-choice dialog and starts core.restore with
 * the matching path. The files and fileNames arrays are filled together and refilled on every
 * restore click, because the dialog's chosen index is used directly as an index into files.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renvavel.feedme.R;
import com.renvavel.feedme.Task;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class BackupSettings extends BaseSettings {

	/**
	 * Display names for the restore dialog, with the same length and order as files, so index i in
	 * both refers to the same backup.
	 */
	private CharSequence[] fileNames;
	private CharSequence[] files;

	public BackupSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
		// Shows the backup folder path as this entry's summary.
		findPreference("setting_backup").setSummary(Core.PATH_BACKUPS);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		String key = preference.getKey();
		if (key.equals("setting_backup")) {
			BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
			builder.setTitle(R.string.backup_backup).setMessage(R.string.backup_backup_tip).setNeutralButton(R.string.common_close, null)
					.setPositiveButton(R.string.backup_backup, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new Task(activity) {
								@Override
								public void run() {
									core.backup();
								}
							}.start();
						}
					});
			BaseAlertDialog dialog = builder.create();
			dialog.show();
		} else if (key.equals("setting_restore")) {
			try {
				getBackedFiles();
			} catch (Exception e) {
				// Any failure while listing backups, such as unavailable external storage, is
				// shown as a toast and still counts as handled.
				LogUtils.error(e);
				Toast.makeText(core, e.getMessage(), Toast.LENGTH_SHORT).show();
				return true;
			}

			if (fileNames.length == 0) {
				Toast.makeText(core, R.string.backup_restore_tip, Toast.LENGTH_SHORT).show();
			} else {
				new MaterialDialog.Builder(activity).title(R.string.backup_restore).items(fileNames).itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallback() {
					@Override
					public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
						// An index of -1 means nothing was selected, so no restore is started.
						if (which != -1) {
							new Task(activity) {
								@Override
								public void run() {
									core.restore(files[which]);
								}
							}.start();
						}
					}
				}).positiveText(R.string.common_choose).show();
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value) {
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
	}

	/**
	 * Fills files and fileNames from Core.PATH_BACKUPS, newest first. A missing folder gives two
	 * empty arrays, which the caller answers with a tip toast. A null path throws with the
	 * storage-unavailable message.
	 */
	private void getBackedFiles() throws Exception {
		if (Core.PATH_BACKUPS == null) {
			LogUtils.warn(Core.EXTERNAL_STORAGE_UNAVAILABLE);
			throw new Exception(core.getString(R.string.external_storage_unavailable));
		}

		// get the files
		File dir = new File(Core.PATH_BACKUPS);
		if (!dir.exists()) {
			files = new String[0];
			fileNames = new String[0];
		} else {
			File[] fs = dir.listFiles();
			Arrays.sort(fs, new Comparator<File>() {
				// 从大到小排序
				@Override
				public int compare(File object1, File object2) {
					// Compares by sign instead of returning (int) diff, because casting a long
					// difference to int can overflow. For example, times 2000 and 1000 give a diff
					// of 1000 and a result of 1, so the older object1 sorts after object2.
					long diff = object2.lastModified() - object1.lastModified();
					return diff == 0 ? 0 : diff > 0 ? 1 : -1;
				}
			});
			files = new String[fs.length];
			fileNames = new String[fs.length];
			for (int i = 0; i < fs.length; i++) {
				files[i] = fs[i].getPath();
				fileNames[i] = fs[i].getName();
			}
		}
	}

}
