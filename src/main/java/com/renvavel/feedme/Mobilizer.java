/*
 * Fetches a page's readable content either through one of three services chosen by name or by
 * parsing the page locally. Each result gets a self-closing tag appended that names the path that
 * produced it, for example "<POCKET/>". Each service path URL-encodes the page address as UTF-8,
 * formats it into a request template and GETs it through core's HttpManager.
 */
package com.renvavel.feedme;

import com.google.gson.Gson;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.mobilizer.Parser;
import com.renvavel.lib.http.HttpMethod;
import com.renvavel.utils.LogUtils;

import java.net.URLEncoder;

public class Mobilizer {
	/**
	 * The enum's toString is not overridden, so it yields the constant name, which mobilize
	 * compares against and which forms the appended tag.
	 */
	public enum MobilizarType {
		FM, INSTAPAPER, POCKET, READABILITY
	}

	public static String MOBILIZER_POCKET_KEY = "YOUR_POCKET_API_KEY";
	public static String MOBILIZER_READABILITY_KEY = "YOUR_READABILITY_API_TOKEN";
	public static String MOBILIZER_INSTAPAPER_URL = "http://mobilizer.instapaper.com/m?u=%s";
	/**
	 * The key is concatenated once, during class initialization, so reassigning
	 * MOBILIZER_POCKET_KEY later does not change this URL; the same holds for the Readability URL.
	 */
	public static String MOBILIZER_POCKET_URL = "http://text.readitlaterlist.com/v2/text?apikey=" + MOBILIZER_POCKET_KEY + "&url=%s";
	public static String MOBILIZER_READABILITY_URL = "https://www.readability.com/api/content/v1/parser?token=" + MOBILIZER_READABILITY_KEY + "&url=%s";

	public static String mobilize(String mobilizer, String url, Core core) throws Exception {
		LogUtils.debug("Mobilize with "+ mobilizer);
		// Matching is exact and case-sensitive; a null or unknown name, and "FM" itself, fall
		// through to local parsing.
		return MobilizarType.INSTAPAPER.toString().equals(mobilizer) ? pageFromInstapaper(url, core) 
				: MobilizarType.POCKET.toString().equals(mobilizer) ? pageFromPocket(url, core)
						: MobilizarType.READABILITY.toString().equals(mobilizer) ? pageFromReadability(url, core)
								: Mobilizer.page(url, core);
	}

	private static String pageFromInstapaper(String url, Core core) throws Exception {
		url = String.format(Mobilizer.MOBILIZER_INSTAPAPER_URL, URLEncoder.encode(url, "UTF-8"));
		String html = core.getHttpManager().execute(HttpMethod.GET, url);
		int indexStart = html.indexOf("<div id=\"story\"");
		int indexEnd = html.indexOf("<footer id=\"footer\"");
		// With neither marker found, the whole response is kept; with only one, the text is cut
		// from the story start to the end, or from the beginning up to the footer.
		if (indexStart == -1 && indexEnd == -1) {
			// do nothing
		} else if (indexStart != -1 && indexEnd != -1) {
			// E.g. story at index 120 and footer at 5400 keeps characters 120 to 5399, dropping
			// the footer itself.
			html = html.substring(indexStart, indexEnd);
		} else if (indexStart != -1) {
			html = html.substring(indexStart);
		} else {
			html = html.substring(0, indexEnd);
		}
		return html+"<"+MobilizarType.INSTAPAPER.toString()+"/>";
	}

	private static String pageFromPocket(String url, Core core) throws Exception {
		url = String.format(Mobilizer.MOBILIZER_POCKET_URL, URLEncoder.encode(url, "UTF-8"));
		String output = core.getHttpManager().execute(HttpMethod.GET, url);
		return output+"<"+MobilizarType.POCKET.toString()+"/>";
	}

	private static String pageFromReadability(String url, Core core) throws Exception {
		url = String.format(Mobilizer.MOBILIZER_READABILITY_URL, URLEncoder.encode(url, "UTF-8"));
		String descriptionWeb = core.getHttpManager().execute(HttpMethod.GET, url);
		Gson gson = new Gson();
		ReadabilityArticle article = gson.fromJson(descriptionWeb, ReadabilityArticle.class);
		// Gson returns null for an empty body, in which case only the tag is returned.
		if (article == null) {
			return "<"+MobilizarType.READABILITY.toString()+"/>";
		} else {
			descriptionWeb = article.getContent();
			return descriptionWeb+"<"+MobilizarType.READABILITY.toString()+"/>";
		}
	}

	/**
	 * Unlike the service paths, the original URL is requested as is, without encoding.
	 */
	private static String page(String url, Core core) throws Exception {
		String response = core.getHttpManager().execute(HttpMethod.GET, url);
		Parser p = new Parser();
		String output = p.parse(response, "UTF-8");
		return output+"<"+MobilizarType.FM.toString()+"/>";
	}
}
