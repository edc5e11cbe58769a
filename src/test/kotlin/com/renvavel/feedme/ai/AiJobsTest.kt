/*
 * Runs the list summary view model and the translation worker against an OpenAiStandIn server. The
 * tests check the prompts that reach the server, the events and states the model gives, and what
 * ItemStore holds afterwards.
 */
package com.renvavel.feedme.ai

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.ui.articlelist.TranslationWorker
import com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryViewModel
import com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.IabManager
import unnamed.ItemStore
import unnamed.SuccessState
import unnamed.SummaryData

/** The AI jobs from the app's start (Core), against the OpenAI-style stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AiJobsTest {

    /**
     * A getter, not a stored value: each access reads the Application of the running test.
     */
    private val core: Core get() = ApplicationProvider.getApplicationContext()

    /** Each test starts as a new process does (see [startAsNewProcess]). */
    @Before
    fun freshProcessStart() = startAsNewProcess(core)

    /** The purchase a test made stays with it. */
    @After
    fun dropPurchases() = IabManager.INSTANCE.saveInventory(0, emptyList())

    @Test
    fun aListSummaryIsLockedUntilBoughtThenStreamsTheSummary() {
        // use closes the server at the end of the block, even when an assertion throws.
        OpenAiStandIn("sk-right").use { server ->
            server.useIn(core)
            val item = Item().apply { id = "a1"; fid = "f"; title = "First news" }
            ItemStore.saveItem(item, core)

            val locked = ArticleListSummaryViewModel(core)
            locked.load(listOf("a1"))
            // The first event is awaited for up to 30 s. Without the purchase it must be an Error,
            // and no prompt may have reached the server.
            val event = runBlocking { withTimeout(30_000) { locked.eventFlow.first() } }
            assertTrue(event is ArticleListSummaryEvent.Error)
            assertTrue(server.prompts.isEmpty())

            // commit writes synchronously, so the unlock is stored before the second view model is
            // made.
            core.getSharedPreferences("iab", 0).edit().putBoolean("unlock_custom_ai", true).commit()
            val model = ArticleListSummaryViewModel(core)
            model.load(listOf("a1"))
            // Polls until the summary ends with the item's title after a dash.
            await { model.state.value.data?.content?.endsWith("- First news") == true }
            // The state must then be a SuccessState, and its ids are exactly the one id asked for.
            assertEquals(listOf("a1"), (model.state.value as SuccessState<SummaryData>).data.ids)
        }
    }

    @Test
    fun theTranslationWorkerStoresTheTranslatedTitle() {
        OpenAiStandIn("sk-right").use { server ->
            server.useIn(core)
            ItemStore.saveItem(Item().apply { id = "t1"; fid = "f"; title = "Bonjour" }, core)
            val request = OneTimeWorkRequestBuilder<TranslationWorker>().setInputData(workDataOf("key" to "t1")).build()
            WorkManager.getInstance(core).enqueue(request)
            // The work runs through the WorkManager that startAsNewProcess set up, and this loop
            // waits for the SUCCEEDED state.
            await { WorkManager.getInstance(core).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
            // The stored translation is the title with the model name in brackets in front of it.
            assertEquals("[test-model] Bonjour", ItemStore.getItem("t1", core)!!.titleTranslated)
        }
    }
}
