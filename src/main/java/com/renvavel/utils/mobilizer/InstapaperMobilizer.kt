/*
 * Mobilizes a page through the Instapaper mobilizer site, whose reply is a whole HTML page, and
 * keeps only the story part by string offsets. The blocking page(url, core) waits on the
 * suspending form with an empty readability value. The suspending form percent-encodes the page
 * url into the template, fetches the page, and cuts it between the story div and the footer.
 */
package com.renvavel.utils.mobilizer

import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import io.ktor.client.call.body
import java.net.URLEncoder
import unnamed.HttpUtils
import unnamed.RequestMethod
import kotlinx.coroutines.runBlocking

@Deprecated("")
class InstapaperMobilizer : Mobilizer() {
    override fun getName(): String {
        return NAME
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(pageUrl: String, core: Core, readability: String): MobilizerInfo {
        val url = String.format(MobilizerHost.url(core, URL), URLEncoder.encode(pageUrl, "UTF-8"))
        // we grab the page itself and only extract out the content div
        val response = HttpUtils.request(RequestMethod.GET, url)
        var content = response.body<String>()
        var body_offset_s = content.indexOf("<div id=\"story\"")
        var body_offset_e = content.indexOf("<footer id=\"footer\"")
        // If neither marker is found, the whole page is kept. If only the story start is found,
        // the cut runs from it to the end; if only the footer is found, everything before it is
        // kept. For example, story at 120 and footer at 900 keeps the 780 characters from the
        // story div's opening tag up to, but not including, the footer.
        if (body_offset_s != -1 || body_offset_e != -1) {
            if (body_offset_s != -1 && body_offset_e != -1) {
                content = content.substring(body_offset_s, body_offset_e)
            } else if (body_offset_s != -1) {
                content = content.substring(body_offset_s)
            } else {
                content = content.substring(0, body_offset_e)
            }
        }

        return MobilizerInfo(pageUrl, NAME, content, null)
    }

    companion object {
        const val NAME = "Instapaper"
        const val ID = "INSTAPAPER"
        /**
         * %s takes the UTF-8 percent-encoded page url.
         */
        const val URL = "http://mobilizer.instapaper.com/m?u=%s"
    }
}
