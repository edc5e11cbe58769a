/*
 * Callers may use either name. An implementation must override at least one, or the two defaults
 * call each other without end.
 */
package unnamed

import java.io.InputStream

/**
 * Opens the stream of a url for a parser. Implementations override one of the two methods; each
 * one's default calls the other.
 */
interface StreamFetcher {
    suspend fun fetch(url: String): InputStream? = openStream(url)

    suspend fun openStream(url: String): InputStream? = fetch(url)
}
