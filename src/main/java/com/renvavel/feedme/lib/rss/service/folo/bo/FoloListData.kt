/*
 * Serializable wrapper that carries a list of T items under the data key.
 */
package com.renvavel.feedme.lib.rss.service.folo.bo

import kotlinx.serialization.Serializable

@Serializable
data class FoloListData<T>(
    val data: List<T>
)
