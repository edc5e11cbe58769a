/*
 * Saves a feed's favicon on the IO dispatcher and hands the Boolean result to onData.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import unnamed.FaviconLoader
import com.renvavel.utils.LoggingPlugin

   class RssRepository(val core: Core) : BaseRepository(), LoggingPlugin {

      suspend fun downloadFavicon(
         feed: Feed,
         onData: ((Boolean) -> Unit),
         onError: ((Exception) -> Unit)
      ) {
         try {
            val data = process {
               FaviconLoader.saveFaviconForFeed(core, feed)
            }
            onData.invoke(data)
         } catch (e: Exception) {
            // Cancellation of the scope also ends up here, because CancellationException is an
            // Exception.
            onError.invoke(e)
         }
      }

   }
