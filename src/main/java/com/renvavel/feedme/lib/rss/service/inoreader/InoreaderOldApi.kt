package com.renvavel.feedme.lib.rss.service.inoreader

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.RssApi
import com.renvavel.feedme.lib.rss.service.gr.GReaderApi

/** Inoreader with user/password (ClientLogin and the app's id and key). */
class InoreaderOldApi(token: RssToken) :
    RssApi by GReaderApi(token, InoreaderApi.config(), 2)
