/*
 * Reads and writes a provider's feed configurations as one JSON file, and keeps a lazily built map
 * keyed by each config's unique id. getFeedConfigs reads the file afresh on every call;
 * getFeedConfigMap builds the cache from it once, and the save methods write the file and keep the
 * cache in step. I/O and parse errors are logged and give an empty list rather than an exception.
 */
package com.renvavel.feedme.logic.profile.file;

import com.google.gson.Gson;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.profile.BaseFileIO;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedConfigIO extends BaseFileIO {

    Map<String, FeedConfig> feedConfigMap;

    public FeedConfigIO(Core core) {
        super(core);
    }

    @Override
    public void init(String providerId) {
        super.init(providerId);
        // Dropped so that the next getFeedConfigMap reads the new provider's file.
        feedConfigMap = null;
    }


    protected String getFileName() {
        return "/feeds.config";
    }

    public Map<String, FeedConfig> getFeedConfigMap() {
        if (feedConfigMap == null) {
            feedConfigMap = getFeedConfigMap(getFeedConfigs());
        }
        return feedConfigMap;
    }

    public List<FeedConfig> getFeedConfigs() {
        try {
            String path = getPath();
            String data = IOUtils.getString(path);
            if ("".equals(data)) {
                LogUtils.warn("feeds.config is empty or not exists, path:" + path);
                return new ArrayList<FeedConfig>();
            }
            return FeedConfig.parseList(data);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return new ArrayList<FeedConfig>();
    }

    private Map<String, FeedConfig> getFeedConfigMap(List<FeedConfig> feedConfigList) {
        Map<String, FeedConfig> map = new HashMap<String, FeedConfig>();
        if (feedConfigList != null) {
            for (FeedConfig feedConfig : feedConfigList) {
                // A later config with the same unique id replaces the earlier one, so duplicates
                // collapse to the last.
                map.put(feedConfig.getUniqueId(), feedConfig);
            }
        }
        return map;
    }

    public void saveFeedConfig(List<FeedConfig> list) {
        saveFeedConfig2(list);
        // The cache is rebuilt from the list even if writing failed, since write errors are only
        // logged.
        feedConfigMap = getFeedConfigMap(list);
    }

    public void saveFeedConfig(FeedConfig feedConfig) {
        Map<String, FeedConfig> map = getFeedConfigMap();
        map.put(feedConfig.getUniqueId(), feedConfig);
        // Edits the cached map in place and writes all of its values; their order follows the
        // HashMap, not the original file.
        saveFeedConfig2(map.values());
    }

    private void saveFeedConfig2(Collection<FeedConfig> collection) {
        try {
            String path = getPath();
            IOUtils.setFromString(path, new Gson().toJson(collection));
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }


}
