/*
 * Wraps a feed list response whose content may be absent.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import kotlinx.serialization.Serializable

/**
 * The null default makes content optional during decoding.
 */
@Serializable
data class TtrssFeedList(
    val content: List<TtrssFeed>? = null,
)
