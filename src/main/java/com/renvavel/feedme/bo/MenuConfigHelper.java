/*
 * Loads and saves the menu layout as JSON in the file whose path PlayerConfig gives, as a map from
 * an integer key to a list of MenuConfig. Loading never throws: with no path, an empty read or any
 * exception it falls back to the default menus built for the given Core.
 */
package com.renvavel.feedme.bo;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.menu.ActionConfig;

import java.util.HashMap;
import java.util.List;

import unnamed.Equality;
import unnamed.FileStore;
import unnamed.JsonHelper;
import unnamed.Logger;
import unnamed.PlayerConfig;

public final class MenuConfigHelper {
    public static final int $stable = 0;

    public static final MenuConfigHelper INSTANCE = new MenuConfigHelper();

    private MenuConfigHelper() {
    }

    public final HashMap<Integer, List<MenuConfig>> getMenuArray(Core core) {
        try {
            String path = PlayerConfig.INSTANCE.getConfigPath();
            if (path == null) {
                Logger.INSTANCE.error("external_storage_unavailable");
                return MenuConfig.Companion.getDefaultMenuArray(core);
            }
            String content = FileStore.INSTANCE.readText(path);
            // An empty read is treated like a missing file and yields the defaults rather than an
            // empty menu.
            if (Equality.areEqual("", content)) {
                Logger.INSTANCE.info("menus.config is empty or not exists, path:" + path);
                return MenuConfig.Companion.getDefaultMenuArray(core);
            }
            // Parsed entries are regrouped by ActionConfig into the same map type that
            // saveMenuConfig writes.
            return ActionConfig.Companion.toMenuArray(MenuConfig.Companion.parseArray(content));
        } catch (Exception e2) {
            Logger.INSTANCE.logException(e2);
            return MenuConfig.Companion.getDefaultMenuArray(core);
        }
    }

    /**
     * Overwrites the file with the whole map as JSON; with no path or on a failure the save is
     * only logged, so the caller gets no signal that nothing was written.
     */
    public final void saveMenuConfig(HashMap<Integer, List<MenuConfig>> hashMap) {
        String path = PlayerConfig.INSTANCE.getConfigPath();
        if (path == null) {
            Logger.INSTANCE.info("external_storage_unavailable");
            return;
        }
        try {
            FileStore.INSTANCE.writeText(path, new JsonHelper().toJson(hashMap));
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
    }
}
