/*
 * Holds one account's token and server config for a Google Reader style API and performs the
 * ClientLogin POST that turns an email and password into an auth string. The base URL comes from
 * the config, else from the token's host. For the Inoreader account types, the app id and key
 * headers are added first. The plain-text answer is then scanned line by line for the Auth value.
 */
package com.renvavel.feedme.lib.rss.service.gr.api

import com.renvavel.feedme.lib.network.HttpClient
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.network.HttpMethod
import com.renvavel.feedme.lib.network.Param
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.gr.GrConfig

/**
 * The Google Reader API of one server: its base URL (the config's, else the host the user typed)
 * and the ClientLogin that turns user/password into the "GoogleLogin auth=" token.
 */
open class BaseApi(val token: RssToken, val config: GrConfig) {

    /**
     * The config's URL wins over the token's host. With neither set, URLs built on this start with
     * the path alone.
     */
    val schema: String
        get() = config.schemaHttps ?: (token.host ?: "")

    fun isTheseRssType(vararg types: String): Boolean = types.contains(token.accoutType)

    /** Inoreader wants the app's id and key on every call; they come from the same settings as its host. */
    fun setHeaderAppAuthentication(headers: MutableMap<String, String>) {
        // A system property overrides the built-in id; the key below works the same way.
        headers["AppId"] = System.getProperty("feedme.inoreader.appid") ?: INOREADER_APP_ID
        headers["AppKey"] = System.getProperty("feedme.inoreader.appkey") ?: INOREADER_APP_KEY
    }

    /** Returns the Auth value of a ClientLogin answer; a refused login is EAUTHFAILED. */
    suspend fun clientLogin(email: String, password: String): String {
        val headers = HashMap<String, String>()
        if (isTheseRssType("InoReaderOAuth2", "InoReader")) {
            setHeaderAppAuthentication(headers)
        }
        val response = HttpClient.request(
            HttpMethod.POST, "$schema/accounts/ClientLogin", null, headers,
            formParams = listOf(Param("Email", email), Param("Passwd", password)),
        )
        // This is checked before the general non-200 case, so a refused password reports
        // EAUTHFAILED rather than EREMOTE.
        if (response.statusCode == 401 || response.statusCode == 403) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        if (response.statusCode != 200) {
            throw HttpException(HttpException.Type.EREMOTE, "HTTP code: ${response.statusCode}")
        }
        // The body is key=value lines, so "SID=x\nAuth=abc" gives "abc"; 5 is the length of
        // "Auth=".
        val auth = response.text.lineSequence().map { it.trim() }
            .firstOrNull { it.startsWith("Auth=") }?.substring(5)
        if (auth.isNullOrEmpty()) {
            throw HttpException(HttpException.Type.EAUTHFAILED)
        }
        return auth
    }

    /**
     * Keeps at most the first 200 characters of an error body.
     */
    fun decodeError(body: String): String = body.take(200)

    companion object {
        const val INOREADER_APP_ID = "YOUR_INOREADER_APP_ID"
        const val INOREADER_APP_KEY = "YOUR_INOREADER_APP_KEY"

        val json get() = Static.defaultJson
    }
}
