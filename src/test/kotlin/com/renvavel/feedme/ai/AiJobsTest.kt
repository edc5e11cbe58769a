package com.renvavel.feedme.ai

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.await
import com.renvavel.feedme.ui.articlelist.TranslationWorker
import com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryViewModel
import com.renvavel.feedme.ui.preference.settings.service.ai.AiProviderChooserViewModel
import com.renvavel.feedme.ui.preference.settings.service.ai.AiTestState
import com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelViewModel
import com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInitializer
import unnamed.ItemStore
import unnamed.SuccessState
import unnamed.SummaryData

/** The AI jobs from the app's start (Core), against the OpenAI-style stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AiJobsTest {

    private val core: Core get() = ApplicationProvider.getApplicationContext()

    /** The model file a user picks lies outside the project, in a folder of its own. */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Robolectric gives each test a new Application but keeps the JVM's statics, so androidx.startup
     * (one instance a process) skips the initializers that ran for an earlier test's Application and
     * WorkManager stays bound to that earlier Application. Forget both and run the app's
     * start-up initializers for this test's Application, as a new process does. Robolectric also
     * leaves the application's process name unset (Android gives it the package name), which makes
     * WorkManager take this process for a secondary one that runs no work.
     */
    @Before
    fun freshProcessStart() {
        for ((owner, field) in listOf(
            androidx.startup.AppInitializer::class.java to "sInstance",
            androidx.work.impl.WorkManagerImpl::class.java to "sDefaultInstance",
            androidx.work.impl.WorkManagerImpl::class.java to "sDelegatedInstance",
        )) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        core.applicationInfo.processName = core.packageName
        AppInitializer.init(core)
    }

    private fun useCloud(server: OpenAiStandIn, key: String) {
        val prefs = core.preferences
        prefs.service_ai_provider = "cloud"
        prefs.service_ai_type = "OpenAI"
        prefs.service_ai_base_url = server.baseUrl
        prefs.service_ai_model = "test-model"
        prefs.service_ai_key = key
        prefs.service_ai_enable = true
        core.savePreferences(prefs)
    }

    /** View-model work runs on the main looper, which the test thread idles until [done]. */
    private fun await(job: Job) = AppLauncher.await { job.isCompleted }

    @Test
    fun theCloudProviderTestAnswersAndAWrongKeyGivesTheServiceError() {
        OpenAiStandIn("sk-right").use { server ->
            useCloud(server, "sk-right")
            val model = AiProviderChooserViewModel(core)
            await(model.runTest())
            assertTrue(model.testResultFlow.value is AiTestState.Success)

            useCloud(server, "sk-wrong")
            await(model.runTest())
            assertEquals(AiTestState.Failure("HTTP 401: Incorrect API key provided"), model.testResultFlow.value)
        }
    }

    @Test
    fun aListSummaryIsLockedUntilBoughtThenStreamsTheSummary() {
        OpenAiStandIn("sk-right").use { server ->
            useCloud(server, "sk-right")
            val item = Item().apply { id = "a1"; fid = "f"; title = "First news" }
            ItemStore.saveItem(item, core)

            val locked = ArticleListSummaryViewModel(core)
            locked.load(listOf("a1"))
            val event = runBlocking { withTimeout(30_000) { locked.eventFlow.first() } }
            assertTrue(event is ArticleListSummaryEvent.Error)
            assertTrue(server.prompts.isEmpty())

            core.getSharedPreferences("iab", 0).edit().putBoolean("unlock_custom_ai", true).commit()
            val model = ArticleListSummaryViewModel(core)
            model.load(listOf("a1"))
            await { model.state.value.data?.content?.endsWith("- First news") == true }
            assertEquals(listOf("a1"), (model.state.value as SuccessState<SummaryData>).data.ids)
        }
    }

    @Test
    fun theTranslationWorkerStoresTheTranslatedTitle() {
        OpenAiStandIn("sk-right").use { server ->
            useCloud(server, "sk-right")
            ItemStore.saveItem(Item().apply { id = "t1"; fid = "f"; title = "Bonjour" }, core)
            val request = OneTimeWorkRequestBuilder<TranslationWorker>().setInputData(workDataOf("key" to "t1")).build()
            WorkManager.getInstance(core).enqueue(request)
            await { WorkManager.getInstance(core).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
            assertEquals("[test-model] Bonjour", ItemStore.getItem("t1", core)!!.titleTranslated)
        }
    }

    @Test
    fun choosingALocalModelFileMakesTheLocalProviderActive() {
        val file = java.io.File(tmp.newFolder(), "gemma.litertlm").apply { writeBytes(ByteArray(2048)) }
        val model = LocalModelViewModel(core)
        model.importModel(Uri.fromFile(file))
        await { model.uiState.value.models.any { it.name == "gemma.litertlm" } }
        model.setDefaultModel("gemma.litertlm")
        assertEquals("local", core.preferences.service_ai_provider)
        assertTrue(model.uiState.value.models.single { it.name == "gemma.litertlm" }.isSelected)
    }
}
