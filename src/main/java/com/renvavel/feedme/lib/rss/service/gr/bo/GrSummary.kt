/*
 * Serializable summary; content defaults to null when input omits it.
 */
package com.renvavel.feedme.lib.rss.service.gr.bo

import com.renvavel.feedme.lib.rss.bo.Entity

import kotlinx.serialization.Serializable

@Serializable
class GrSummary(var content:String? = null): Entity()
