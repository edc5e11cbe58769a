/*
 * Runs an in-process HTTP server on a free loopback port that answers chat-completion requests,
 * records their prompts and can point the app at itself. Each POST is first checked against the
 * bearer key given at construction. Only authorised requests are parsed: their last message's
 * content is stored and echoed back. The answer is sent as server-sent events, one word per chunk,
 * followed by a done marker, so clients go through their streaming path.
 */
package com.renvavel.feedme.lib.ai

import com.renvavel.feedme.core.Core
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress

/**
 * Test stand-in for an OpenAI-style cloud AI service on 127.0.0.1 (a free port): POST
 * `/v1/chat/completions` with `Authorization: Bearer <key>`. A wrong key gets 401 with an
 * OpenAI-style error body; otherwise the answer is built from the request: the text after the
 * prompt's last blank line (the `{content}` part), marked with the model, streamed as
 * server-sent events one word at a time.
 */
class OpenAiStandIn(private val key: String) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port, and baseUrl reads the chosen port back from the
     * bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The prompts received, in order. */
    val prompts = mutableListOf<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v1"

    /** Makes this the app's cloud AI (OpenAI type, model "test-model"), signed in with its key. */
    fun useIn(core: Core) {
        val prefs = core.preferences
        prefs.service_ai_provider = "cloud"
        prefs.service_ai_type = "OpenAI"
        prefs.service_ai_base_url = baseUrl
        prefs.service_ai_model = "test-model"
        prefs.service_ai_key = key
        prefs.service_ai_enable = true
        // Saving the preferences makes the next AI request read this provider, model and key.
        core.savePreferences(prefs)
    }

    init {
        server.createContext("/v1/chat/completions") { ex ->
            val body = if (ex.requestMethod == "POST") ex.requestBody.readBytes().decodeToString() else ""
            // A missing header compares as null, so it also gets the 401.
            if (ex.requestHeaders.getFirst("Authorization") != "Bearer $key") {
                val error = JSONObject().put(
                    "error",
                    JSONObject().put("message", "Incorrect API key provided").put("type", "invalid_request_error"),
                ).toString().toByteArray()
                ex.sendResponseHeaders(401, error.size.toLong())
                ex.responseBody.use { it.write(error) }
                return@createContext
            }
            val request = JSONObject(body)
            val messages: JSONArray = request.getJSONArray("messages")
            val prompt = messages.getJSONObject(messages.length() - 1).getString("content")
            // The handler runs on the server's own thread while the test thread reads the list, so
            // additions are synchronised.
            synchronized(prompts) { prompts.add(prompt) }
            // For model test-model and a prompt that ends with a blank line followed by Hello
            // world, the answer is [test-model] Hello world.
            val answer = "[${request.getString("model")}] " + prompt.substringAfterLast("\n\n")
            ex.responseHeaders.add("Content-Type", "text/event-stream")
            // A length of 0 makes the body chunked with no declared size, which lets the events be
            // written one by one.
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { out ->
                answer.split(" ").forEachIndexed { i, word ->
                    val piece = if (i == 0) word else " $word"
                    val chunk = JSONObject().put(
                        "choices",
                        JSONArray().put(JSONObject().put("index", 0).put("delta", JSONObject().put("content", piece))),
                    )
                    out.write("data: $chunk\n\n".toByteArray())
                    out.flush()
                }
                out.write("data: [DONE]\n\n".toByteArray())
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
