/*
 * Implements StreamFetcher by issuing an HTTP GET through HttpClient and returning the response
 * stream.
 */
package com.renvavel.feedme.ui.explore

import java.io.InputStream
import unnamed.HttpClient
import unnamed.HttpMethod
import unnamed.StreamFetcher

class InputStreamFetcher: StreamFetcher {

    override suspend fun fetch(url: String): InputStream? {
        return HttpClient.request(
            method = HttpMethod.GET,
            url = url,
        )
    }
}
