/*
 * Runs one explore search as a suspend function object over a coroutine scope. Podcast and episode
 * searches, and queries that are not URLs, go to model.query. A URL query is resolved to a feed
 * address, then searched locally or as a channel depending on isLoginRequired. Failures become
 * events, and the loading flag is cleared at the end.
 */
package com.renvavel.feedme.ui.explore

import android.net.Uri

import com.renvavel.rssparser.FeedDetector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import unnamed.RssLinkDetector
import unnamed.SearchType
import unnamed.UrlChecker
import unnamed.it4

class SearchCoroutine(
    val type: SearchType,
    val model: ExploreViewModel,
    val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Captured before the try so that the catch and finally blocks update the same state.
        val state = model.state
        try {
            when (type) {
                SearchType.Podcast,
                SearchType.Episode,
                    -> {
                    model.query(type, query)
                }

                else -> {
                    if (UrlChecker.isUrl(query)) {
                        // The query looks like a URL: resolve the feed address from it
                        try {
                            // A string that parses without a host, such as one with no scheme, is
                            // rejected here and reported as a Failure by the inner catch.
                            if (Uri
                                .parse(query)
                                .host == null
                            ) {
                                throw Exception("invalid url")
                            }

                            // RssLinkDetector is tried first, and FeedDetector with an
                            // InputStreamFetcher is used only when it returns null.
                            val fixedUrl = RssLinkDetector.detect(query) ?: FeedDetector.detect(query, InputStreamFetcher())

                            // When neither detector finds a feed, the raw query is used as the
                            // address.
                            val url = fixedUrl ?: query

                            model.run {
                                if (isLoginRequired(core)) {
                                    queryLocalRss(core, url)
                                } else {
                                    findChannel(url)
                                }
                            }
                        } catch (e: Exception) {
                            model.logError("search url failed", e)
                            model.sendEvent(ExploreEvent.Failure(ExploreError.of(e)))
                        }
                    } else {
                        model.query(type, query)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model.sendEvent(ExploreEvent.ErrorMessage("An error occurred: " + (e.message ?: "")))
            state.update {
                it.copy(
                    results = it4.J(),
                )
            }
        } finally {
            // Runs after success and after either catch, so isLoading is reset whatever the
            // outcome.
            state.update {
                it.copy(isLoading = false)
            }
        }
    }
}
