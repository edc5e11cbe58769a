/*
 * Shares a title and link through the system chooser: the text comes from the user's share
 * template in mainPreferences, with #url# and #title# replaced, and is sent as plain text.
 */
package com.renvavel.utils

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.R
import com.renvavel.feedme.menu.Shareable
import unnamed.BaseActivity
import kotlin.jvm.JvmStatic

object ShareUtils {

    @JvmStatic
    fun share(url: String, title: String, activity: BaseActivity) {
        val shareTemplate = activity.core.mainPreferences.share_template
        // When the title equals the URL, #title# is replaced with nothing so the same string
        // doesn't appear twice; trim then removes spaces at the edges.
        val text = shareTemplate.replace("#url#", url).replace("#title#", if (url == title) "" else title)
        chooseShareActivity(title, text.trim(), activity)
    }

    /** Shares the screen's title and link (the share menu action); with no link nothing is shared. */
    fun share(activity: BaseActivity, shareable: Shareable) {
        share(shareable.shareUrl ?: return, shareable.shareTitle ?: "", activity)
    }

    private fun chooseShareActivity(title: String, text: String, activity: FragmentActivity) {
        // If starting the chooser throws, the error is logged and a short toast is shown instead
        // of crashing.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(intent, activity.resources.getString(R.string.article_share)))
        } catch (e: Exception) {
            LogUtils.error(e)
            Toast.makeText(activity, "Open share app failed.", Toast.LENGTH_SHORT).show()
        }

    }
}
