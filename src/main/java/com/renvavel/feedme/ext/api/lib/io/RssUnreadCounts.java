/*
 * Groups the per-id unread counts with a single max value.
 */
package com.renvavel.feedme.ext.api.lib.io;

import java.util.List;

public interface RssUnreadCounts {

    public List<RssUnreadCount> getUnreadcounts();

    public int getMax();
}
