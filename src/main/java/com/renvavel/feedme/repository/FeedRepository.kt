/*
 * Unsubscribes a feed off the main thread and reports the outcome through callbacks rather than a
 * return value.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.utils.LoggingPlugin

   class FeedRepository(val core: Core) : BaseRepository(), LoggingPlugin {

      /**
       * 删除订阅
       */
      suspend fun unsubscribeFeed(
         id: String,
         onData: ((Boolean) -> Unit),
         onError: ((Exception) -> Unit)
      ) {
         try {
            // The remote unsubscribe runs first. If it throws, the local delete is skipped and
            // onError gets the exception.
            val data = process {
               // step1
               core.rssApi.unsubscribeFeed(id)
               // step2
               FeedDAO.delete(id, core)
               true
            }
            // Here data is always true.
            onData.invoke(data)
         } catch (e: Exception) {
            onError.invoke(e)
         }
      }

   }
