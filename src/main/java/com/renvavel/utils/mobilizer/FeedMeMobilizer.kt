/*
 * Mobilizes a page by fetching it and running ContentExtractor over the returned HTML. The
 * blocking page(url, core) waits on the suspending form with an empty readability value. The
 * suspending form hands readability and UTF-8 to the extractor.
 */
package com.renvavel.utils.mobilizer

import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import io.ktor.client.call.body
import unnamed.ContentExtractor
import unnamed.HttpUtils
import unnamed.RequestMethod
import kotlinx.coroutines.runBlocking

class FeedMeMobilizer : Mobilizer() {
    override fun getName(): String {
        return NAME
    }

    /** The registry's form (Mobilizer.mobilize): the same fetch, waited for, with no selector. */
    override fun page(url: String, core: Core): MobilizerInfo? = runBlocking { page(url, core, "") }

    suspend fun page(pageUrl: String, core: Core, readability: String): MobilizerInfo {
        val url = encode(pageUrl)
        val response = HttpUtils.request(RequestMethod.GET, url)
        val content = response.body<String>()
        // The result is keyed by the page url the caller gave, not by the fetched url.
        return MobilizerInfo(pageUrl, NAME, ContentExtractor().extract(content, readability, "UTF-8"), null)
    }

    companion object {
        const val NAME = "FeedMe"
        const val ID = "FM"
    }
}
