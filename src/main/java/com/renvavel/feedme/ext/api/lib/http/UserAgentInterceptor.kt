/*
 * Stamps every outgoing OkHttp request with one fixed User-Agent: the string is built once when
 * the interceptor is created, and intercept copies each request with that header before passing it
 * down the chain.
 */
package com.renvavel.feedme.ext.api.lib.http

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class UserAgentInterceptor : Interceptor {

    /**
     * Built once per interceptor, e.g. "FeedMe/3.16 (com.renvavel.feedme; build:206; Android SDK 34)
     * ", trailing space included.
     */
    private val userAgent = StringBuilder().apply {
        append("FeedMe")
        append("/")
        append("3.16")
        append(" (")
        append("com.renvavel.feedme")
        append("; build:")
        append("206")
        append("; ")
        // SDK_INT is read only at construction, so the value stays the same for the whole life of
        // the interceptor.
        append("Android SDK ").append(Build.VERSION.SDK_INT)
        append(") ")
    }.toString()

    companion object {
        private const val USER_AGENT = "User-Agent"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request =
            chain.request().newBuilder().header(USER_AGENT, userAgent).build()
        return chain.proceed(request)
    }
}
