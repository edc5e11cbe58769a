/*
 * Chooses a page-fetching implementation by short key. The static map resolves a key to a class
 * name, init creates a fresh instance through its public no-argument constructor, and the caller's
 * request is delegated to it. Each call to mobilize or getName makes a new instance. getName
 * catches any failure and falls back to the key, while mobilize lets failures reach its caller.
 */
package com.renvavel.utils.mobilizer;

import com.renvavel.feedme.bo.MobilizerInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class Mobilizer extends BaseMobilizer {

	public static Map<String, String> mobilizers;

	@Deprecated
	public static final String SYNC_MOBILIZER_DIFFBOT = "DIFFBOT";

	static {
		mobilizers = new HashMap<String, String>();
		mobilizers.put("WEBLIGHT", "com.renvavel.utils.mobilizer.WebLightMobilizer");
		mobilizers.put("FM", "com.renvavel.utils.mobilizer.FeedMeMobilizer");
		mobilizers.put("FEEDBIN", "com.renvavel.utils.mobilizer.FeedbinMobilizer");
	}

	public static MobilizerInfo mobilize(String mobilizer, String url, Core core) throws Exception {
		LogUtils.debug("Mobilize with " + mobilizer);
		// An unknown key maps to null, and Class.forName(null) throws NullPointerException, which
		// propagates to the caller along with any error from page.
		return init(mobilizers.get(mobilizer)).page(url, core);
	}

	public static String getName(String mobilizer) {
		try {
			return init(mobilizers.get(mobilizer)).getName();
		} catch (Exception e) {
			LogUtils.error(e);
			// Any failure, including an unknown key, returns the key itself, so "FM" still yields
			// "FM" when its class cannot be created.
			return mobilizer;
		}
	}

	private static BaseMobilizer init(String mobilizer) throws ReflectiveOperationException {
		Class c = Class.forName(mobilizer);
		BaseMobilizer reader = (BaseMobilizer) c.getConstructor().newInstance();
		return reader;
	}

	public static String getMobilizerTag(String mobilizer) {
		// The key is inserted verbatim, so getMobilizerTag("FM") returns <mobilizer value="FM"/>.
		return "<mobilizer value=\"" + mobilizer + "\"/>";
	}

}
