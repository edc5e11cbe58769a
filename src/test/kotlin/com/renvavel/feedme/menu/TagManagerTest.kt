/*
 * Drives the tag editor through Compose and platform dialogs. A "Work" tag is stored before the
 * main screen opens, the menu entry opens the editor, Work is checked, a second tag is typed into
 * the New dialog, and Save writes both. The checks wait for the article's newTags and count the
 * stored rows titled "Later".
 */
package com.renvavel.feedme.menu

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.renvavel.feedme.R
import com.renvavel.feedme.rss.bo.Tag
import com.renvavel.feedme.ui.articles.runUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.ItemStore
import unnamed.TagRepository

/**
 * Tagging from the app's start: the article menu's tag entry opens the tag editor over the stored
 * article; a known tag is checked, a new one typed in, and Save sets both on the article and keeps
 * the new title among the tags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TagManagerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theTagEditorSetsTheCheckedAndNewTagsOnTheArticle() {
        val (main, articles) = openStoredArticle { core ->
            TagRepository.getDao(core).insert(Tag().also { it.id = "Work"; it.title = "Work" })
        }

        menuAction(main, articles, "102").onActive()
        // The editor composes after onActive returns, so the test waits before looking for its
        // nodes.
        compose.waitForIdle()
        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText(main.getString(R.string.common_new), ignoreCase = true).performClick()
        val input = ShadowAlertDialog.getLatestAlertDialog()!!
        (shadowOf(input).view as EditText).setText("Later")
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's button posted, so the typed tag reaches the editor before
        // Save.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(main.getString(R.string.common_save), ignoreCase = true).performClick()

        val core = main.application as com.renvavel.feedme.core.Core
        // Saving is asynchronous; newTags wraps each tag in commas, the checked one first and the
        // typed one after, as in ",Work,Later,".
        compose.runUntil { ItemStore.getItem("a1", core)!!.newTags == ",Work,Later," }
        // use closes the cursor; a count of 1 means the new title was stored exactly once.
        assertEquals(1, TagRepository.getDao(core).queryByTitle("Later")!!.use { it.count })
    }
}

