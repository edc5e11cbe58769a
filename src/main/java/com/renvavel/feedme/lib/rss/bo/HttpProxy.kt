/*
 * Holds a mutable, serializable host and port as an Entity subclass; the host may be null and the
 * port defaults to 0.
 */
package com.renvavel.feedme.lib.rss.bo

import kotlinx.serialization.Serializable

/**
 * When input omits the port, kotlinx.serialization uses the default 0.
 */
@Serializable
class HttpProxy(

    var host: String?,

    var port: Int = 0,

    ) : Entity() {
}
