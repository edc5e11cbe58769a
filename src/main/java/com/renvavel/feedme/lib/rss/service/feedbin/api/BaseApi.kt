package com.renvavel.feedme.lib.rss.service.feedbin.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.feedbin.FeedbinConstants

/**
 * Holds the token for subclasses. The credential lifetime works out to 30 × 24 × 3600 = 2,592,000
 * seconds, which is 30 days.
 */
open class BaseApi(val token: RssToken) {

    /**
     * Comes from FeedbinConstants.HOST on every access.
     */
    val schema: String
        get() = FeedbinConstants.HOST

    /** Seconds the Basic credential is kept before it is checked again. */
    val expiredTimestamp: Long
        get() = 30L * 24 * 3600
}
