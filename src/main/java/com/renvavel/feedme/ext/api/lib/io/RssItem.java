/*
 * Marks a convertible feed item that can report whether it is still unread.
 */
package com.renvavel.feedme.ext.api.lib.io;

import com.renvavel.feedme.ext.api.lib.bo.ConvertableEntity;

public interface RssItem<T> extends ConvertableEntity<T> {

    public boolean isUnread();
}
