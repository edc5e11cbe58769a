/*
 * Forwards to one LocalRepository built from the core. loadAll reads the stored highlighters, and
 * both save functions call saveHighlighters, either with one highlighter or with the whole list.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.repository.LocalRepository

/**
 * The current account's highlighters as the highlighter list and the pages call them: the store
 * of [LocalRepository] (Managers' highlighter.config).
 */
class HighlighterRepository(core: Core) {
    private val local = LocalRepository(core)

    fun loadAll(): List<Highlighter> = local.getHighlighters()

    fun save(highlighter: Highlighter) = local.saveHighlighters(highlighter)

    fun saveAll(highlighters: List<Highlighter>) = local.saveHighlighters(highlighters)
}
