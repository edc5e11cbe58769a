/*
 * Extension properties on RssToken: whether the account counts as signed in, and a display name
 * for its account type.
 */
package com.renvavel.feedme.core

import com.renvavel.feedme.FeedUtils as Helper
import com.renvavel.feedme.lib.rss.bo.RssToken

/**
 * A "Local RSS" account counts as authed without credentials; other accounts need a non-blank auth
 * or accessToken.
 */
val RssToken.isAuthed: Boolean
    get() = "Local RSS" == accoutType
            || !Helper.isBlank(auth) || !Helper.isBlank(accessToken)

val RssToken.accoutTypeName: String
    get() {
        return if ("InoReaderOAuth2" == accoutType) {
            "InoReader"
        } else {
            accoutType
        }
    }
