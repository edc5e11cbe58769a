/*
 * Runs HttpRequestHelper and HttpUtils against a local /parser endpoint. It answers 200 only when
 * the x-api-key header is "k" and 403 otherwise, with a body that echoes the raw query. Both calls
 * must return the body whatever the status.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import io.ktor.client.call.body
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The full-text services' requests: headers and the answer's text, whatever its status. */
@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {

    @Test
    fun sendsTheHeadersAndReturnsTheAnswerOfEveryStatus() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parser") { ex ->
            val key = ex.requestHeaders.getFirst("x-api-key")
            // rawQuery keeps the percent escape, so an echoed a%2Fb shows that the query went out
            // unchanged.
            val body = """{"content":"<p>${ex.requestURI.rawQuery}</p>"}""".toByteArray()
            ex.sendResponseHeaders(if (key == "k") 200 else 403, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}/parser?url=a%2Fb"
            val ok = HttpRequestHelper.request(RequestMethod.GET, base, null, mapOf("x-api-key" to "k"), null)
            assertEquals(200, ok.status.value)
            assertEquals("""{"content":"<p>url=a%2Fb</p>"}""", ok.body<String>())

            // Sent without headers, so the key is missing and the server answers 403.
            val refused = HttpUtils.request(RequestMethod.GET, base)
            assertEquals(403, refused.status.value)
            assertEquals("""{"content":"<p>url=a%2Fb</p>"}""", refused.body<String>())
        } finally {
            // Runs even when an assertion fails, so the port is always released.
            server.stop(0)
        }
    }
}
