/*
 * Immutable event payload holding one Item, compared by value.
 */
package com.renvavel.feedme.view.event

import com.renvavel.feedme.rss.bo.Item

data class PlayFinishEvent(val item: Item)
