/*
 * Checks FeedUtils against fixed cases. Elapsed times are counted back from the current clock.
 */
package com.renvavel.feedme

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules that sync and the article list rest on: tag lists, elapsed time, proxy hosts. */
class FeedUtilsTest {

    @Test
    fun tagListsAreTheSameWhenTheyHoldTheSameNames() {
        assertTrue(FeedUtils.isSameTags(",a,b,", ",b,a,"))
        // null and an empty string count as the same empty tag list.
        assertTrue(FeedUtils.isSameTags(null, ""))
        assertFalse(FeedUtils.isSameTags(",a,", ",a,b,"))
    }

    @Test
    fun elapsedTimeIsTruncatedToItsLargestUnit() {
        val now = System.currentTimeMillis()
        // 5 min 30 s shows as 5m, 90 min as 1h and 50 h as 2d: any part of a unit is dropped.
        assertEquals("5m", FeedUtils.formatDate(now - 5 * 60_000L - 30_000L))
        assertEquals("1h", FeedUtils.formatDate(now - 90 * 60_000L))
        assertEquals("2d", FeedUtils.formatDate(now - 50 * 3_600_000L))
        assertEquals("1y", FeedUtils.formatDate(now - 400 * 86_400_000L))
    }

    @Test
    fun onlyDottedQuadsBelow255AreHosts() {
        assertTrue(FeedUtils.isHost(" 192.168.1.254 "))
        // 255 in the last part is rejected, and spaces around the address are allowed.
        assertFalse(FeedUtils.isHost("192.168.1.255"))
        assertFalse(FeedUtils.isHost("proxy.local"))
    }
}
