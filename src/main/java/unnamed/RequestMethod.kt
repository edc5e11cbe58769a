/*
 * Only GET exists; each constant carries the matching Ktor HttpMethod.
 */
package unnamed

import io.ktor.http.HttpMethod

/** The HTTP methods the full-text services are asked with. */
enum class RequestMethod(val method: HttpMethod) {
    GET(HttpMethod.Get)
}
