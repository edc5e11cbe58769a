package com.renvavel.feedme.rss.io;

import com.renvavel.feedme.rss.bo.ConvertableEntity;

public interface RssItem<T> extends ConvertableEntity<T> {

	boolean isUnread();
}
