/*
 * Fetches categories with an authenticated GET and returns the unparsed response body text.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import unnamed.HttpMethod

class CategoriesApi(token: RssToken) : AuthedApi(token) {

    suspend fun getCategories(): String {
        val response = execute(HttpMethod.GET, "/v3/categories")
        return response.body
    }

}
