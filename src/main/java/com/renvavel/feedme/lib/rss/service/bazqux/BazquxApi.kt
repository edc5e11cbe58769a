package com.renvavel.feedme.lib.rss.service.bazqux

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi
import com.renvavel.feedme.lib.rss.service.gr.GrConfig

/** BazQux Reader: the Google Reader API on its own server (ClientLogin). */
class BazquxApi(token: RssToken) :
    RssApi by GReaderApi(token, GrConfig(Static.host("bazqux", "https://bazqux.com"), GReaderApi.DEFAULT_EXPIRED))
