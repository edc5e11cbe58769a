package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

/**
 * The signed-in account of one sync service: its type, the server and the credentials, and what
 * the service hands back (auth, access and refresh token, expiry).
 */
@Serializable
open class RssToken(
    var id: String? = null,
    var accoutType: String = "",
    var host: String? = null,
    var username: String? = null,
    var password: String? = null,
    var httpUsername: String? = null,
    var httpPassword: String? = null,
    var email: String? = null,
    var auth: String? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var expiresTimestamp: Long = 0L,
) : Entity()
