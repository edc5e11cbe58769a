/*
 * Gives callers the highlighters stored for the current account by delegating to the manager
 * reached through Core, and checks the limit on navigation entries.
 */
package com.renvavel.feedme.repository

import android.content.Context
import android.content.SharedPreferences
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.utils.LoggingPlugin

   /**
    * 本地磁盘数据类操作
    */
   class LocalRepository(val core: Core) : BaseRepository(), LoggingPlugin {

      companion object

      /**
       * Opened only on first access.
       */
      private val sp: SharedPreferences by lazy {
         core.getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE)
      }
      // The highlighters of the current account (Managers' store follows the provider).
      private val highlighterIO by lazy {
         core.managers.highlighterManager
      }


      fun getHighlighters(): List<Highlighter> {
         return highlighterIO.getHighlighters()
      }

      /**
       * Appends without checking whether an entry with the same word already exists, then writes
       * the whole list back.
       */
      fun saveHighlighters(highlighter: Highlighter) {
         val list = highlighterIO.getHighlighters().toMutableList()
         list.add(highlighter)
         highlighterIO.setHighlighters(list)
      }

      fun saveHighlighters(highlighters: List<Highlighter>) {
         highlighterIO.setHighlighters(highlighters)
      }

      /**
       * Entries with the same word as entry are left out, so editing an existing entry does not
       * count against itself. With 10 other navigation entries this returns true, and with 9 it
       * returns false.
       */
      fun highlightersReachMax(entry: Highlighter): Boolean {
         return getHighlighters().filter {
            it.showInNav && it.word != entry.word
         }.size >= 10
      }

   }
