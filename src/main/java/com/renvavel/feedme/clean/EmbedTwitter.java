/*
 * Wraps a source URL in a borderless iframe that fills its container through inline style. getBody
 * ignores the width, height and element it is given, and getUrl returns the fixed embed path used
 * to recognize such sources.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

/**
 * twitter embed
 *
 */
public class EmbedTwitter implements EmbedVideo {


	public static final String EMBED_CODE = "<iframe frameborder=\"0\" style=\"width:100%;height:100%;\" src=\"%s\"></iframe>";
	public static final String URL = "platform.twitter.com/embed/";
	private String valueSrc;

	public EmbedTwitter(String url) {
		this.valueSrc = url;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		StringBuilder finalContentSb = new StringBuilder();
		// Double quotes in the URL become &quot;, and a null URL is formatted as the text null.
		finalContentSb.append(String.format(EMBED_CODE, valueSrc == null ? null : valueSrc.replace("\"", "&quot;")));
		return finalContentSb.toString();
	}

}
