/*
 * Type aliases only: the client, method, response and parameter types under short names, plus
 * HttpParam, a plain pair of strings.
 */
package unnamed

/** The app's HTTP client and its types (com.renvavel.feedme.lib.network) under the names these files use. */
typealias HttpClient = com.renvavel.feedme.lib.network.HttpClient
typealias HttpMethod = com.renvavel.feedme.lib.network.HttpMethod
typealias HttpResponse = com.renvavel.feedme.lib.network.HttpResponse
typealias Param = com.renvavel.feedme.lib.network.Param

/** A request parameter as a pair: `"count" to "20"`. */
typealias HttpParam = Pair<String, String>
