/*
 * Adds OAuth2 sign-in to a GReaderApi, and every other RssApi call is delegated to it.
 * getOAuth2Url builds the authorization page, and getRefreshToken swaps the returned code for a
 * JSON token answer. setUserWithRefreshToken stores that answer in the RssToken and hands the
 * token to the delegate. setUserInfo first renews an expired access token when a refresh token
 * exists, then lets the delegate read the user.
 */
package com.renvavel.feedme.lib.rss.service.inoreader

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi
import com.renvavel.feedme.lib.rss.service.gr.GrConfig
import kotlinx.serialization.Serializable
import java.net.URLEncoder

/**
 * Inoreader with OAuth2: the sign-in page hands back a code (to `feedme://oauth`), which is
 * exchanged for the access and refresh tokens; the calls then go out as "Bearer".
 */
class InoreaderApi @JvmOverloads constructor(token: RssToken, private val api: GReaderApi = GReaderApi(token, config(), 3)) : RssApi by api {

    /**
     * The code argument travels as the OAuth state value, and an empty one is sent as "feedme".
     * Every value is URL-encoded.
     */
    override fun getOAuth2Url(code: String): String {
        return host() + "/oauth2/auth?client_id=" + enc(clientId()) +
                "&redirect_uri=" + enc(Static.REDIRECT_URI) +
                "&response_type=code&scope=" + enc("read write") + "&state=" + enc(code.ifEmpty { "feedme" })
    }

    /**
     * Returns the raw JSON body; setUserWithRefreshToken parses it.
     */
    override suspend fun getRefreshToken(code: String): String = tokenRequest(
        listOf(
            Param("code", code),
            Param("redirect_uri", Static.REDIRECT_URI),
            Param("client_id", clientId()),
            Param("client_secret", clientSecret()),
            Param("scope", ""),
            Param("grant_type", "authorization_code"),
        )
    )

    override suspend fun setUserWithRefreshToken(token: RssToken, response: String) {
        val answer = Static.defaultJson.decodeFromString(OAuthAnswer.serializer(), response)
        // Without an access token the answer counts as a refusal, and its error text goes with the
        // exception.
        if (answer.access_token.isNullOrEmpty()) {
            throw HttpException(HttpException.Type.EAUTHFAILED, answer.error)
        }
        token.accessToken = answer.access_token
        token.auth = answer.access_token
        // A refresh answer may leave out the refresh token, in which case the stored one is kept.
        if (!answer.refresh_token.isNullOrEmpty()) {
            token.refreshToken = answer.refresh_token
        }
        // expires_in is in seconds and defaults to 3600, so an answer at time T expires at T +
        // 3,600,000 ms.
        token.expiresTimestamp = System.currentTimeMillis() + answer.expires_in * 1000
        // The delegate gets the updated token for its later calls.
        api.setToken(token)
    }

    /** Renews an expired access token with the refresh token, then reads the user. */
    override suspend fun setUserInfo(token: RssToken) {
        // Renews only when the token has expired and a refresh token exists; otherwise the current
        // token goes to the delegate unchanged.
        if (token.expiresTimestamp < System.currentTimeMillis() && !token.refreshToken.isNullOrEmpty()) {
            setUserWithRefreshToken(
                token, tokenRequest(
                    listOf(
                        Param("client_id", clientId()),
                        Param("client_secret", clientSecret()),
                        Param("grant_type", "refresh_token"),
                        Param("refresh_token", token.refreshToken ?: ""),
                    )
                )
            )
        }
        api.setUserInfo(token)
    }

    private suspend fun tokenRequest(form: List<Param>): String {
        val response = HttpClient.request(HttpMethod.POST, host() + "/oauth2/token", null, null, formParams = form)
        // 400 and 401 from the token endpoint are reported as a failed login; any other non-200
        // status is EREMOTE.
        if (response.statusCode == 400 || response.statusCode == 401) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        return response.text
    }

    @Serializable
    class OAuthAnswer(
        val access_token: String? = null,
        val refresh_token: String? = null,
        val expires_in: Long = 3600,
        val error: String? = null,
    )

    companion object {
        fun host(): String = Static.host("inoreader", "https://www.inoreader.com")

        /**
         * Uses the same host as the authorization pages, with GReaderApi's default expiry.
         */
        fun config(): GrConfig = GrConfig(host(), GReaderApi.DEFAULT_EXPIRED)

        /**
         * As in BaseApi, system properties override the built-in id and secret.
         */
        fun clientId(): String = System.getProperty("feedme.inoreader.appid") ?: "YOUR_INOREADER_APP_ID"

        fun clientSecret(): String = System.getProperty("feedme.inoreader.appkey") ?: "YOUR_INOREADER_APP_KEY"

        private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
    }
}
