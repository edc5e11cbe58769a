package com.renvavel.feedme.bo

/** The answer of Embedly's extract API (EmbedlyMobilizer): the article, or an error. */
data class EmbedlyArticle(
    val type: String? = null,
    val error_code: Int = 0,
    val error_message: String? = null,
    val content: String? = null,
    val description: String? = null,
)
