/*
 * Sets the browser screen's title from the intent that started it.
 */
package com.renvavel.feedme.ui.browser

import android.app.Activity

/** The browser screen's own setup, run once its content is set. */
class BrowserSetup {
    companion object {
        /** The screen is titled with the page title it was started with (the "title" extra). */
        fun setUp(activity: Activity) {
            // Without the extra the title is empty, not the app's label.
            activity.title = activity.intent.getStringExtra("title") ?: ""
        }
    }
}
