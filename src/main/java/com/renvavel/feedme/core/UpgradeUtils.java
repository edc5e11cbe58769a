package com.renvavel.feedme.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.MenuConfig;
import com.renvavel.feedme.bo.MenuConfigHelper;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.controller.TmpCursor;
import com.renvavel.utils.FileUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UpgradeUtils {
    public final static String SHARED_PREFS_UPGRADE = "upgrade";
    public final static String SHARED_PREFS_UPGRADE_KEY_VERSION = "version";

    public static void upgrade(Core core) {
        SharedPreferences sharedPreferences = core.getSharedPreferences(SHARED_PREFS_UPGRADE, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        int oldVn = sharedPreferences.getInt(SHARED_PREFS_UPGRADE_KEY_VERSION, 0);
        try {
            PackageInfo info = getPackageInfo(core);
            int newVn = info.versionCode;
            onUpgrade(core, oldVn, newVn);
            sharedPreferences.edit().putInt(SHARED_PREFS_UPGRADE_KEY_VERSION, newVn).apply();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(e);
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

    }

    private static void onUpgrade(Core core, int oldVn, int newVn) {
        LogUtils.debug("onUpgrade, " + oldVn + " -> " + newVn);

        if (oldVn < 129) {
            onUpgrade129(core);
            oldVn = 129;
        }
        if (oldVn < 149) {
            oldVn = 149;
        }
        if (oldVn < 150) {
            onUpgrade150(core);
            oldVn = 150;
        }
        if (oldVn < 153) {
            oldVn = 153;
        }
        if (oldVn < 154) {
            onUpgrade154(core);
            oldVn = 154;
        }
        if (oldVn < 165) {
            oldVn = 165;
        }
        if (oldVn < 166) {
            onUpgrade166(core);
            oldVn = 166;
        }
        if (oldVn < 168) {
            oldVn = 168;
        }
        if (oldVn < 169) {
            onUpgrade169(core);
            oldVn = 169;
        }
        if (oldVn < 178) {
            oldVn = 178;
        }
        if (oldVn < 179) {
            onUpgrade179(core);
            oldVn = 179;
        }
        if (oldVn < 181) {
            oldVn = 181;
        }
        if (oldVn < 182) {
            onUpgrade182(core);
            oldVn = 182;
        }
        if (oldVn < 194) {
            oldVn = 194;
        }
        if (oldVn < 195) {
            onUpgrade195(core);
            oldVn = 195;
        }
        if (oldVn < 199) {
            oldVn = 199;
        }
        if (oldVn < 200) {
            onUpgrade200(core);
            oldVn = 200;
        }
        if (oldVn < 202) {
            oldVn = 202;
        }
        if (oldVn < 203) {
            onUpgrade203(core);
            oldVn = 203;
        }
        if (oldVn < 219) {
            oldVn = 219;
        }
        if (oldVn < 220) {
            onUpgrade220(core);
        }

    }

    private static void onUpgrade129(Core core) {
        List<FeedConfig> configs = core.getFeedConfigs();
        for (FeedConfig config : configs) {
            if (config.FeedId != null) {
                config.id = config.FeedId;
                if (config.id.startsWith("feed")) {
                    config.type = 1;
                } else {
                    config.type = 2;
                }

                config.isSync = config.Sync ? -1 : 0;
                config.isDownloadImagesWhenSync = config.DownloadImages ? -1 : 0;
                config.isDownloadWebWhenSync = config.DownloadWeb ? 1 : -1;
                config.isDownloadWebWhenRead = config.DownloadWebWhenRead ? 1 : -1;
                config.isShowImgAlt = config.ShowImgAlt ? 1 : 0;

                config.FeedId = null;
            }
        }
        core.saveFeedConfig(configs);
    }

    private static void onUpgrade150(Core core) {
        Map<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.getMenuArray(core);
        List<MenuConfig> menuConfigs;

        menuConfigs = menuArray.get(6);
        if (menuConfigs == null) {
            menuConfigs = new ArrayList<>();
            MenuConfig menuConfig1 = new MenuConfig("801", 1, 2);
            menuConfigs.add(menuConfig1);
            menuArray.put(6, menuConfigs);
        }
        MenuConfigHelper.saveMenuConfig(menuArray);

        FileUtils.deleteFile(Core.FILE_CONFIG_AD_IMGS);

        String currentArticleListStyle = core.getMainPreferences().ui_artlist_style;
        if ("SUMMARY".equals(currentArticleListStyle)) {
            MainPreferences mainPreferences = core.getMainPreferences();
            mainPreferences.ui_artlist_style = "LIST";
            core.saveMainPreferences(mainPreferences);
        }
    }

    private static void onUpgrade154(Core core) {
        Map<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.getMenuArray(core);
        List<MenuConfig> menuConfigs;
        boolean find;

        // add play menu
        menuConfigs = menuArray.get(1);
        if (menuConfigs != null) {
            find = false;
            for (MenuConfig menuConfig : menuConfigs) {
                if ("719".equals(menuConfig.id)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                menuConfigs.add(new MenuConfig("719", 5, 2));
            }
        } else {
            menuConfigs = new ArrayList<>();
            MenuConfig.addToList(menuConfigs);
            menuArray.put(1, menuConfigs);
        }
        // add share menu
        menuConfigs = menuArray.get(2);
        if (menuConfigs != null) {
            find = false;
            for (MenuConfig menuConfig : menuConfigs) {
                if ("717".equals(menuConfig.id)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                menuConfigs.add(new MenuConfig("717", 14, 3));
                menuConfigs.add(new MenuConfig("715", 15, 3));
                menuConfigs.add(new MenuConfig("718", 16, 3));
                menuConfigs.add(new MenuConfig("716", 17, 3));
            }
        } else {
            menuConfigs = new ArrayList<>();
            MenuConfig.addToArticle(menuConfigs, core);
            menuArray.put(2, menuConfigs);
        }
        MenuConfigHelper.saveMenuConfig(menuArray);

    }

    private static void onUpgrade166(Core core) {
        Map<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.getMenuArray(core);

        // clean。修复重复菜单
        removeDuplicated("719", menuArray.get(1));
        List<MenuConfig> viewMenuList = menuArray.get(2);
        removeDuplicated("717", viewMenuList);
        removeDuplicated("715", viewMenuList);
        removeDuplicated("718", viewMenuList);
        removeDuplicated("716", viewMenuList);

        MenuConfigHelper.saveMenuConfig(menuArray);

    }

    private static void onUpgrade169(Core core) {
        MainPreferences setting = core.getMainPreferences();
        RssToken token = core.getToken();
        TmpCursor tmpCursor = core.getTmpCursor();
        SyncInfo syncInfo = core.getSyncInfo();


        String providerId = token.getAccoutType();
        if (!Helper.isBlank(providerId)) {
            // save current provider to preferences and sqlite
            setting.provider_id = providerId;
            core.updateProvider(providerId);
            core.addProvider(providerId, RssTokenUtilKt.getAccoutTypeName(token));

            // save current provider to tmp.cursors, feme.token, feme.syncInfo
            core.saveToken(token);
            core.saveTmpCursor(tmpCursor);
            core.saveSyncInfo(syncInfo);

            boolean moveCache = false;
            // preferences
            if (setting.cache_path.equals(core.PATH_FM_ROOT + "/cache/")) {
                moveCache = true;
                setting.cache_path = Core.PATH_CACHE_DEFAULT;
                core.PATH_CACHE = setting.cache_path;
            }

            core.saveMainPreferences(setting);
            // states move
            try {
                FileUtils.move(new File(core.PATH_FM_ROOT + "/states"), core.PATH_FM_ROOT + "/providers/" + providerId);
            } catch (Exception e) {
                LogUtils.error(e);
            }
            // feeds.config move
            try {
                FileUtils.move(new File(core.PATH_FM_ROOT + "/feeds.config"), core.PATH_FM_ROOT + "/providers/" + providerId);
            } catch (Exception e) {
                LogUtils.error(e);
            }
            // db copy
            File sqliteFile = core.getDatabasePath("FeedMeDB");
            if (sqliteFile.exists()) {
                try {
                    FileUtils.copy(sqliteFile, sqliteFile.getParentFile().getPath() + File.separator + "FeedMeDB-" + providerId);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }

            // app cache
            if (moveCache) {
                try {
                    FileUtils.move(new File(core.PATH_FM_ROOT + "/cache"), core.PATH_FM_ROOT + "/providers/" + providerId);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }

        }
    }

    private static void onUpgrade179(Core core) {
        List<FeedConfig> configs = core.getFeedConfigs();
        for (FeedConfig config : configs) {
            if (config != null && config.id != null) {
                if (config.id.startsWith("feed/")) {
                    // 修改 feed 类型
                    config.type = 1;
                }
            }
        }
        core.saveFeedConfig(configs);
    }


    private static void onUpgrade182(Core core) {
        addMenuConfig(core, 5, "710", 2, 2);
    }

    private static void onUpgrade195(Core core) {
        addMenuConfig(core, 2, "506", 10, 2);
    }

    private static void onUpgrade200(Core core) {
        addMenuConfig(core, 1, "602", 8, 3);
    }

    private static void onUpgrade203(Core core) {
        Map<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.getMenuArray(core);
        boolean save = false;
        for (List<MenuConfig> menuConfigs : menuArray.values()) {
            for (MenuConfig menuConfig : menuConfigs) {
                if ("com.renvavel.feedme.menu.InstalledShareAction".equals(menuConfig.className)
                        || "com.renvavel.feedme.menu.WeChatAction".equals(menuConfig.className)
                        || "com.renvavel.feedme.menu.WeChatMomentAction".equals(menuConfig.className)) {
                    menuConfig.fixedColor = true;
                    save = true;
                }
            }
        }
        if (save) {
            MenuConfigHelper.saveMenuConfig(menuArray);
        }
    }

    private static void onUpgrade220(Core core) {
        addMenuConfig(core, 5, "720", 3, 2);
        addMenuConfig(core, 5, "721", 4, 2);

        boolean auto = core.getMainPreferencesBooleanValue("setting_ui_theme_auto");
        if (auto) {
            MainPreferences setting = core.getMainPreferences();
            setting.ui_theme_type = 1;
            core.saveMainPreferences(setting);
        }
    }

    private static void addMenuConfig(Core core, int menuId, String itemId, int order, int showAsAction) {
        Map<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.getMenuArray(core);
        boolean find;

        List<MenuConfig> menuConfigs = menuArray.get(menuId);
        if (menuConfigs != null) {
            find = false;
            for (MenuConfig menuConfig : menuConfigs) {
                if (itemId.equals(menuConfig.id)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                menuConfigs.add(new MenuConfig(itemId, order, showAsAction));
            }
        } else {
            menuConfigs = new ArrayList<>(MenuConfig.getDefaultMenuArray(core).get(menuId));
            menuArray.put(menuId, menuConfigs);
        }
        removeDuplicated(itemId, menuArray.get(menuId));
        MenuConfigHelper.saveMenuConfig(menuArray);
    }

    // keeps the first entry with the given id and removes the later ones
    private static void removeDuplicated(String itemId, List<MenuConfig> menuConfigs) {
        if (menuConfigs != null) {
            boolean uniq = false;
            for (Iterator<MenuConfig> iterator = menuConfigs.iterator(); iterator.hasNext(); ) {
                MenuConfig menuConfig = iterator.next();
                if (itemId.equals(menuConfig.id)) {
                    if (!uniq) {
                        uniq = true;
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
