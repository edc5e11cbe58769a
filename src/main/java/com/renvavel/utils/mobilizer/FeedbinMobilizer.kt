/*
 * Gets a parsed article from the Feedbin extract service as JSON and turns it into a
 * MobilizerInfo. The blocking page(url, core) waits on the suspending form with an empty
 * readability value. The suspending form signs the page url with KEY, puts the signature and the
 * Base64 url into the template through MobilizerHost.url, and parses the reply into
 * MercuryArticle. It then puts the lead image in front of the content.
 */
package com.renvavel.utils.mobilizer

import android.util.Base64
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.bo.MercuryArticle
import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import io.ktor.client.call.body
import unnamed.ArticleHtmlBuilder
import unnamed.HttpUtils
import unnamed.JsonHelper
import unnamed.RequestMethod
import unnamed.SignatureUtils
import kotlinx.coroutines.runBlocking

class FeedbinMobilizer : Mobilizer() {
    override fun getName(): String {
        return NAME
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(pageUrl: String, core: Core, readability: String): MobilizerInfo {
        // the path carries a signature of the page url, the query the url itself in Base64
        var url = String.format(MobilizerHost.url(core, URL), SignatureUtils.sign(pageUrl, KEY), Base64.encodeToString(pageUrl.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        val response = HttpUtils.request(RequestMethod.GET, url, null, null, null)
        val content = response.body<String>()
        val article = JsonHelper().fromJson(content, MercuryArticle::class.java)
        if (article == null) {
            // When parsing gives null, the result carries no content and is keyed by the request
            // url.
            return MobilizerInfo(url, NAME)
        }
        // Missing content becomes an empty string so a lead image can still be placed in front of
        // it.
        var c = article.content ?: ""
        if (!FeedUtils.isEmpty(article.lead_image_url)) {
            // The image tag goes first only when the content does not already mention the image
            // url, so an image already in the article isn't shown twice. For example, content
            // "<p>x</p>" with lead "a.jpg" gives the media tag followed by "<p>x</p>".
            if (!article.lead_image_url.isNullOrEmpty() && !c.contains(article.lead_image_url!!)) {
                c = ArticleHtmlBuilder.INSTANCE.buildMediaTag(article.lead_image_url!!, "image/*") + c
            }
        }

        return MobilizerInfo(url, NAME, c)
    }

    companion object {
        /**
         * Fills the path segment before the signature in URL.
         */
        private const val USER_NAME = "YOUR_FEEDBIN_USER"
        /**
         * Used only to sign the page url and never sent as it is.
         */
        private const val KEY = "YOUR_FEEDBIN_KEY"
        private const val NAME = "Feedbin Parser"
        private const val URL = "https://extract.feedbin.com/parser/$USER_NAME/%s?base64_url=%s"
        const val ID = "FEEDBIN"
    }
}
