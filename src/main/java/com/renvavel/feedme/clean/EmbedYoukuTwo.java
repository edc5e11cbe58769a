/*
 * Converts the host's older sid-style player URL into its embed URL form. The result is rendered
 * with EmbedYouku's iframe template when video is enabled, or by VideoTag.getNewVideo otherwise.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public class EmbedYoukuTwo implements EmbedVideo {

	public static final String URL = "player.youku.com/player.php/sid/";
	private String valueSrc;
	private boolean enableVideo;

	public EmbedYoukuTwo(String url, boolean enableVideo) {
		this.valueSrc = url;
		this.enableVideo = enableVideo;
	}

	public String getUrl() {
		return URL;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		StringBuilder finalContentSb = new StringBuilder();

		// For a src ending in sid/ABC/v.swf the id is ABC, so the rebuilt URL is the embed path
		// followed by ABC.
		String refUrl = "http://player.youku.com/embed/" + parseVideoId(valueSrc);
		if (enableVideo) {
			finalContentSb.append(String.format(EmbedYouku.VIDEO_CODE, refUrl.replace("\"", "&quot;"), height, width));
		} else {
			finalContentSb.append(VideoTag.getNewVideo(refUrl, null, width, height));
		}
		return finalContentSb.toString();
	}

	/**
	 * http://player.youku.com/player.php/sid/XMTc5NTQ5ODM2OA==/v.swf
	 */
	private String parseVideoId(String url) {
		if (url.indexOf(URL) != -1) {
			// 32 is the length of URL, so start lands on the first character of the id, which runs
			// to the next slash.
			int start = url.indexOf(URL) + 32;
			int end = url.indexOf("/", start);
			if (end == -1) {
				return url.substring(start);
			}
			return url.substring(start, end);
		}
		return null;
	}

}
