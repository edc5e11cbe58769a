package com.renvavel.feedme.rss.io;

public interface RssCategory {

	String getId();

	String getLabel();

	String getLabelFromId();

}
