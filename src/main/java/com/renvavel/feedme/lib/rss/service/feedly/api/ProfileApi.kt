/*
 * Fetches the profile tied to the given token with an authenticated GET on /v3/profile, then
 * decodes the reply body using the shared JSON settings.
 */
package com.renvavel.feedme.lib.rss.service.feedly.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.HttpMethod
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.feedly.bo.FeedlyProfile
import kotlinx.serialization.builtins.nullable

class ProfileApi(token: RssToken) : AuthedApi(token) {

    suspend fun getProfile(): FeedlyProfile? {
        val result = execute(HttpMethod.GET, "/v3/profile").body()
        // The nullable serializer lets a literal JSON null body decode to null instead of
        // throwing.
        return Static.defaultJson.decodeFromString(FeedlyProfile.serializer().nullable, result)
    }
}
