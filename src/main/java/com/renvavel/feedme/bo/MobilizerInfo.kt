/*
 * Bundles a URL, mobilizer, response and error message, all nullable.
 */
package com.renvavel.feedme.bo

data class MobilizerInfo(
    val url: String? = null,
    val mobilizer: String? = null,
    val response: String? = null,
    val errorMsg: String? = null
)
