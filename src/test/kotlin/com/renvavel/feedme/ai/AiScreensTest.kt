/*
 * Holds the start-up reset that every AI test runs, and the settings-screen tests that drive the
 * app through Compose semantics. The tests cover the cloud provider form and its connection test,
 * the import and speed test of a local model file, and an edited summary prompt that must reach
 * the server with the next summary. Results are read back from screen text, preferences, ItemStore
 * and the prompts the OpenAiStandIn server recorded.
 */
package com.renvavel.feedme.ai

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.ai.llm.LiteRtAiService
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.lib.ai.OpenAiStandIn
import com.renvavel.feedme.menu.findWebView
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.article.MyJavaScriptInterface
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.feedme.ui.articles.openStoredFeed
import com.renvavel.feedme.ui.articles.runUntil
import com.renvavel.feedme.ui.articles.storedItem
import com.renvavel.feedme.ui.preference.openSettings
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AiSummaryService
import unnamed.AppInitializer
import unnamed.IabManager
import unnamed.IabUnlock
import unnamed.ItemStore
import unnamed.LocalAiApi

/**
 * Robolectric gives each test a new Application but keeps the JVM's statics, so androidx.startup
 * (one instance a process) skips the initializers that ran for an earlier test's Application:
 * IabManager then reads the purchases, and WorkManager runs the work, of that earlier Application.
 * Forget both and run the app's start-up initializers for this test's Application, as a new
 * process does. Robolectric also leaves the application's process name unset (Android gives it
 * the package name), which makes WorkManager take this process for a secondary one that runs no
 * work. The AI singletons bound to an earlier Application are forgotten too ([forgetAiSingletons]).
 */
