/*
 * Wraps a serializable GrTag list, left null if input omits it.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity

import kotlinx.serialization.Serializable

@Serializable
data class GrTags(var tags: List<GrTag>? = null) : Entity()
