/*
 * The HTTP verbs the service clients pass to HttpClient.
 */
package com.renvavel.feedme.lib.network

enum class HttpMethod {
    GET, POST, PUT, DELETE
}
