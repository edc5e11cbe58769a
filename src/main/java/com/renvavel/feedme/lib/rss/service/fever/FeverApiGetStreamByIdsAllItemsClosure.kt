/*
 * Requests each chunk of item ids from the Fever API concurrently in the caller's scope. The call
 * returns one parsed item list per chunk, in chunk order, because awaitAll keeps the order of its
 * deferreds.
 */
package com.renvavel.feedme.lib.rss.service.fever

import com.renvavel.feedme.lib.rss.bo.RssItem
import com.renvavel.feedme.lib.rss.service.fever.bo.FeverStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads every chunk of item ids in parallel and parses each response into items.
internal class FeverApiGetStreamByIdsAllItemsClosure(
    private val chunks: List<List<String>>,
    private val api: FeverApi,
) : suspend (CoroutineScope) -> List<List<RssItem>> {
    override suspend fun invoke(scope: CoroutineScope): List<List<RssItem>> {
        // A null mainApi gives FeverStream.parse a null argument rather than skipping the call. A
        // failing request in any chunk surfaces from awaitAll.
        return chunks
            .map { chunk -> scope.async { FeverStream.parse(api.mainApi?.getItems(*chunk.toTypedArray())).items } }
            .awaitAll()
    }
}
