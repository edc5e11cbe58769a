/*
 * Immutable event payload wrapping one Item, compared by value.
 */
package com.renvavel.feedme.view.event

import com.renvavel.feedme.rss.bo.Item

data class TranslationEvent(val item: Item)
