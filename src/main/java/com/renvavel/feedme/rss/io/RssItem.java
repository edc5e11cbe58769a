package com.renvavel.feedme.rss.io;

import com.renvavel.feedme.ext.api.lib.bo.ConvertableEntity;

public interface RssItem<T> extends ConvertableEntity<T> {

	boolean isUnread();
}
