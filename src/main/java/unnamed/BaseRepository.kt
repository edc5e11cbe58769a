package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Base of the screens' repositories: runs a block of work on the IO dispatcher. */
abstract class BaseRepository {

    /** Exceptions of the block reach the caller. */
    suspend fun <T> runOnIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
