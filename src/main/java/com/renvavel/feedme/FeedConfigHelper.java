/*
 * Reads and writes the list of feed configurations as JSON in the file whose path is
 * Core.FILE_CONFIG_FEEDS. Reading falls back to an empty list when that path is null, the file is
 * absent, its content is null or any exception occurs. Saving one config merges it by FeedId into
 * the map from core, then rewrites the whole collection. Failures are only logged.
 */
package com.renvavel.feedme;

import com.google.gson.Gson;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedConfigHelper {

	public static List<FeedConfig> getFeedConfigs() {
		List<FeedConfig> list;
		try {
			if (Core.FILE_CONFIG_FEEDS == null) {
				LogUtils.warn(Core.EXTERNAL_STORAGE_UNAVAILABLE);
				list = new ArrayList<FeedConfig>();
			} else {
				File file = new File(Core.FILE_CONFIG_FEEDS);
				if (!file.exists()) {
					list = new ArrayList<FeedConfig>();
				} else {
					String data = IOUtils.getString(new FileInputStream(Core.FILE_CONFIG_FEEDS));
					if (data == null) {
						list = new ArrayList<FeedConfig>();
					} else {
						list = FeedConfig.parseList(data);
					}
				}
			}
		} catch (Exception e) {
			LogUtils.error(e);
			list = new ArrayList<FeedConfig>();
		}
		return list;
	}

	/**
	 * Keys by FeedId; when two configs share a FeedId, the later one in the list replaces the
	 * earlier.
	 */
	public static Map<String, FeedConfig> getFeedConfigMap(List<FeedConfig> feedConfigs) {
		Map<String, FeedConfig> list = new HashMap<String, FeedConfig>();
		for (FeedConfig feedConfig : feedConfigs) {
			list.put(feedConfig.FeedId, feedConfig);
		}
		return list;
	}

	/**
	 * An entry with the same FeedId is replaced, then every value of the map is written, so the
	 * file is rewritten in full rather than appended.
	 */
	public static void saveFeedConfig(Core core, FeedConfig f) {
		Map<String, FeedConfig> map = core.getFeedConfigMap();
		map.put(f.FeedId, f);
		saveFeedConfig(map.values());
	}

	public static void saveFeedConfig(Collection<FeedConfig> feedConfigs) {
		if (Core.FILE_CONFIG_FEEDS == null) {
			LogUtils.warn(Core.EXTERNAL_STORAGE_UNAVAILABLE);
		} else {
			try {
				// The collection is written as one JSON array; errors are logged only, so callers
				// cannot tell that a save failed.
				IOUtils.setFromString(Core.FILE_CONFIG_FEEDS, new Gson().toJson(feedConfigs));
			} catch (Exception e) {
				LogUtils.error(e);
			}
		}
	}

}
