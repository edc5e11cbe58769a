/*
 * Holds a type code plus an optional URL and feed Item.
 */
package unnamed

import com.renvavel.feedme.rss.bo.Item

data class ScrollModel(val type: Int = 0,
                       val url: String? = null,
                       val item: Item? = null)
