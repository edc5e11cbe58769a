/*
 * Rebuilds an embed URL for one video host from the video id in the source, adding a parameter
 * that turns on the player's script API. With video enabled it fills an iframe template. Otherwise
 * it passes the original source, not the rebuilt URL, to VideoTag.getNewVideo.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public class EmbedYoutube implements EmbedVideo {
	public static final String URL = "www.youtube.com/embed/";
	public static final String VIDEO_CODE = "<iframe class=\"video\" id=\"player\" type=\"text/html\" frameborder=\"0\" src=\"%s\" width=\"%s\" height=\"%s\"></iframe>";
	private String valueSrc;
	private boolean enableVideo;

	public EmbedYoutube(String valueSrc, boolean enableVideo) {
		this.valueSrc = valueSrc;
		this.enableVideo = enableVideo;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		StringBuilder finalContentSb = new StringBuilder();

		// For a source ending in embed/abc?rel=0 the id is abc, and the original query is replaced
		// by enablejsapi=1.
		String refUrl = "http://www.youtube.com/embed/" + parseVideoId(valueSrc) + "?enablejsapi=1";
		if (enableVideo) {
			finalContentSb.append(String.format(VIDEO_CODE, refUrl.replace("\"", "&quot;"), width, height));
		} else {
			finalContentSb.append(VideoTag.getNewVideo(valueSrc, null, width, height));
		}

		return finalContentSb.toString();
	}

	/**
	 * "https://www.youtube.com/embed/KvATHSkhwxE?rel=0"
	 */
	private String parseVideoId(String url) {
		if (url.indexOf(URL) != -1) {
			// 22 is the length of URL; the id runs from there to the first question mark, or to
			// the end when there is none.
			int start = url.indexOf(URL) + 22;
			int end = url.indexOf("?", start);
			if (end == -1) {
				return url.substring(start);
			}
			return url.substring(start, end);
		}
		return null;
	}

}
