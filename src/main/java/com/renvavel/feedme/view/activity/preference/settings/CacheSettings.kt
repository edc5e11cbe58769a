/*
 * Manages the cache section of a preferences screen: clearing the cache, choosing where it is
 * stored, the favicon prompt, and the reading-list, starred-list and retention options. Clicks
 * arrive in onPreferenceTreeClick and list changes arrive in onListPreferenceChanged. Each change
 * is written to core.mainPreferences and then passed to core.saveMainPreferences. A directory the
 * user picks arrives in onActivityResult under request code 52, and both the default and the
 * custom path go through the same confirmation dialog. Cache clearing runs CleanCacheTask with
 * this object as its callback, so onCleanCacheCallback dismisses the progress dialog opened before
 * the task started.
 */
package com.renvavel.feedme.view.activity.preference.settings

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.task.cleancache.CleanCacheCallback
import com.renvavel.feedme.task.cleancache.CleanCacheTask
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.feedme.view.dialog.LoadingDialog
import com.renvavel.feedme.view.dialog.SingleChoiseDialog
import com.renvavel.livecolor.view.LiveProgressDialog
import com.renvavel.utils.LogUtils
import com.renvavel.utils.LoggingPlugin
import com.renvavel.utils.SupportUtils
import com.renvavel.utils.ToastPlugin
import com.renvavel.utils.checkIfShowSyncWarning
import com.renvavel.utils.openDirectory

class CacheSettings(activity: BasePreferenceActivity, fragment: PreferenceFragmentCompat) : BaseSettings(activity, fragment), CleanCacheCallback, LoggingPlugin, ToastPlugin {

	override fun onInit() {
		// The summary shows core.cachePath, and showChangeCacheLocationConfirmDialog refreshes
		// this same summary after the location changes.
		val updateIntervalPreference: Preference = findPreference("setting_cache_path")
		updateIntervalPreference.summary = core.cachePath
		updateIntervalPreference.isEnabled = true
	}

	override fun onPreferenceTreeClick(preference: Preference): Boolean {
		when (preference.key) {
			"setting_cache_clear" -> {
				val builder = BaseAlertDialog.Builder(activity)
				builder.setMessage(R.string.clear_cache_tip)
						.setPositiveButton(android.R.string.yes) { _ ->
							base.progressDialog = LiveProgressDialog.show(activity, null,
									activity.resources.getString(R.string.common_processing), true)
							// The progress dialog is stored in base before the task starts, so
							// onCleanCacheCallback can dismiss it.
							SupportUtils.executeTask(CleanCacheTask(core, false, this))
						}.setNegativeButton(R.string.common_cancel, null)
				base.dialog = builder.create()
				base.dialog.show()

				return true
			}
			"setting_cache_path" -> {
				// Only two choices are offered: index 0 confirms the default path, and index 1
				// opens the directory picker.
				val items = arrayOfNulls<CharSequence>(2)
				items[0] = core.getString(R.string.cache_location_default)
				items[1] = core.getString(R.string.cache_location_custom)
				val builder = SingleChoiseDialog.Builder(activity)
				builder.setItems(items) { _, which ->
					when (which) {
						0 -> {
							// If the default path already equals the stored cache_path, the
							// confirmation dialog returns without showing anything.
							showChangeCacheLocationConfirmDialog(activity, core, Core.PATH_CACHE_DEFAULT)
						}
						1 -> {
							fragment.openDirectory()
						}
					}
				}
				builder.create().show()
			}
			"setting_cache_favicon" -> {
				val builder = BaseAlertDialog.Builder(activity)
				builder.setTitle(R.string.cache_favicon)
						.setMessage(R.string.cache_favicon_tip)
						.setPositiveButton(android.R.string.yes) { _ ->
							LoadingDialog(this.activity).show()
						}.setNegativeButton(R.string.common_cancel, null)
				builder.create().show()
				return true
			}
		}
		return false
	}

