/*
 * Sends usage events to Umeng analytics through MobclickAgent, but only when the app's main
 * preferences allow data collection. The typed helpers build a small attribute map and then hand
 * off to add. To build it, they turn numeric action codes into readable names, using a lookup
 * table or, for sync actions, a fixed switch. Every path runs inside a try block that logs
 * failures, so recording an event never throws to the caller.
 */
package com.renvavel.utils;

import android.content.Context;

import com.renvavel.feedme.core.Core;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {
	/**
	 * Lookup from numeric action code strings to event names, left null until getActionMap first
	 * needs it.
	 */
	private static Map<String, String> actionMap;
	
	public static final String sync_channel = "sync_channel";
	public static final String sync_action = "sync_action";

	public static final String action_doubletap = "action_doubletap";
	public static final String action_fastact = "action_fastact";
	public static final String action_share = "action_share";
	public static final String action_tag = "action_tag";
	public static final String action_markread_all = "action_markread_all";
	public static final String action_markread_previous = "action_markread_previous";
	public static final String action_keepunread = "action_keepunread";
	public static final String action_filter = "action_filter";
	public static final String action_search = "action_search";
	public static final String action_subscription_add = "action_subscription_add";
	public static final String action_favicons = "action_favicons";
	public static final String action_cache_clean = "action_cache_clean";
	public static final String action_theme = "action_theme";
	public static final String action_theme_accent = "action_theme_accent";
	public static final String action_backup = "action_backup";
	
	public static final String page_image = "page_image";
	public static final String page_web_system = "page_web_system";
	public static final String page_web_buildin = "page_web_buildin";
	public static final String page_help = "page_help";
	
	/**
	 * Fills the table on the first call and returns the same instance afterwards, so all helpers
	 * share one map of codes such as 100-104 and 500-505.
	 */
	private static Map<String, String> getActionMap() {
		if (actionMap == null) {
			actionMap = new HashMap<>();
			actionMap.put("100", "toggle_read");
			actionMap.put("101", "toggle_star");
			actionMap.put("102", "tag");
			actionMap.put("103", "share_content");
			actionMap.put("104", "keep_unread");
			
			actionMap.put("200", "share");
			actionMap.put("201", "browser");
			
			actionMap.put("300", "mark_previous_as_read");
			
			actionMap.put("500", "pocket");
			actionMap.put("501", "instapaper");
			actionMap.put("502", "readability");
			actionMap.put("503", "evernote");
			actionMap.put("504", "wiz");
			actionMap.put("505", "wechat");
			
			actionMap.put("401", "back");
			actionMap.put("402", "toggle_feed_web");
		}
		return actionMap;
	}

	public static void addFastact(Context context, String what) {
		Map<String, String> map = new HashMap<>();
		// The code is looked up as a string, so "103" gives "share_content"; a code missing from
		// the table stores a null type.
		map.put("type", getActionMap().get(what));
		add(context, action_fastact, map);
	}
	
	public static void addDoubletap(Context context, String what) {
		Map<String, String> map = new HashMap<>();
		map.put("type", getActionMap().get(what));
		add(context, action_doubletap, map);
	}
	
	public static void addSyncChannel(Context context, String accountType) {
		Map<String, String> map = new HashMap<>();
		map.put("channel", accountType);
		add(context, sync_channel, map);
	}
	
	public static void addSyncAction(Context context, int action) {
		Map<String, String> map = new HashMap<>();
		// Maps the numeric sync trigger to a label; any value other than 1 or 2, for example 7, is
		// recorded as auto, the same as 0.
		switch (action) {
		case 0:
			map.put("action", "auto");
			break;
		case 1:
			map.put("action", "sync");
			break;
		case 2:
			map.put("action", "refresh");
			break;
		default:
			map.put("action", "auto");
			break;
		}
		add(context, sync_action, map);
	}
	
	public static void addShare(Context context, String what) {
		Map<String, String> map = new HashMap<>();
		map.put("type", getActionMap().get(what));
		add(context, action_share, map);
	}

	public static void add(Context context, String eventId, @SuppressWarnings("rawtypes") Map map) {
		try {
			// Requires the application object to be Core; otherwise the cast fails, the exception
			// is logged and no event is sent.
			Core core = (Core) context
					.getApplicationContext();
			// The collection preference is checked on every call rather than cached here.
			if (core.getMainPreferences().about_collect_data) {
				MobclickAgent.onEvent(context, eventId, map);
			}
		} catch (Exception e) {
			LogUtils.error(e);
		}
	}
	
	public static void add(Context context, String eventId) {
		try {
			Core core = (Core) context
					.getApplicationContext();
			if (core.getMainPreferences().about_collect_data) {
				MobclickAgent.onEvent(context, eventId);
			}
		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

}
