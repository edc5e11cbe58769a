/*
 * Handles the backup and restore entries of a preference screen. A click on backup asks to create
 * a plain-text document, and a click on restore opens a file search. The chosen document comes
 * back in onActivityResult under request code 43 or 42. Restore reads the file's text and passes
 * it to core.restore, while backup writes core.feedmePreference as JSON into the created document.
 * Each path ends with a success or failure toast.
 */
package com.renvavel.feedme.view.activity.preference.settings

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity
import com.renvavel.utils.FileUtil
import com.renvavel.utils.LoggingPlugin
import com.renvavel.utils.ToastPlugin
import com.renvavel.utils.createFile
import com.renvavel.utils.performFileSearch

class BackupSettings(activity: BasePreferenceActivity, fragment: PreferenceFragmentCompat) :
    BaseSettings(activity, fragment), ToastPlugin, LoggingPlugin {

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Returns true only for the two keys handled here and false for any other key.
        return when (preference.key) {
            "setting_backup" -> {
                createFile(
                    fragment, "text/plain",
                    "${core.token.accoutType?.toLowerCase()}_${Helper.formatDateLog(System.currentTimeMillis())}"
                )
                true
            }
            "setting_restore" -> {
                performFileSearch(fragment, "text/plain")
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onInit() {

    }

    override fun onListPreferenceChanged(sharedPreferences: SharedPreferences, key: String, newValue: String) {

    }

    override fun onCheckBoxPreferenceChanged(sharedPreferences: SharedPreferences, key: String, isChecked: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // 42: a file was picked for restore, 43: a file was created for backup
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            // A missing intent or URI ends the handling silently, with no toast.
            resultData?.data?.let {
                try {
                    // Any exception from reading or restoring shows the failure toast instead of
                    // the success one.
                    core.restore(FileUtil.read(activity, it))
                    toast(activity, R.string.common_success)
                } catch (e: Exception) {
                    toast(activity, R.string.common_failed)
                }
            }
        } else if (requestCode == 43 && resultCode == Activity.RESULT_OK) {
            resultData?.data?.let {
                try {
                    // The target is addressed by the returned URI in string form.
                    FileUtil.createOrWrite(activity, it.toString(),
                        "text/plain", core.feedmePreference.toJsonString())
                    toast(activity, R.string.common_success)
                } catch (e: Exception) {
                    toast(activity, R.string.common_failed)
                }
            }
        }
    }

}
