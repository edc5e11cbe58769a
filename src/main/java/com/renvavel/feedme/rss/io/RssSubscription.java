package com.renvavel.feedme.rss.io;

import com.renvavel.feedme.rss.bo.ConvertableEntity;

import java.util.List;

public interface RssSubscription<T> extends ConvertableEntity<T> {

	String getId();

	List<RssCategory> getCategories();

}
