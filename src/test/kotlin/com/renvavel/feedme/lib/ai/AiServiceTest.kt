/*
 * Runs the cloud client against a local OpenAiStandIn that holds the right key. A request's prompt
 * has its placeholders filled with the language and the content, and the streamed pieces are
 * joined into the model-prefixed echo of the content. The connection test with a wrong key returns
 * the server's 401 message as an error string instead of throwing.
 */
package com.renvavel.feedme.lib.ai

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AiProvider

/** The cloud client against the stand-in: a streamed answer, and a wrong key's error. */
@RunWith(RobolectricTestRunner::class)
class AiServiceTest {

    @Test
    fun streamsTheAnswerAndReportsAWrongKey() = runBlocking {
        OpenAiStandIn("sk-right").use { server ->
            val ok = AiService().request(AiProvider.Custom, server.baseUrl, "test-model", "sk-right",
                "Translate into {language}:\n\n{content}", "Hello world", "fr", 64)
            assertEquals("[test-model] Hello world", ok)
            assertEquals("Translate into fr:\n\nHello world", server.prompts.single())

            val wrong = AiService().test(AiProvider.Custom, server.baseUrl, "test-model", "sk-wrong")
            assertEquals("error: HTTP 401: Incorrect API key provided", wrong)
        }
    }
}
