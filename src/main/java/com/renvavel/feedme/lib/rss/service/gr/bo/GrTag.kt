/*
 * Serializable tag record; id, type and sortid each default to null when absent.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity

import kotlinx.serialization.Serializable

@Serializable
data class GrTag(var id:String? = null, var type: String? = null, var sortid: String? = null) : Entity()
