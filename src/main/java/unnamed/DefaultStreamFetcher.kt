/*
 * The StreamFetcher that simply GETs the url through HttpClient and returns its body stream.
 */
package unnamed

import java.io.InputStream

/** Opens a url with the app's HTTP client (GET); an unsuccessful answer throws an HttpException. */
class DefaultStreamFetcher : StreamFetcher {

    override suspend fun fetch(url: String): InputStream? = HttpClient.getStream(HttpMethod.GET, url)
}
