/*
 * Owns a main-dispatcher coroutine scope; process runs suspend blocks on the IO dispatcher and
 * returns their result.
 */
package com.renvavel.feedme.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BaseRepository : CoroutineScope by RepoScope() {

    suspend fun <T> process(block: suspend () -> T) = withContext(Dispatchers.IO) {
        block()
    }
}
