/*
 * Backs the login screen for feed accounts. A companion object holds a catalog of services sorted
 * by name, and instance methods update the shared core.token before handing network work to a
 * lazily created RssRepository. Login and code exchange run inside launchUI and set loading to
 * true. They clear it in both the success and error callbacks before calling the caller's lambda.
 * Whether a host is needed is decided on every access by checking if the current API wrapper holds
 * a SelfHostedRssApi.
 */
package com.renvavel.feedme.ui.login

import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.rss.bo.RssToken
import com.renvavel.feedme.lib.rss.service.SelfHostedRssApi
import com.renvavel.feedme.rss.WrapRssApi
import com.renvavel.feedme.ui.base.BaseViewModel
import unnamed.CoreFeatures
import unnamed.RssRepository
import unnamed.ServiceConfig
import unnamed.ServiceType

class LoginViewModel(val core:Core):BaseViewModel() {

    /**
     * The repository is created on the first read of state, so building the view model does not
     * construct it.
     */
    val stateHolder:Lazy<RssRepository> = lazy { RssRepository(core) }

    val rssApi: WrapRssApi
        /**
         * The API is fetched from CoreFeatures on every read and is not cached, so isSelfHosted
         * follows any change to core.
         */
        get () = CoreFeatures.getRssApi(core)

    val state: RssRepository
        get () = stateHolder.value

    companion object {

        /**
         * The list is sorted by name after it is built. The sort is stable, so the two entries
         * named "Inoreader" keep their order, with the OAuth one first.
         */
        val SERVICES: List<ServiceConfig> = ArrayList<ServiceConfig>().apply {
            add(ServiceConfig("Feedly", "Feedly", ServiceType.SERVICE, R.drawable.ic_service_feedly, listOf("OAuth")))
            add(ServiceConfig("Folo", "Folo", ServiceType.SERVICE, R.drawable.ic_service_folo, listOf("OAuth")))
            add(ServiceConfig("Inoreader", "InoReaderOAuth2", ServiceType.SERVICE, R.drawable.ic_service_inoreader, listOf("OAuth")))
            add(ServiceConfig("Inoreader", "InoReader", ServiceType.SERVICE, R.drawable.ic_service_inoreader))
            add(ServiceConfig("BazQux", "BazQux Reader", ServiceType.SERVICE, R.drawable.ic_service_bazqux))
            add(ServiceConfig("The Old Reader", "The Old Reader", ServiceType.SERVICE, R.drawable.ic_service_theoldreader))
            add(ServiceConfig("Feedbin", "Feedbin", ServiceType.SERVICE, R.drawable.ic_service_feedbin))

            add(ServiceConfig("Tiny Tiny RSS", "Tiny Tiny RSS", ServiceType.SELF_HOST, R.drawable.ic_service_ttrss))
            add(ServiceConfig("FreshRSS", "FreshRSS", ServiceType.SELF_HOST, R.drawable.ic_service_freshrss, listOf("Google Reader API")))
            add(ServiceConfig("Fever API", "Fever", ServiceType.SELF_HOST, R.drawable.ic_service_fever))
            add(ServiceConfig("Miniflux", "Miniflux", ServiceType.SELF_HOST, R.drawable.ic_service_miniflux, listOf("Fever API")))
            add(ServiceConfig("Google Reader API", "Google Reader API", ServiceType.SELF_HOST, R.drawable.ic_service_google))

            add(ServiceConfig("Local RSS", "Local RSS", ServiceType.LOCAL, tags = listOf("beta")))
        }.sortedWith(compareBy({ it.name }))

        fun getServices(): List<ServiceConfig> {
            return SERVICES
        }
    }

    // Returns the value of the first "code" or "token" query parameter of a callback URL
    fun extractAuthParam(input:String?):String? {
        if (input == null) return null
        // With no "?", indexOf gives -1, so the whole string is split. For example,
        // "cb?state=x&code=abc" gives the params "state=x" and "code=abc", and the result is
        // "abc". Values are not URL-decoded.
        val params = input.substring(input.indexOf("?") + 1).split("&")
        for (param in params) {
            // The first param that matches either prefix wins, whatever its key.
            if (param.startsWith("code=")) {
                return param.substring(5)
            } else if (param.startsWith("token=")) {
                return param.substring(6)
            }
        }
        return null
    }

    /**
     * Returns null for any service that is not self-hosted.
     */
    fun getDefaultHost2():String? {
        if (isSelfHosted) {
            return (rssApi.api as SelfHostedRssApi).getDefaultHost()
        }
        return null
    }

    var serviceList: MutableList<ServiceConfig> = ArrayList()

    /**
     * When filter is true, only the service whose packageName equals the stored account type is
     * returned, or an empty list if none matches. When it is false, the full sorted catalog is
     * returned.
     */
    fun filterServices(filter: Boolean): List<ServiceConfig> {
        return if (filter) {
            val service = SERVICES.firstOrNull {
                it.packageName == core.token.accoutType
            }
            if (service == null) emptyList() else listOf(service)
        } else {
            SERVICES
        }
    }

    val isSelfHosted: Boolean
        get () {
            return rssApi.api is SelfHostedRssApi
        }

    fun login(host:String?, username:String, password:String, httpUsername:String?, httpPassword:String?, callback: () -> Unit, onError: (String) -> Unit) {
        launchUI {
            // If the username or password is empty, nothing happens, and neither callback is
            // called.
            if (username.isNotEmpty() && password.isNotEmpty()) {
                val hostFormat = if (isSelfHosted) {
                    // A self-hosted login with a missing or empty host returns before loading is
                    // set.
                    if (host == null || host.isEmpty()) {
                        return@launchUI
                    }
                    val h = if (host.endsWith("/")) host.substring(0, host.length - 1) else host
                    (rssApi.api as SelfHostedRssApi).onHostSet(h)
                } else null
                loading.value = true
                val token = core.token
                token.username = username
                token.password = password
                token.httpUsername = httpUsername
                token.httpPassword = httpPassword
                token.host = hostFormat
                // The credentials are written back into core before getUserInfo runs.
                core.token = token
                state.getUserInfo({
                    loading.value = false
                    callback()
                }, onError = {
                    loading.value = false
                    onError(it.getErrorMessage())
                })
            }
        }
    }

    fun saveToken(token:RssToken) {
        state.saveTokenInfo(token)
    }

    fun refreshTokenAndGetUserInfo(code:String, callback: () -> Unit, onError: (String) -> Unit) {
        launchUI {
            loading.value = true
            state.refreshTokenAndGetUserInfo(code, onSuccess = {
                loading.value = false
                callback()
            }, onError = {
                loading.value = false
                onError(it.getErrorMessage())
            })
        }
    }

    fun setAccountType(accountType: String) {
        val token = core.token
        token.accoutType = accountType
        core.token = token
        // Unlike login, this method also saves core through CoreFeatures.
        CoreFeatures.save(core)
    }

}
