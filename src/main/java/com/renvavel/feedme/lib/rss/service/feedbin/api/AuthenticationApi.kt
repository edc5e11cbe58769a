/*
 * Checks an email and password against the service and saves the result on a token: getAccessToken
 * returns a Basic credential only when the auth endpoint replies 200, and setUserWithAccessToken
 * then stores that credential with an expiry time.
 */
package com.renvavel.feedme.lib.rss.service.feedbin.api

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.feedbin.FeedbinConstants
import com.renvavel.feedme.lib.util.Base64
import com.renvavel.feedme.lib.util.Clock

class AuthenticationApi(token: RssToken) : BaseApi(token) {

    suspend fun getAccessToken(email: String, password: String): String {
        // The credential is Base64 of "email:password".
        val auth = String.format("Basic %s", Base64.encode("$email:$password"))
        val headers = mutableMapOf<String, String>().apply {
            put("Authorization", auth)
        }

        val response = HttpClient.request(
            HttpMethod.GET,
            schema + FeedbinConstants.AUTH,
            null,
            headers,
            null
        )
        return if (response.statusCode == 200) {
            auth
        } else {
            throw HttpException(HttpException.Reason.EAUTHFAILED)
        }
    }

    fun setUserWithAccessToken(token: RssToken, auth: String) {
        token.auth = auth
        val millis = Clock.now()
        // expiredTimestamp is multiplied by 1000 before it is added to the current millis, so a
        // value of 3600 puts expiry 3,600,000 ms ahead.
        token.expiresTimestamp = millis + (expiredTimestamp * 1000L)
    }
}
