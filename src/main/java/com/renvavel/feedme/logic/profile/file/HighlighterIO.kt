/*
 * Loads the highlighter list from a config file and keeps the parsed result in a cache held in the
 * companion object, so every instance shares it. Saving writes the list as JSON and replaces the
 * cache. Calling init clears the cache, so the next getHighlighters call reads the file again.
 */
package com.renvavel.feedme.logic.profile.file

import com.google.gson.Gson
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.logic.profile.BaseFileIO
import com.renvavel.utils.IOUtils
import com.renvavel.utils.LogUtils

   class HighlighterIO(core: Core) : BaseFileIO(core) {

      companion object {
         /**
          * A null value means nothing is loaded yet. This cache is shared by all HighlighterIO
          * instances.
          */
         private var highlights: List<Highlighter>? = null
      }

      override fun init(providerId: String) {
         super.init(providerId)
         highlights = null
      }

      fun getHighlighters(): List<Highlighter> {
         try {
            if (highlights != null) {
               return highlights!!
            }
            val highlightersText = IOUtils.getString(path)
            // An empty read caches an empty list, so the file is not read again until init runs or
            // a save happens.
            if ("" == highlightersText) {
               LogUtils.warn("highlighter.config is empty or not exists, path:$path")
               highlights = emptyList();
            } else {
               highlights = Highlighter.parseList(highlightersText)
            }
            return highlights as List<Highlighter>
         } catch (e: Exception) {
            LogUtils.error(e)
         }
         // After a failure nothing is cached, so the next call retries the read.
         return listOf()
      }

      fun getHighlightersForNav(): Set<String> {
         // Entries that share a word collapse into one element of the set.
         return getHighlighters().filter { it.showInNav }.map{it.word}.toSet()
      }

      private fun getHighlighterMap(list: List<Highlighter>?): MutableMap<String, Highlighter> {
         val map = HashMap<String, Highlighter>()
         // A null list gives an empty map. When two entries share a word, the later one replaces
         // the earlier.
         list?.forEach { map[it.word] = it }
         return map
      }


      fun saveHighlighter(highlighters: List<Highlighter>) {
         try {
            IOUtils.setFromString(path, Gson().toJson(highlighters))
            // The cache changes only if the write returned without throwing.
            highlights = highlighters
         } catch (e: Exception) {
            LogUtils.error(e)
         }
      }

      override fun getFileName(): String {
         return "/highlighter.config"
      }
   }
