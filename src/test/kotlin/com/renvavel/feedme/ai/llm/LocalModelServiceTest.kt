/*
 * Checks that the local provider's request travels over a bound service and comes back with the
 * service's own error text when the model file is too small. The test writes a zero-filled file
 * under the app's files directory, creates the service with Robolectric, and registers the
 * service's binder so the client's bindService reaches it. The request runs on the IO dispatcher
 * while this thread keeps idling the main looper. The binding callback is delivered on that
 * looper, so waiting without idling would never finish.
 */
package com.renvavel.feedme.ai.llm

import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import com.renvavel.feedme.ai.forgetAiSingletons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AiProvider
import unnamed.LocalAiApi

/**
 * The local provider asks the `:llm` service (LiteRtAiService, on LiteRT-LM) through its binder;
 * a model file that is too small to be a model comes back as the service's error.
 */
@RunWith(RobolectricTestRunner::class)
class LocalModelServiceTest {

    /** The local model's client stays bound to this test's Application only while it runs. */
    @After
    fun unbind() = forgetAiSingletons()

    @Test
    fun aTruncatedModelFileIsReportedByTheService() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val model = app.filesDir.resolve("llm/tiny.litertlm")
        model.parentFile!!.mkdirs()
        // The file holds 1024 bytes of zeros, which is the size the expected error message
        // reports.
        model.writeBytes(ByteArray(1024))
        val service = Robolectric.setupService(LiteRtAiService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LiteRtAiService::class.java), service.onBind(null))

        LocalAiApi.init(app, "tiny.litertlm", "cpu")
        // The connection to the service arrives on the main looper, which this thread idles.
        val answer = async(Dispatchers.IO) {
            LocalAiApi.request(AiProvider.Custom, "", "", "", "Summarize {content} in {language}", "text", "en", 64)
        }
        // Polls every 10 ms, and each pass lets queued main-looper work, such as the service
        // connection, run.
        while (!answer.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("error: LiteRT-LM model seems corrupt/incomplete (1024 bytes)", answer.await())
        // unbound, the service ends (its idle timer with it)
        service.onDestroy()
    }
}
