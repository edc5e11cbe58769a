/*
 * Menu action that saves the image currently shown in the article pager and reports the outcome
 * with a toast, or with a dialog when permission is missing.
 */
package com.renvavel.feedme.menu

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import unnamed.AppLogger
import unnamed.ArticlePager
import unnamed.ImageSaver
import unnamed.PermissionHelper
import unnamed.SettingsReader
import unnamed.WindowHost

class SaveImageAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_save_image

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_save, R.drawable.ic_menu_save)

    override fun onActive() {
        // The fragment must be an ArticlePager. Any other fragment type throws here, before
        // saveImage's try block is entered.
        saveImage(getActivity(), (getFragment() as ArticlePager).imageUrl())
    }

    companion object {
        fun saveImage(activity: WindowHost, url: String) {
            // The success toast shows only if save returns without throwing. A SecurityException
            // leads to the settings dialog and must be caught before the general Exception clause,
            // which only shows a generic failure toast.
            try {
                ImageSaver.save(activity, url)
                Toast.makeText(activity, activity.getString(R.string.save_image), Toast.LENGTH_LONG).show()
            } catch (e: SecurityException) {
                AppLogger.error(e)
                // Permission was denied: offer to open the app settings
                PermissionHelper.showDeniedDialog(activity, R.string.permission_after_deny, R.string.permission_grant) {
                    SettingsReader.openAppSettings(activity, "com.renvavel.feedme")
                }
            } catch (e: Exception) {
                AppLogger.error(e)
                Toast.makeText(activity, activity.getString(R.string.common_failed), Toast.LENGTH_LONG).show()
            }
        }
    }
}
