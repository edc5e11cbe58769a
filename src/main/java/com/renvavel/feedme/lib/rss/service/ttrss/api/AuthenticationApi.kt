/*
 * Logs in to the remote API and turns its JSON reply into session state on an RssToken.
 * getAccessToken posts the login operation through the shared execute path and returns the raw
 * reply body. setUserWithAccessToken should then receive that body: it stores the session id, a
 * Basic authorization header and an expiry time on the token.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.api

import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.ttrss.bo.AuthResponse
import unnamed.Base64Encoder
import unnamed.Clock
import unnamed.Formatter

class AuthenticationApi(token: RssToken) : BaseApi(token) {

    suspend fun getAccessToken(username: String, password: String, httpUsername: String?, httpPassword: String?): String {
        val params = mapOf("user" to username, "password" to password)
        // The HTTP Basic credentials fall back to the account login when the separate HTTP pair is
        // null or empty, so an httpUsername of "" sends username instead.
        val auth = if (httpUsername.isNullOrEmpty()) username else httpUsername
        val secret = if (httpPassword.isNullOrEmpty()) password else httpPassword
        val authorization = Formatter.format("Basic %s", Base64Encoder.encode("$auth:$secret"))
        val headers = mapOf("Authorization" to authorization)
        val body = this.execute("login", params, headers)
        // Only status 200 succeeds, and any other status becomes an authentication failure. A
        // NOT_LOGGED_IN body has already been thrown by execute.
        if (body.statusCode == 200) {
            return body.body()
        } else {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
    }

    fun setUserWithAccessToken(token: RssToken, jsonString: String) {
        val response =
                Static.defaultJson.decodeFromString<AuthResponse>(jsonString).content
        // A non-empty error field aborts before the token is changed, so a failed login leaves
        // auth and accessToken as they were.
        if (!response?.error.isNullOrEmpty()) {
            throw HttpException(HttpException.Type.EREMOTE, response?.error)
        }
        token.auth = response?.sessionId

        val username = token.httpUsername
        val auth = if (username.isNullOrEmpty()) token.username else token.httpUsername
        val password = token.httpPassword
        val secret = if (password.isNullOrEmpty()) token.password else token.httpPassword
        token.accessToken = Formatter.format("Basic %s", Base64Encoder.encode("$auth:$secret"))
        // The expiry adds getExpiredTimestamp() scaled by 1000 to now, so 3600 adds 3,600,000.
        token.expiresTimestamp = Clock.instance.now().plus(getExpiredTimestamp() * 1000);
    }

}
