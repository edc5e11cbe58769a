/*
 * Events for an OPML import; StartImport carries the top-level outlines to subscribe.
 */
package com.renvavel.feedme.ui.subscription

import com.renvavel.rssparser.Opml

sealed class ImportEvent {
    object Idle : ImportEvent()

    data class StartImport(val outlines: List<Opml.Outline>) : ImportEvent()

    object Finished : ImportEvent()
}