fun startAsNewProcess(core: Core) {
    // Each pair is a class and one of its private static fields. Clearing them makes the next
    // start-up or getInstance build a fresh instance for this test's Application.
    for ((owner, field) in listOf(
        androidx.startup.AppInitializer::class.java to "sInstance",
        androidx.work.impl.WorkManagerImpl::class.java to "sDefaultInstance",
        androidx.work.impl.WorkManagerImpl::class.java to "sDelegatedInstance",
    )) {
        // set(null, null) writes a static field. A field the library renamed would throw
        // NoSuchFieldException here.
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    forgetAiSingletons()
    // This is set before AppInitializer.init, so the work manager it starts sees this process
    // name.
    core.applicationInfo.processName = core.packageName
    // Runs the app's start-up initializers again, now that the cached instances are gone.
    AppInitializer.init(core)
}

/**
 * The summary service keeps the Core it was first asked with, and the local model's client the
 * first context and the service bound through it: a test that used them forgets them.
 */
fun forgetAiSingletons() {
    // With these static fields cleared by name, the next use builds them again from the current
    // Application.
    AiSummaryService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    LocalAiApi::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    LocalAiApi.failPendingRequests()
}

/**
 * The AI screens from the app's start: drawer → Settings → services, against the OpenAI-style
 * stand-in server and the local model service. (At the default screen size: a text field in a
 * dialog never lets Compose idle under a width qualifier, robolectric#8460. Compose's effects run
 * on the test's dispatcher, which resumes them on the main thread, as Android does: the model list
 * shows its messages as toasts from there, though the view model sends them from its IO work.)
 */
@RunWith(RobolectricTestRunner::class)
class AiScreensTest {

    /**
     * An empty rule starts no activity itself: the tests launch the app, and the rule finds the
     * Compose content it shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The model files a user picks lie outside the project, in a folder of their own. */
    @get:Rule
    val tmp = TemporaryFolder()

    private val core: Core get() = ApplicationProvider.getApplicationContext()

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * server, closed in forgetState.
     */
    private val server = OpenAiStandIn("sk-right")

    @Before
    fun newProcess() = startAsNewProcess(core)

    /** The purchase and the AI singletons this test bound stay with it. */
    @After
    fun forgetState() {
        server.close()
        // saveInventory(0, emptyList()) leaves no credit and no purchased items.
        IabManager.INSTANCE.saveInventory(0, emptyList())
        forgetAiSingletons()
    }

    /** The test's own purchase of the custom AI (the billing stand-in sells nothing). */
    private fun buyCustomAi() {
        // first throws NoSuchElementException if the catalog has no item with the custom AI's
        // product id.
        val item = IabCatalog.items.first { it.id == IabUnlock.CUSTOM_AI.productId }
        // The saved copy is marked purchased, and the item's credit is saved with it.
        IabManager.INSTANCE.saveInventory(item.credit, listOf(item.copy(purchased = true)))
    }

    /** Opens the services section from the drawer of [main]. */
    private fun openServices(main: MainActivity) {
        // For a test that already has the main activity, as the prompt test does after opening a
        // feed.
        openSettings(main)
        compose.onNodeWithText(main.getString(R.string.settings_service)).performClick()
    }

    /** Opens the services section from the drawer's Settings entry. */
    private fun openServices(): MainActivity {
        // Starts from openSettings(), which returns the activity that the later steps read strings
        // from.
        val main = openSettings()
        compose.onNodeWithText(main.getString(R.string.settings_service)).performClick()
        return main
    }

    /** Types into the index-th text field and lets its 500 ms debounce pass on the main looper. */
    private fun type(index: Int, text: String) {
        // index counts the editable text nodes in semantics order. performTextReplacement replaces
        // the field's whole text rather than adding to it.
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        // One second on the main looper covers the 500 ms wait, so the typed value is taken up
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Saves the stand-in as the Custom cloud provider with [key] and runs the sheet's test. */
    private fun testCloudProvider(key: String): MainActivity {
        val main = openServices()
        compose.onNodeWithText(main.getString(R.string.service_ai)).performClick()
        compose.onNodeWithText(main.getString(R.string.service_cloud_api)).performClick()
        // The purchase is saved before the Custom provider is picked, as in the prompt test.
        buyCustomAi()
        compose.onNodeWithText("Custom").performClick()
        // Field order on the form: 0 is the base URL, 1 the model name and 2 the API key.
        type(0, server.baseUrl)
        type(1, "test-model")
        type(2, key)
        // ignoreCase lets the label match whatever case the button shows it in, and onFirst takes
        // the first match when several nodes show it.
        compose.onAllNodesWithText(main.getString(R.string.common_save), ignoreCase = true).onFirst().performClick()
        compose.onNodeWithText(main.getString(R.string.service_test)).performClick()
        // The connection test is done once no node shows the testing text. waitUntil fails after
        // 30 s.
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText(main.getString(R.string.connection_testing)).fetchSemanticsNodes().isEmpty()
        }
        return main
    }

    @Test
    fun theCloudProviderSavedFromItsFormAnswersItsTest() {
        val main = testCloudProvider("sk-right")
        compose.onNodeWithText(main.getString(R.string.connection_success)).assertExists()
        // The answer on screen carries the model name in brackets, and one connection test means
        // exactly one prompt.
        compose.onNodeWithText("[test-model]", substring = true).assertExists()
        assertEquals(1, server.prompts.size)
    }

    @Test
    fun aWrongKeyShowsTheServiceError() {
        val main = testCloudProvider("sk-wrong")
        compose.onNodeWithText(main.getString(R.string.connection_failed)).assertExists()
        // The server's error is shown word for word, with the HTTP status.
        compose.onNodeWithText("HTTP 401: Incorrect API key provided").assertExists()
    }

    /** Opens the local model list of the AI sheet and imports [bytes] as the model file gemma.litertlm. */
    private fun importModel(bytes: Int): MainActivity {
        val main = openServices()
        compose.onNodeWithText(main.getString(R.string.service_ai)).performClick()
        compose.onAllNodesWithText(main.getString(R.string.service_local_model)).onFirst().performClick()
        compose.onNodeWithText(main.getString(R.string.service_local_import_button)).performClick()
        // The file holds 2048 zero bytes and sits in a new folder of the temporary rule, outside
        // the app's own files.
        val file = File(tmp.newFolder(), "gemma.litertlm").apply { writeBytes(ByteArray(bytes)) }
        // The import button must have asked for a document with ACTION_OPEN_DOCUMENT. That request
        // is then answered with the file's Uri.
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // runUntil keeps the app running until the list shows the imported file's name.
        compose.runUntil { compose.onAllNodesWithText("gemma.litertlm").fetchSemanticsNodes().isNotEmpty() }
        return main
    }

    @Test
    fun aChosenLocalModelFileIsTheActiveModel() {
        importModel(2048)
        // Clicking the listed model makes it the active one: provider local, this model name, and
        // the AI switched on.
        compose.onNodeWithText("gemma.litertlm").performClick()
        compose.waitForIdle()
        assertEquals("local", core.preferences.service_ai_provider)
        assertEquals("gemma.litertlm", core.preferences.service_ai_local_model)
        assertTrue(core.preferences.service_ai_enable)
    }

    @Test
    fun aTruncatedModelFileIsReported() {
        // the model service (the app's :llm process) is bound through the system
        val service = Robolectric.setupService(LiteRtAiService::class.java)
        shadowOf(core).setComponentNameAndServiceForBindService(ComponentName(core, LiteRtAiService::class.java), service.onBind(null))
        val main = importModel(2048)
        // The speed test is started from its button, found by its content description.
        compose.onNodeWithContentDescription(main.getString(R.string.service_local_test_speed_desc)).performClick()
        compose.runUntil {
            // The reported error quotes the imported file's size, 2048 bytes.
            compose.onAllNodesWithText("LiteRT-LM model seems corrupt/incomplete (2048 bytes)").fetchSemanticsNodes().isNotEmpty()
        }
        // unbound, the service ends (its idle timer with it)
        service.onDestroy()
    }

    @Test
    fun theEditedSummaryPromptIsSentWithTheNextSummary() {
        // Eight copies give 440 characters of article text, stored as the item's description.
        val text = "The text of the article, long enough to be summarized. ".repeat(8)
        // Before the feed opens, the block stores two UI preferences and points the app at this
        // test's server.
        val feed = openStoredFeed(compose, listOf(storedItem("a1", "Kotlin on Android", 1).also { it.description = text })) {
            it.putBooleanPref("setting_ui_normal_launch", false)
            it.putStringPref("setting_ui_immersive", "OFF")
            server.useIn(it)
        }

        // drawer → Settings → services → AI prompts: the summary prompt edited and saved (a purchase)
        openServices(feed.main)
        buyCustomAi()
        compose.onNodeWithText(feed.main.getString(R.string.service_ai_prompt)).performClick()
        // {language} and {content} are placeholders. The checks at the end find the language
        // filled in and the article text in the prompt.
        type(0, "Sum up for a busy reader, in {language}:\n\n{content}")
        // performScrollTo brings the save button into view before the click.
        compose.onAllNodesWithText(feed.main.getString(R.string.common_save), ignoreCase = true).onFirst().performScrollTo().performClick()
        compose.waitForIdle()

        // back to the feed: the article's page asks for its summary through its bridge
        val tech = feed.nav.viewModel.uiStateFlow.value.entries.map { it.node }
            .first { it.type == CategoryNodeType.NORMAL_CATEGORY && it.title == "News" }.children.first { it.title == "Tech" }
        feed.nav.navigateToNode(tech)
        val host = feed.main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each runUntil waits for the next step: the articles fragment, then its loaded items,
        // then the article's WebView.
        compose.runUntil { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
        val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
        compose.runUntil { articles.articlesViewModel.uiState.value.items.isNotEmpty() }
        compose.onNodeWithText("Kotlin on Android").performClick()
        compose.runUntil { findWebView(articles.requireView()) != null }
        val md5 = ItemStore.getItem("a1", core)!!.md5Id
        // The article's original HTML is written into the provider cache at md5/md5.feed.ori.html,
        // holding the same text the prompt is later checked for.
        File(core.providerCacheDir + md5 + "/" + md5 + ".feed.ori.html").apply { parentFile!!.mkdirs() }.writeText("<p>$text</p>")
        // The object the page reaches under the name Android, called here directly as the page's
        // script would call it.
        val bridge = shadowOf(findWebView(articles.requireView())!!).getJavascriptInterface("Android") as MyJavaScriptInterface
        bridge.getNativeData("a1", "FEED")

        AppLauncher.await { !ItemStore.getItem("a1", core)?.summary.isNullOrEmpty() }
        // single() also requires that exactly one prompt was sent.
        assertTrue(server.prompts.single().startsWith("Sum up for a busy reader, in "))
        assertTrue(server.prompts.single().contains("long enough to be summarized"))
    }
}
