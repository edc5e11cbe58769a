/*
 * Points the Google Reader client at the FreshRSS endpoint; everything else comes from GReaderApi.
 */
package com.renvavel.feedme.lib.rss.service.freshrss

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi

/** FreshRSS: its Google Reader API under `<host>/api/greader.php` (the user types the host). */
class FreshRssApi(token: RssToken) : GReaderApi(token) {

    /**
     * A host H becomes H/api/greader.php; a host already containing greader.php is kept as typed.
     */
    override fun onHostSet(str: String): String {
        return if (str.contains("greader.php")) str else "$str/api/greader.php"
    }
}
