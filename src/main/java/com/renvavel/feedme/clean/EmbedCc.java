/*
 * Renders an embedded player element only for sources under one fixed player URL prefix, filling
 * in the size and the source element's name attribute. Any other source yields an empty string.
 * getUrl returns the prefix rather than the stored source.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public class EmbedCc implements EmbedVideo {

	public static final String VIDEO_CODE = "<embed src=\"%s\" width=\"%s\" height=\"%s\" name=\"%s\" wmode=\"transparent\" allowfullscreen=\"true\" allowscriptaccess=\"always\" pluginspage=\"http://www.macromedia.com/go/getflashplayer\" type=\"application/x-shockwave-flash\">";
	public static final String URL = "https://p.bokecc.com/flash/player.swf?";
	private String valueSrc;
	private boolean enableVideo;

	public EmbedCc(String url, boolean enableVideo) {
		this.valueSrc = url;
		this.enableVideo = enableVideo;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		// startsWith is exact and case-sensitive, so only sources that begin with this precise
		// prefix are rendered.
		if (!valueSrc.startsWith(URL)) {
			return "";
		}

		String name = tagNode.getAttributeByName("name");

		// width and height fill %s placeholders, so 640 becomes "640"; double quotes in src and
		// name are escaped.
		return String.format(VIDEO_CODE, escapeAttribute(valueSrc), width, height, escapeAttribute(name));
	}

	private static String escapeAttribute(String value) {
		return value == null ? null : value.replace("\"", "&quot;");
	}

	public String getUrl() {
		return URL;
	}

}
