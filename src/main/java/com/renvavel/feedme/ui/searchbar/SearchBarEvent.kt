/*
 * Search bar input events: text edits, item picks, and submitted text with its chosen item.
 */
package com.renvavel.feedme.ui.searchbar

import unnamed.SearchItem

sealed class SearchBarEvent {
    class TextChanged(val text: String) : SearchBarEvent()
    class ItemSelected(val item: SearchItem) : SearchBarEvent()
    class TextSubmitted(val text: String, val item: SearchItem) : SearchBarEvent()
}
