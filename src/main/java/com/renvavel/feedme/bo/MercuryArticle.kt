/*
 * Holds an article's content and lead image URL, both nullable.
 */
package com.renvavel.feedme.bo

data class MercuryArticle(
    var content: String? = null,
    var lead_image_url: String? = null
)
