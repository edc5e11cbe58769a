/*
 * Tests the sync services' HTTP client against a local server whose single handler records the
 * method, raw query, content type and body in one string. The handler answers 200 only when the
 * query contains items and 401 otherwise. One request therefore checks the parameters, and a
 * second checks that a failing status is returned rather than thrown. A closed port checks that
 * connection errors become an HttpException.
 */
package com.renvavel.feedme.lib.network

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The sync services' requests: query and form parameters, the status, and failures. */
@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread and read after the request has returned.
     */
    private var seen = ""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/fever/") { ex ->
            seen = ex.requestMethod + " " + ex.requestURI.rawQuery + " " +
                ex.requestHeaders.getFirst("Content-Type") + " " + ex.requestBody.readBytes().decodeToString()
            val body = """{"auth":1}""".toByteArray()
            ex.sendResponseHeaders(if ((ex.requestURI.rawQuery ?: "").contains("items")) 200 else 401, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private val base get() = "http://127.0.0.1:${server.address.port}/fever/"

    @Test
    fun sendsQueryAndFormParametersAndReturnsEveryStatus() = runBlocking {
        val ok = HttpClient.request(HttpMethod.POST, base, listOf(Param("api", ""), "items" to "1"),
            mapOf("Content-Type" to "application/x-www-form-urlencoded"), listOf(Param("api_key", "k y")), null)
        assertEquals(200, ok.statusCode)
        assertEquals("""{"auth":1}""", ok.text)
        // The empty parameter is still sent as api=, and the space in the form value is
        // percent-encoded as %20, not as a plus sign.
        assertEquals("POST api=&items=1 application/x-www-form-urlencoded api_key=k%20y", seen)

        assertEquals(401, HttpClient.request(HttpMethod.GET, base, null, null).code)
    }

    @Test
    fun aRefusedConnectionIsAnHttpException() = runBlocking {
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        try {
            HttpClient.request(HttpMethod.GET, "http://127.0.0.1:$port/", null, null)
            fail()
        } catch (e: HttpException) {
            assertEquals(HttpException.Type.EOTHERS, e.type)
        }
    }
}
