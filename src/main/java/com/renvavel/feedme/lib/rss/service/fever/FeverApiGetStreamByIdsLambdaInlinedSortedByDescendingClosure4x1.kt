/*
 * Orders RssItems newest first by swapping the arguments to compareValues, so items with a null
 * publisheddate sort last.
 */
package com.renvavel.feedme.lib.rss.service.fever

import com.renvavel.feedme.lib.rss.bo.RssItem

class FeverApiGetStreamByIdsLambdaInlinedSortedByDescendingClosure4x1<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as RssItem).publisheddate, (o1 as RssItem).publisheddate)
    }
}
