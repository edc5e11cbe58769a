/*
 * Base for repositories. Each instance is its own coroutine scope, dispose cancels that scope, and
 * process runs suspending work on the IO dispatcher.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.view.RepoScope
import com.renvavel.utils.LoggingPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

   /**
    * 管理业务数据，如网络数据和本地磁盘数据。
    * 数据类操作。
    */
   abstract class BaseRepository : CoroutineScope by RepoScope(), LoggingPlugin {

      open fun dispose() {
         cancel()
      }

      // 在 IO 调度器上执行 block
      suspend fun <O> process(block: suspend () -> O) :O {
         // Exceptions thrown by block reach the caller of process.
         return withContext(Dispatchers.IO) {
            block.invoke()
         }
      }
   }
