/*
 * Contract for renderers that turn an embedded video source into sized HTML.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public interface EmbedVideo {

	public abstract String getBody(int width, int height, TagNode tagNode);

	public abstract String getUrl();

}
