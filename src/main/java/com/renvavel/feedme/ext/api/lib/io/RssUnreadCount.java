/*
 * Reports the unread count for one id, together with an update timestamp.
 */
package com.renvavel.feedme.ext.api.lib.io;

public interface RssUnreadCount {

    public String getId();

    public long getUpdated();

    public int getCount();
}
