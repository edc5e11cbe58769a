/*
 * Manages the cache options in settings. Picking the cache location offers the default path or a
 * folder chooser. Both routes end in showChangeCacheLocationConfirmDialog, which writes the new
 * path, calls core.onExternalStorageMounted, saves the main preferences and refreshes the summary.
 * Reading-list and starred-list cache values are copied into the main preferences, and the
 * category tree is refreshed when a value switches to or from zero.
 */
package com.renvavel.feedme.view.activity.preference;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.FolderSelectorDialog;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.feedme.view.dialog.LoadingDialog;
import com.renvavel.feedme.view.dialog.SingleChoiseDialog;
import com.renvavel.utils.LogUtils;

import java.io.File;

public class CacheSettings extends BaseSettings implements FolderSelectorDialog.FolderSelectCallback {

	public CacheSettings(BasePreferenceActivity activity, PreferenceFragment fragment) {
		super(activity, fragment);
	}

	@Override
	public void onInit() {
		findPreference("setting_cache_path").setSummary(Core.PATH_CACHE);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		String key = preference.getKey();
		if (key.equals("setting_cache_path")) {
			SingleChoiseDialog.Builder builder = new SingleChoiseDialog.Builder(activity);
			// Index 0 uses Core.PATH_CACHE_DEFAULT; index 1 opens a folder chooser whose result
			// comes back through onFolderSelection.
			builder.setItems(new CharSequence[] { core.getString(R.string.cache_location_default), core.getString(R.string.cache_location_custom), },
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0: // Default
								showChangeCacheLocationConfirmDialog(activity, core, Core.PATH_CACHE_DEFAULT);
								break;

							case 1: // Custom
								new FolderSelectorDialog(activity, CacheSettings.this).show();
								break;
							}
						}
					});
			SingleChoiseDialog dialog = builder.create();
			dialog.show();
		} else if (key.equals("setting_cache_favicon")) {
			BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
			builder.setTitle(R.string.cache_favicon).setMessage(R.string.cache_favicon_tip)
					.setPositiveButton(android.R.string.yes, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LoadingDialog dialog = new LoadingDialog(activity);
							dialog.show();
						}
					}).setNegativeButton(R.string.common_cancel, null);
			BaseAlertDialog dialog = builder.create();
			dialog.show();
			return true;
		}
		return false;
	}

	@Override
	public void onCheckBoxPreferenceChanged(SharedPreferences sharedPreferences, String key, boolean value) {
	}

	@Override
	public void onListPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
		if (key.equals("setting_cache_readinglist")) {
			// Refreshes only when the setting crosses zero: an old value of "0" and a new value of
			// "7" refreshes, while "3" to "7" does not. Both strings must parse as integers.
			if (Integer.valueOf(core.getMainPreferences().cache_readinglist) == 0 && Integer.valueOf(value) != 0
					|| Integer.valueOf(core.getMainPreferences().cache_readinglist) != 0 && Integer.valueOf(value) == 0) {
				core.refreshCategoryTree();
			}
			// Stored only after the comparison, so the check above still sees the previous value.
			core.getMainPreferences().cache_readinglist = value;
		} else if (key.equals("setting_cache_starredlist")) {
			if (Integer.valueOf(core.getMainPreferences().cache_starredlist) == 0 && Integer.valueOf(value) != 0
					|| Integer.valueOf(core.getMainPreferences().cache_starredlist) != 0 && Integer.valueOf(value) == 0) {
				core.refreshCategoryTree();
			}
			core.getMainPreferences().cache_starredlist = value;
		} else if (key.equals("setting_cache_retention")) {
			// Retention is stored without refreshing anything.
			core.getMainPreferences().cache_retention = value;
		}
	}

	/**
	 * Does nothing when path equals the current Core.PATH_CACHE, so reselecting the current
	 * location shows no dialog.
	 */
	public void showChangeCacheLocationConfirmDialog(BasePreferenceActivity activity, Core core, String path) {
		if (path.equals(Core.PATH_CACHE)) {
			// current path, no change
		} else {
			BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
			builder.setMessage(R.string.cache_location_tip).setPositiveButton(android.R.string.yes, new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						// The path is set before onExternalStorageMounted runs. The summary is
						// read from Core.PATH_CACHE only after that call and the save, so it shows
						// whatever value they leave there. An exception at any step is logged, and
						// the later steps are skipped.
						core.getMainPreferences().cache_path = path;
						core.onExternalStorageMounted();
						core.saveMainPreferences(core.getMainPreferences());
						findPreference("setting_cache_path").setSummary(Core.PATH_CACHE);
					} catch (Exception e) {
						LogUtils.error(e);
					}
				}
			}).setNegativeButton(R.string.common_cancel, null);
			BaseAlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	public void onFolderSelection(File folder) {
		String path = folder.getAbsolutePath();
		if (Helper.isBlank(path)) {
			Toast.makeText(core, R.string.cache_location_pick_failed, Toast.LENGTH_LONG).show();
		} else {
			// The cache goes into a cache subfolder of the chosen folder, so choosing /x/y gives
			// /x/y/cache/.
			showChangeCacheLocationConfirmDialog(activity, core, new StringBuilder(path).append("/cache/").toString());
		}
	}

}
