/*
 * Fetches a readable version of a web page through the Mercury parser service and returns it as
 * MobilizerInfo. The blocking page form runs the suspend page form, which builds the request URL,
 * sends a GET request carrying the key header, and parses the JSON into MercuryArticle. It then
 * puts the lead image tag in front of the content when the content lacks it.
 */
package com.renvavel.utils.mobilizer

import com.renvavel.feedme.FeedUtils.DateFormatUtils
import com.renvavel.feedme.bo.MercuryArticle
import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import io.ktor.client.call.body
import java.net.URLEncoder
import unnamed.ArticleHtmlBuilder
import unnamed.HttpRequestHelper
import unnamed.JsonHelper
import unnamed.RequestMethod
import kotlinx.coroutines.runBlocking

class MercuryMobilizer : Mobilizer() {

    companion object {
        const val ID = "MERCURY"
        const val NAME = "Mercury"
        const val KEY = "YOUR_MERCURY_API_KEY"
        const val URL = "https://mercury.postlight.com/parser?url=%s"
    }

    override fun getName(): String {
        return NAME
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(url: String, core: Core, mobilizerSelector: String): MobilizerInfo? {
        var headers = HashMap<String, String>()
        headers["x-api-key"] = KEY
        val apiUrl = String.format(MobilizerHost.url(core, URL), URLEncoder.encode(url, "UTF-8"))
        val response = HttpRequestHelper.request(RequestMethod.GET, apiUrl, null, headers, null)

        val data: String = response.body()
        val article = JsonHelper().fromJson(data, MercuryArticle::class.java)
        // With no parsed article, the result carries only the request URL and name, with no
        // content.
        if (article == null) {
            return MobilizerInfo(apiUrl, NAME)
        }
        // Null content becomes empty, so a lead image alone can still be returned.
        var content = article.content ?: ""
        // Prepend the lead image unless the content already includes it
        if (!DateFormatUtils.isEmpty(article.lead_image_url)) {
            // This is a plain substring test on the raw image URL.
            if (!content.contains(article.lead_image_url!!)) {
                content = ArticleHtmlBuilder.INSTANCE.buildMediaTag(article.lead_image_url, "image/*") + content
            }
        }
        return MobilizerInfo(apiUrl, NAME, content)
    }
}
