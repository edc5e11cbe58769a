/*
 * Fetches and validates an RSS feed by URL, and runs text searches for episodes, podcasts and
 * feeds that turn responses into ExploreResult lists. search reports through callbacks instead of
 * throwing, so a parse or network failure, a missing channel and an empty channel all reach
 * onError. The episode and podcast searches make the same ListenNotesApi call and pass the API key
 * only when that service is enabled in core.mainPreferences. searchFeeds goes through ExploreApi
 * with core's rssApi, which may be null.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.lib.rss.service.explore.ExploreApi
import com.renvavel.feedme.ui.explore.list.ExploreResult
import com.renvavel.rssparser.Rss
import com.renvavel.rssparser.RssParser
import java.io.InputStream

class ExploreRepository(val core: Core) : BaseRepository(), RepositoryComponent {

    suspend fun search(
        url: String,
        onData: (Rss.Channel) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        try {
            val rssParser = RssParser()
            val rss = rssParser.parse(
                url,
                true,
                object : StreamFetcher {
                    override suspend fun openStream(url: String): InputStream {
                        // Every download the parser asks for goes through HttpClient as a GET on
                        // the URL the parser passes in.
                        return HttpClient.getStream(HttpMethod.GET, url)
                    }
                },
            )
            if (rss?.channel == null) {
                onError(Exception("no rss"))
                return
            }

            val channel = rss.channel!!
            // A feed that parses but has no items still counts as an error, so onData only
            // receives a channel with at least one item.
            if (channel.items.isEmpty()) {
                onError(Exception("no item"))
                return
            }

            onData(channel)
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    @Throws(HttpException::class)
    suspend fun searchEpisodes(query: String): List<ExploreResult> {
        val listen = ListenNotesApi()
        val str = listen.search(
            query,
            "episode",
            if (core.mainPreferences.service_listen_notes_enable) core.mainPreferences.service_listen_notes_api_key else null,
        )
        return ExploreResult.fromSearch(str, "episode")
    }

    suspend fun searchFeeds(query: String): List<ExploreResult> {
        val feedList = ExploreApi.search(query, core.rssApi?.api)
        return ExploreResult.fromFeedList(feedList)
    }

    @Throws(HttpException::class)
    suspend fun searchPodcasts(query: String): List<ExploreResult> {
        val listen = ListenNotesApi()
        val str = listen.search(
            query,
            "podcast",
            if (core.mainPreferences.service_listen_notes_enable) core.mainPreferences.service_listen_notes_api_key else null,
        )
        return ExploreResult.fromSearch(str, "podcast")
    }
}
