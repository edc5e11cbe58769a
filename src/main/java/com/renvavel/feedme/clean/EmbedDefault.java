/*
 * Fallback renderer for embedded video sources. With video enabled it emits an iframe whose src
 * comes from the element's own src attribute and whose height is fixed at 100%. Otherwise it
 * delegates to VideoTag.getNewVideo with the stored URL, which getUrl also returns.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

/**
 * default video option
 */
public class EmbedDefault implements EmbedVideo {
	public static final String VIDEO_CODE = "<iframe class=\"video\" id=\"player\" type=\"text/html\" frameborder=\"0\" src=\"%s\" width=\"%s\" height=\"%s\"></iframe>";
	private String valueSrc;
	private boolean enableVideo;

	public EmbedDefault(String url, boolean enableVideo) {
		this.valueSrc = url;
		this.enableVideo = enableVideo;
	}

	@Override
	public String getUrl() {
		return valueSrc;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		String src = tagNode.getAttributeByName("src");
		StringBuilder finalContentSb = new StringBuilder();
		if (enableVideo) {
			// The height argument is not used on this path; the iframe height is always "100%",
			// while the width comes from the caller.
			finalContentSb.append(String.format(VIDEO_CODE, escapeAttribute(src), width, "100%"));
		} else {
			finalContentSb.append(VideoTag.getNewVideo(valueSrc, null, width, height));
		}
		return finalContentSb.toString();
	}

	private static String escapeAttribute(String value) {
		return value == null ? null : value.replace("\"", "&quot;");
	}

}
