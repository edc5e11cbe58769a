/*
 * Adds the stored auth hash to every request and then runs BaseApi.execute with the auth check
 * turned on.
 */
package com.renvavel.feedme.lib.rss.service.fever.api

import com.renvavel.feedme.lib.rss.bo.RssToken
import unnamed.HttpResponse
import unnamed.Param

open class AuthedApi(token: RssToken) : BaseApi(token) {
    suspend fun execute(action: String, postParams: MutableList<Param> = ArrayList(),
        getParams: MutableList<Param> = ArrayList()
    ): HttpResponse {
        // This changes the caller's list. A null token.auth is sent as an empty api_key.
        getParams.add(Param("api_key", token.auth ?: ""))
        return super.execute(action, postParams, getParams, true)
    }
}
