/*
 * Wraps a payload of any type T under data, which, unlike the other classes' fields, has no
 * default.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloData<T>(
    val data: T
)
