package com.renvavel.feedme.lib.rss.service.theoldreader

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi
import com.renvavel.feedme.lib.rss.service.gr.GrConfig

/** The Old Reader: the Google Reader API on its own server (ClientLogin). */
class TheoldreaderApi(token: RssToken) :
    RssApi by GReaderApi(token, GrConfig(Static.host("theoldreader", "https://theoldreader.com"), GReaderApi.DEFAULT_EXPIRED))