	override fun onListPreferenceChanged(sharedPreferences: SharedPreferences, key: String, newValue: String) {
		when (key) {
			"setting_cache_readinglist" -> {
				// The stored value is read before the new one is saved, so the code can compare
				// old with new. For example, going from 0 to 5 refreshes the category tree and
				// sets result code 3, but going from 5 to 10 does neither.
				val usedCache = core.mainPreferences.cache_readinglist.toInt()

				// the category tree only changes when caching is switched on or off
				if (usedCache == 0 && newValue.toInt() != 0) {
					core.refreshCategoryTree()
					resetResultCode(3)
				} else if (usedCache != 0 && newValue.toInt() == 0) {
					core.refreshCategoryTree()
					resetResultCode(3)
				}

				val mainPreferences = core.mainPreferences
				// The warning check gets the new reading-list value together with the stored
				// starred-list value.
				activity.checkIfShowSyncWarning(mainPreferences.sync_auto.toInt(), newValue.toInt(), mainPreferences.cache_starredlist.toInt())

				mainPreferences.cache_readinglist = newValue
				core.saveMainPreferences(mainPreferences)
			}
			"setting_cache_starredlist" -> {
				// The same on/off rule applies to the starred list: only a change to or from 0
				// refreshes the tree.
				val usedCache = core.mainPreferences.cache_starredlist.toInt()

				if (usedCache == 0 && newValue.toInt() != 0) {
					core.refreshCategoryTree()
					resetResultCode(3)
				} else if (usedCache != 0 && newValue.toInt() == 0) {
					core.refreshCategoryTree()
					resetResultCode(3)
				}
				val mainPreferences = core.mainPreferences
				// The new starred-list value is checked together with the stored reading-list
				// value.
				activity.checkIfShowSyncWarning(mainPreferences.sync_auto.toInt(), mainPreferences.cache_readinglist.toInt(), newValue.toInt())

				mainPreferences.cache_starredlist = newValue
				core.saveMainPreferences(mainPreferences)
			}
			"setting_cache_retention" -> {
				val mainPreferences = core.mainPreferences
				// Retention is saved as given, with no tree refresh or result code.
				mainPreferences.cache_retention = newValue
				core.saveMainPreferences(mainPreferences)
			}
		}
	}

	override fun onCheckBoxPreferenceChanged(sharedPreferences: SharedPreferences, key: String, newValue: Boolean) {
	}

	private fun showChangeCacheLocationConfirmDialog(activity: FragmentActivity, core: Core, path: String) {
		val usedCachePath = core.mainPreferences.cache_path
		// Picking the path already in use does nothing, so no dialog appears.
		if (path == usedCachePath) {
			return
		}
		val builder = BaseAlertDialog.Builder(activity)
		builder.setMessage(R.string.cache_location_tip)
				.setPositiveButton(android.R.string.yes) { _ ->
					try {
						val mainPreferences = core.mainPreferences
						mainPreferences.cache_path = path
						// This runs on the changed preferences object before it is saved. Any
						// exception in this block is logged, and the summary update below is then
						// skipped.
						core.onExternalStorageMounted()
						core.saveMainPreferences(mainPreferences)

						val updateIntervalPreference: Preference = findPreference("setting_cache_path")
						updateIntervalPreference.summary = core.cachePath
					} catch (e: Exception) {
						LogUtils.error(e)
					}
				}
				.setNegativeButton(R.string.common_cancel, null)
		builder.create().show()
	}

	override fun onCleanCacheCallback() {
		base.dismissProgressDialog()
		// Cleaning sets the same result code 3 that is used when caching is switched on or off.
		resetResultCode(3)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			52 -> {
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						val treeUri = data.data
						if (treeUri != null) {
							// A trailing slash is added to the tree URI string, and the result is
							// compared with the stored cache_path before the dialog is shown.
							showChangeCacheLocationConfirmDialog(activity, core, "$treeUri/")
						}
					}
				}
			}
		}
	}

}
