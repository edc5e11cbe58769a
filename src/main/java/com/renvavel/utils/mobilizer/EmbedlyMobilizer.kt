/*
 * Fetches a page's extracted article from the Embedly extract endpoint and turns the JSON reply
 * into a MobilizerInfo. The blocking page(url, core) waits on the suspending form with an empty
 * readability value. The suspending form builds the request URL from the companion's template
 * through MobilizerHost.url, parses the reply into EmbedlyArticle, and picks which HTML to keep.
 */
package com.renvavel.utils.mobilizer

import com.renvavel.feedme.bo.EmbedlyArticle
import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import io.ktor.client.call.body
import java.net.URLEncoder
import unnamed.HttpUtils
import unnamed.JsonHelper
import unnamed.RequestMethod
import kotlinx.coroutines.runBlocking

@Deprecated("")
class EmbedlyMobilizer : Mobilizer() {
    override fun getName(): String {
        return NAME
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(pageUrl: String, core: Core, readability: String): MobilizerInfo {
        // The page url is percent-encoded as UTF-8 before it fills the %s at the end of the
        // template, so its own ? and & stay inside the url parameter.
        val url = String.format(MobilizerHost.url(core, URL), URLEncoder.encode(pageUrl, "UTF-8"))
        val response = HttpUtils.request(RequestMethod.GET, url)
        val content = response.body<String?>()
        val article = JsonHelper().fromJson(content, EmbedlyArticle::class.java)
        // When parsing gives null, the result keeps the page url and name but carries no content.
        if (article == null) {
            return MobilizerInfo(pageUrl, NAME, null, null)
        }
        // An error reply becomes a heading with the code and a paragraph with the message.
        // Otherwise full content wins and the description is the fallback, which may itself be
        // null.
        var c = if ("error" == article.type) {
            "<h1>Error ${article.error_code}</h1><p>${article.error_message}</p>"
        } else if (article.content != null) {
            article.content
        } else {
            article.description
        }

        return MobilizerInfo(pageUrl, NAME, c, null)
    }

    companion object {
        const val KEY = "YOUR_EMBEDLY_KEY"
        const val NAME = "Embedly"
        private val URL = "http://api.embed.ly/1/extract?key=$KEY&url=%s"
        const val ID = "EMBEDLY"

        /**
         * Returns the template with the key already filled in and the %s still open.
         */
        fun getUrl(): String {
            return URL
        }
    }
}
