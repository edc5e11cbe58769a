/*
 * Keeps one shared Json instance for decoding service answers, and a host lookup that reads a
 * system property on every call, so the property can change at runtime. REDIRECT_URI re-exports
 * the ext API constant, so the sign-in URL and the token request send the same value.
 */
package com.renvavel.feedme.lib.rss.service

import kotlinx.serialization.json.Json

/**
 * What the service clients share: the JSON reader of their answers, the OAuth redirect and the
 * hosts of the services whose server is fixed.
 */
object Static {

    /** Answers carry more fields than the clients read, and numbers where strings are kept. */
    @JvmField
    val defaultJson: Json = Json {
        // Keys the data classes do not declare are skipped.
        ignoreUnknownKeys = true
        isLenient = true
        // A null or unknown enum value for a property that cannot take it falls back to that
        // property's default.
        coerceInputValues = true
        // A nullable property whose key is missing decodes as null, and nulls are left out when
        // encoding.
        explicitNulls = false
    }

    const val REDIRECT_URI = com.renvavel.feedme.ext.api.lib.Static.REDIRECT_URI

    /**
     * The base URL of a service with a fixed server ("feedly", "inoreader", "folo", "feedbin",
     * "theoldreader", "bazqux"): the system property `feedme.host.<service>` when it is set (this is
     * how a test or a private server points the client elsewhere), else the service's own host.
     */
    @JvmStatic
    fun host(service: String, defaultHost: String): String {
        // A trailing "/" is cut, so the paths, which start with "/", are never doubled.
        return System.getProperty("feedme.host.$service")?.trimEnd('/') ?: defaultHost
    }
}
