/*
 * Holds a category and a title; both default to null when absent from decoded input.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloCategory(
    val category: String? = null,
    val title: String? = null
)
