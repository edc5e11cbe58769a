/*
 * Turns an embedded player URL from one video host into a normalized embed URL by taking the video
 * id that follows a fixed path marker. With video enabled the URL goes into an iframe template;
 * otherwise VideoTag.getNewVideo renders it. getUrl returns the marker used to match sources.
 */
package com.renvavel.feedme.clean;

import org.htmlcleaner.TagNode;

public class EmbedYouku implements EmbedVideo {

	public static final String URL = "player.youku.com/embed/";
	public static final String CLIENT_ID = "YOUR_YOUKU_CLIENT_ID";
	/**
	 * Placeholders are filled as src, then height, then width, so callers must pass height before
	 * width.
	 */
	public static final String VIDEO_CODE = "<iframe class=\"video\" src=\"%s\" height=\"%s\" width=\"%s\" frameborder=\"0\" allowfullscreen=\"\"></iframe>";
	/**
	 * Placeholders in order: width and height in pixels, client id, video id.
	 */
	public static final String VIDEO_CODE_JS = "<div id=\"youkuplayer\" class=\"video\" style=\"width:%spx;height:%spx\"></div>"
		+ "<script type=\"text/javascript\" src=\"http://player.youku.com/jsapi\">"
		+ "player = new YKU.Player('youkuplayer',{styleid: '7',client_id: '%s',vid: '%s',autoplay: false,show_related: false});"
		+ "</script>";
	private String valueSrc;
	private boolean enableVideo;

	public EmbedYouku(String url, boolean enableVideo) {
		this.valueSrc = url;
		this.enableVideo = enableVideo;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	@Override
	public String getBody(int width, int height, TagNode tagNode) {
		StringBuilder finalContentSb = new StringBuilder();

		// The id is whatever follows the marker up to the next slash; for example, a src ending in
		// embed/ABC gives the id ABC.
		String refUrl = "http://player.youku.com/embed/" + parseVideoId(valueSrc);
		if (enableVideo) {
			finalContentSb.append(String.format(VIDEO_CODE, refUrl.replace("\"", "&quot;"), height, width));
		} else {
			finalContentSb.append(VideoTag.getNewVideo(refUrl, null, width, height));
		}
		return finalContentSb.toString();
	}

	/**
	 * //player.youku.com/embed/XMTY4OTk5OTIxNg==
	 */
	private String parseVideoId(String url) {
		if (url.indexOf("player.youku.com/embed/") != -1) {
			// 23 is the length of the marker, so start points at the first character of the id.
			int start = url.indexOf("player.youku.com/embed/") + 23;
			// A path segment after the id is cut off; without one, the rest of the string,
			// including any query, is kept.
			int end = url.indexOf("/", start);
			if (end == -1) {
				return url.substring(start);
			}
			return url.substring(start, end);
		}
		return null;
	}

}
