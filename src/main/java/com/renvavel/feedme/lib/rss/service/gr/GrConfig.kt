/*
 * Immutable value pairing a nullable HTTPS scheme string with an expiry timestamp.
 */
package com.renvavel.feedme.lib.rss.service.gr

data class GrConfig(
    val schemaHttps: String?,
    val expiredTimestamp: Long,
)
