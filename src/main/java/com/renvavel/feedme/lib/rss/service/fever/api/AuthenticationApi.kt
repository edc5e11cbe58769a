/*
 * Runs the Fever login and then stores its result in an RssToken. getAccessToken posts the
 * credentials and their hash and returns the raw response body. That body is passed to
 * setUserWithAccessToken, which checks it again and writes the hash and an expiry time to the
 * token.
 */
package com.renvavel.feedme.lib.rss.service.fever.api

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.fever.bo.CommonResponse
import java.util.Locale
import unnamed.Digests
import unnamed.Param
import unnamed.TimeProvider

class AuthenticationApi(token: RssToken) : BaseApi(token) {
    suspend fun getAccessToken(username: String?, password: String?): String {
        val params = ArrayList<Param>()
        params.add(Param("email", username ?: ""))
        params.add(Param("pass", password ?: ""))
        // A null username or password is interpolated as the text "null" in the hashed string.
        params.add(Param("api_key", Digests.hash("$username:$password").lowercase(Locale.ROOT)))

        // The auth check is off here so that a failed login is reported as EAUTHFAILED and not
        // EXPIRED.
        val response = execute("", params, authCheck = false)
        val result = response.text
        val auth = Static.defaultJson.decodeFromString(CommonResponse.serializer(), result).auth
        if (auth == null || auth != 1) {
            throw HttpException(HttpException.ErrorType.EAUTHFAILED)
        }

        // Returns the unparsed body, which setUserWithAccessToken expects as its response
        // argument.
        return response.text
    }

    fun setUserWithAccessToken(token: RssToken, response: String) {
        val auth = Static.defaultJson.decodeFromString(CommonResponse.serializer(), response).auth
        if (auth == null || auth != 1) {
            throw HttpException(HttpException.ErrorType.EREMOTE, "Auth failed")
        }

        // The hash comes from the token's own credentials, not the ones passed to getAccessToken.
        val authHash = Digests.hash("${token.username}:${token.password}").lowercase(Locale.ROOT)
        token.auth = authHash
        token.accessToken = authHash
        // The token expires one hour after login: 60 × 60 × 1000 = 3,600,000 ms.
        token.expiresTimestamp = TimeProvider.currentTimeMillis() + 60 * 60 * 1000
    }
}
