/*
 * Loads and saves the list of font configurations as a JSON array in Core.FILE_CONFIG_FONTS using
 * Gson, and indexes that list by font name. Reading never throws. A missing config file path, an
 * empty file, or any parse or IO error each yield an empty list. Saving logs its errors instead of
 * throwing them.
 */
package com.renvavel.feedme.font;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvavel.feedme.core.Core;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontConfigHelper {

    private static List<FontBean> getFeedBeanList() {
        try {
            if (Core.FILE_CONFIG_FONTS == null) {
                LogUtils.warn(Core.EXTERNAL_STORAGE_UNAVAILABLE);
                return new ArrayList<FontBean>();
            }
            String string = IOUtils.getString(Core.FILE_CONFIG_FONTS);
            // The empty string is checked before parsing because Gson returns null for empty
            // input, and a null list would break the map built from it.
            if ("".equals(string)) {
                return new ArrayList<FontBean>();
            }
            return new Gson().fromJson(string, new TypeToken<List<FontBean>>() {}.getType());
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return new ArrayList<FontBean>();
    }

    public static Map<String, FontBean> getFeedConfigs() {
        return getFeedConfigMap(getFeedBeanList());
    }

    /**
     * A later bean overwrites an earlier one with the same name, so two entries named X leave only
     * the last of them in the map.
     */
    public static Map<String, FontBean> getFeedConfigMap(Collection<FontBean> list) {
        Map<String, FontBean> map = new HashMap<String, FontBean>();
        for (FontBean fontBean : list) {
            map.put(fontBean.name, fontBean);
        }
        return map;
    }

    public static void saveFeedConfig(Collection<FontBean> feedConfigs) {
        if (Core.FILE_CONFIG_FONTS == null) {
            LogUtils.warn(Core.EXTERNAL_STORAGE_UNAVAILABLE);
            return;
        }
        try {
            IOUtils.setFromString(Core.FILE_CONFIG_FONTS, new Gson().toJson(feedConfigs));
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }
}
