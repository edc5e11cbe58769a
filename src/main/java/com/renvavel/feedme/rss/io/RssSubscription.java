package com.renvavel.feedme.rss.io;

import com.renvavel.feedme.ext.api.lib.bo.ConvertableEntity;

import java.util.List;

public interface RssSubscription<T> extends ConvertableEntity<T> {

	String getId();

	List<RssCategory> getCategories();

}
