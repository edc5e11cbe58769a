package com.renvavel.utils.mobilizer;

import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.core.Core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * mobilize 全文抓取的顶级接口
 * 
 */
public abstract class BaseMobilizer {

	/**
	 * URL-encodes each query value in UTF-8 while keeping keys and the path as given, e.g. "a?x=1
	 * 2" gives "a?x=1+2&" with a trailing ampersand; a percent escape the value has already is kept.
	 * Parameters without "=" are dropped, and anything after a second "?" is ignored.
	 */
	protected String encode(String url) throws UnsupportedEncodingException {
		String[] arr = url.split("[?]");
		if (arr.length == 1) {
			return arr[0];
		}
		StringBuilder sb = new StringBuilder();
		sb.append(arr[0]).append("?");
		String[] params = arr[1].split("&");
		String[] keyPair;
		for (int i = 0; i < params.length; i++) {
			keyPair = params[i].split("=", 2);
			if (keyPair.length > 1) {
				sb.append(keyPair[0]).append("=").append(URLEncoder.encode(keyPair[1], "UTF-8").replaceAll("%25(?=[0-9A-Fa-f]{2})", "%")).append("&");
			}
		}
		return sb.toString();
	}

	abstract String getName();

	abstract MobilizerInfo page(String url, Core core) throws Exception;

}
