/*
 * Brings stored preferences, feed configs, menu layouts and data files written by an older
 * installed version up to date. upgradeIfNeeded reads the last recorded version code from the
 * "upgrade" shared preferences, using 0 when none is stored. It reads the running package's
 * versionCode, hands both codes to runUpgrades and then records the new code. runUpgrades calls
 * each migration whose threshold is above the recorded code, in ascending threshold order. The
 * menu migrations share one pattern: load the whole menu map from MenuConfigHelper, replace the
 * lists they touch with mutable copies in the map, change those copies and save the whole map
 * back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.MenuConfig;
import com.renvavel.feedme.bo.MenuConfigHelper;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.ui.preference.MainPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Migrates stored settings, menus and data written by older app versions.
 */
public final class DataUpgrader {

    /**
     * Preferences file where the version code of the last completed upgrade pass is recorded under
     * VERSION_KEY.
     */
    public static final String PREFS_NAME = "upgrade";

    public static final String VERSION_KEY = "version";
    /**
     * Value assumed when no version was ever recorded, so a first run counts as older than every
     * threshold and runs every migration.
     */
    public static final int DEFAULT_VERSION = 0;

    /**
     * Shared instance; the class keeps no state of its own, so every call works only through the
     * Core passed in.
     */
    public static final DataUpgrader INSTANCE = new DataUpgrader();

    /** Runs migrations if needed. Safe to call on every app launch. */
    public final void upgradeIfNeeded(Core core) {
        SharedPreferences sharedPreferences = core.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }

        int oldVersion = sharedPreferences.getInt(VERSION_KEY, DEFAULT_VERSION);

        int newVersion;
        // If the package can't be looked up, the error is logged and nothing is run or recorded,
        // so the same check repeats on the next call.
        try {
            newVersion = getPackageInfo2(core).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.INSTANCE.error(e);
            return;
        }

        runUpgrades(core, oldVersion, newVersion);

        // Reached only after runUpgrades returns normally; if a migration throws, the old code
        // stays stored and every pending step runs again next time, so a step may run more than
        // once.
        sharedPreferences.edit().putInt(VERSION_KEY, newVersion).apply();
    }

    /**
     * Looks up this app's own package with no extra flags; the caller reads only its versionCode.
     */
    public final PackageInfo getPackageInfo2(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Thresholds rise from top to bottom, so a code below one threshold is below all later ones.
     * For example, a stored 200 skips the first nine steps and runs the ten steps from the 203
     * threshold on, while a stored 0 runs all nineteen. newVersion is only logged here.
     */
    public final void runUpgrades(Core core, int oldVersion, int newVersion) {
        Logger.INSTANCE.d("onUpgrade, " + oldVersion + " -> " + newVersion);

        if (oldVersion < 129) {
            migrateFeedConfigs(core);
            oldVersion = 129;
        }
        if (oldVersion < 150) {
            migrateSummaryStyle(core);
            oldVersion = 150;
        }
        if (oldVersion < 154) {
            addDefaultMenus(core);
            oldVersion = 154;
        }
        if (oldVersion < 166) {
            addShareMenus(core);
            oldVersion = 166;
        }
        if (oldVersion < 169) {
            migrateAccountData(core);
            oldVersion = 169;
        }
        if (oldVersion < 179) {
            markFeedTypes(core);
            oldVersion = 179;
        }
        if (oldVersion < 182) {
            addMenu710(core);
            oldVersion = 182;
        }
        if (oldVersion < 195) {
            addMenu506(core);
            oldVersion = 195;
        }
        if (oldVersion < 200) {
            addMenu602(core);
            oldVersion = 200;
        }
        if (oldVersion < 203) {
            fixShareActionColors(core);
            oldVersion = 203;
        }
        if (oldVersion < 220) {
            addThemeMenus(core);
            oldVersion = 220;
        }
        if (oldVersion < 235) {
            addBrowserMenu(core);
        }
        if (oldVersion < 247) {
            fixArtdtlMargin(core);
            oldVersion = 247;
        }
        if (oldVersion < 280) {
            addMenu723(core);
            oldVersion = 280;
        }
        if (oldVersion < 281) {
            addMenu507(core);
            oldVersion = 281;
        }
        if (oldVersion < 282) {
            addMenu306(core);
            oldVersion = 282;
        }
        if (oldVersion < 283) {
            addMenu724(core);
            oldVersion = 283;
        }
        if (oldVersion < 345) {
            addMenu726(core);
            oldVersion = 345;
        }
        if (oldVersion < 348) {
            runStyleMigration(core);
        }
    }

    // ==== Versioned migrations ====

    public final void migrateFeedConfigs(Core core) {
        // Only configs that still carry a feedId are converted, and clearing feedId at the end
        // makes a second pass leave them alone; the whole list is saved either way.
        List<FeedConfig> feedConfigs = core.getFeedConfigs();
        for (FeedConfig feedConfig : feedConfigs) {
            if (feedConfig.getFeedId() != null) {
                feedConfig.setId(feedConfig.getFeedId());

                // The id was just copied from feedId: "feed/abc" gives type 1 and "abc" gives type
                // 2.
                feedConfig.setType(feedConfig.getId().startsWith("feed") ? 1 : 2);

                // Convert the old boolean flags to the int-based settings
                feedConfig.setSync(feedConfig.getSync() ? -1 : 0);
                // Encodings differ per setting: sync (above) and image download turn true into -1
                // and false into 0, while the two web download settings turn true into 1 and false
                // into -1.
                feedConfig.setDownloadImagesWhenSync(feedConfig.getDownloadImages() ? -1 : 0);
                feedConfig.setDownloadWebWhenSync(feedConfig.getDownloadWeb() ? 1 : -1);
                feedConfig.setDownloadWebWhenRead(feedConfig.getDownloadWebWhenRead() ? 1 : -1);
                feedConfig.setShowImgAlt(feedConfig.getShowImgAlt() ? 1 : 0);

                feedConfig.setFeedId(null);
            }
        }

        core.saveFeedConfigs(feedConfigs);
    }

    public final void migrateSummaryStyle(Core core) {
        // Deletes whatever is at PlayerConfig's temp path, then switches a "SUMMARY" article list
        // style to "LIST"; any other style is kept and not saved.
        FileUtils.INSTANCE.deleteFilePath(PlayerConfig.INSTANCE.getTempPath());

        if (StringUtils.isSameString("SUMMARY", core.getPreferences().getUi_artlist_style())) {
            MainPreferences preferences = core.getPreferences();
            preferences.setUi_artlist_style("LIST");
            core.savePreferences(preferences);
        }
    }

    public final void addDefaultMenus(Core core) {
        // Menu 1 gets "719" when it lacks it; a missing menu 1 is built with
        // MenuConfig.Companion.addToList instead, and menu 2 follows the same pattern below.
        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);

        List<MenuConfig> list = menuArray.get(Integer.valueOf(1));
        if (list != null) {
            // The copy replaces the map entry so that the map saved at the end carries the
            // addition.
            list = SetUtils.mutableCopy(list);
            menuArray.put(Integer.valueOf(1), list);
            boolean found = false;
            Iterator<MenuConfig> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.isSameString("719", iterator.next().getId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // The MenuConfig arguments line up with addMenuConfig's id, index and group.
                list.add(new MenuConfig("719", 5, 2));
            }
        } else {
            list = new ArrayList<>();
            MenuConfig.Companion.addToList(list);

            menuArray.put(Integer.valueOf(1), list);
        }

        list = menuArray.get(Integer.valueOf(2));
        if (list != null) {
            list = SetUtils.mutableCopy(list);
            menuArray.put(Integer.valueOf(2), list);
            boolean found = false;
            Iterator<MenuConfig> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.isSameString("717", iterator.next().getId())) {
                    found = true;
                    break;
                }
            }
            // Presence of "717" alone decides: if it is there, none of 717, 715, 718 or 716 is
            // added, even if some are missing.
            if (!found) {
                list.add(new MenuConfig("717", 14, 3));
                list.add(new MenuConfig("715", 15, 3));
                list.add(new MenuConfig("718", 16, 3));
                list.add(new MenuConfig("716", 17, 3));
            }
        } else {
            list = new ArrayList<>();
            MenuConfig.Companion.addToArticle(list, core);
            menuArray.put(Integer.valueOf(2), list);
        }

        MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
    }

    public final void addShareMenus(Core core) {
        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);
        // mutableMenu yields null for an absent menu, which removeDuplicateMenuItems ignores, so a
        // missing menu 1 or 2 is simply skipped.
        removeDuplicateMenuItems("719", mutableMenu(menuArray, 1));
        List<MenuConfig> article = mutableMenu(menuArray, 2);
        removeDuplicateMenuItems("717", article);
        removeDuplicateMenuItems("715", article);
        removeDuplicateMenuItems("718", article);
        removeDuplicateMenuItems("716", article);
        MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
    }

    public final void migrateAccountData(Core core) {
        MainPreferences preferences = core.getPreferences();
        RssToken token = core.getToken();
        PageCursor pageCursor = core.getPageCursor();
        SyncInfo syncInfo = core.getSyncInfo();

        String providerId = token.getAccoutType();
        // Without an account type nothing is touched: no provider is set, no files move and
        // preferences are not saved.
        if (FeedUtils.DateFormatUtils.isEmpty(providerId)) {
            return;
        }

        preferences.setProvider_id(providerId == null ? "" : providerId);
        core.applyProvider(providerId);
        // The provider is registered under the token's account type name, or under the id itself
        // when that name is null.
        ProviderRepository.registerProvider(core, providerId, (token.getAccountTypeName() == null ? providerId : token.getAccountTypeName()));

        // The token, page cursor and sync info were read before applyProvider ran and are handed
        // back to Core here, followed by the preference save.
        core.autoSync(token);
        core.styleIndex(pageCursor);
        core.dataManager(syncInfo);
        core.savePreferences(preferences);

        // Move the old global data into the provider's own folder
        try {
            // Each move has its own try, so a failing "states" move is logged and "feeds.config"
            // is still attempted; both target providers/<id> under the base path.
            FileUtils.INSTANCE.moveFile(new File(PlayerConfig.INSTANCE.getBasePath() + "/states"),
                    PlayerConfig.INSTANCE.getBasePath() + "/providers/" + providerId);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }

        try {
            FileUtils.INSTANCE.moveFile(new File(PlayerConfig.INSTANCE.getBasePath() + "/feeds.config"),
                    PlayerConfig.INSTANCE.getBasePath() + "/providers/" + providerId);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }

        // The database is copied, not moved, to FeedMeDB-<id> beside the original, so the original
        // file remains; nothing happens when it does not exist.
        File file = core.getDatabasePath("FeedMeDB");
        if (file.exists()) {
            try {
                File parentFile = file.getParentFile();
                String cacheDir = parentFile != null ? parentFile.getPath() : null;
                FileUtils.INSTANCE.copy(file, cacheDir + File.separator + "FeedMeDB-" + providerId);
            } catch (Exception e) {
                Logger.INSTANCE.error(e);
            }
        }
    }

    public final void markFeedTypes(Core core) {
        List<FeedConfig> feedConfigs = core.getFeedConfigs();
        for (FeedConfig feedConfig : feedConfigs) {
            // Null entries and null ids are skipped; only ids starting with "feed/" are set to
            // type 1, and other types stay as they were.
            if (feedConfig != null && feedConfig.getId() != null && feedConfig.getId().startsWith("feed/")) {
                feedConfig.setType(1);
            }
        }

        core.saveFeedConfigs(feedConfigs);
    }

    // ==== Menu item insertions ====

    public final void addMenu710(Core core) { addMenuConfig(core, 5, "710", 2, 2); }

    /**
     * Same pattern as addMenu710: item "506" goes into menu 2 with index 10 and group 2 unless it
     * is already there.
     */
    public final void addMenu506(Core core) { addMenuConfig(core, 2, "506", 10, 2); }

    public final void addMenu602(Core core) { addMenuConfig(core, 1, "602", 8, 3); }

    public final void fixShareActionColors(Core core) {
        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);
        boolean modified = false;
        // Scans every menu; each item whose class name is one of the three share actions gets a
        // fixed color, and the map is saved only if at least one item matched.
        for (List<MenuConfig> menuConfigs : menuArray.values()) {
            for (MenuConfig menuConfig : menuConfigs) {
                if ("com.renvavel.feedme.menu.InstalledShareAction".equals(menuConfig.getClassName())
                        || "com.renvavel.feedme.menu.WeChatAction".equals(menuConfig.getClassName())
                        || "com.renvavel.feedme.menu.WeChatMomentAction".equals(menuConfig.getClassName())) {
                    modified = true;
                    menuConfig.setFixedColor(true);
                }
            }
        }
        if (modified) {
            MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
        }
    }

    public final void addThemeMenus(Core core) {
        // Each addMenuConfig call loads, changes and saves the menu map on its own, so these are
        // two full round trips.
        addMenuConfig(core, 5, "720", 3, 2);
        addMenuConfig(core, 5, "721", 4, 2);

        // Theme type becomes 1 only when the setting_ui_theme_auto value matches Boolean.TRUE by
        // StringUtils.isSameString; otherwise preferences are not saved here.
        if (StringUtils.isSameString(core.getSetting("setting_ui_theme_auto"), Boolean.TRUE)) {
            MainPreferences preferences = core.getPreferences();
            preferences.setUi_theme_type(1);
            core.savePreferences(preferences);
        }
    }

    public final void addBrowserMenu(Core core) {
        MainPreferences preferences = core.getPreferences();
        // Only the exact old BrowserActivity component string is rewritten; preferences are saved
        // whether or not it matched.
        if ("com.renvavel.feedme/com.renvavel.feedme.view.activity.BrowserActivity".equals(preferences.getUi_browser())) {
            preferences.setUi_browser("com.renvavel.feedme/com.renvavel.feedme.ui.browser.BrowserActivity");
        }
        core.savePreferences(preferences);

        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);
        List<MenuConfig> list = menuArray.get(8);
        // Menu 8 is created with item "901" only when it is absent; an existing menu 8 is kept as
        // is, even without "901".
        if (list == null) {
            list = new ArrayList<>();
            list.add(new MenuConfig("901", 1, 1));
            menuArray.put(8, list);
        }
        MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
    }

    public final void fixArtdtlMargin(Core core) {
        MainPreferences preferences = core.getPreferences();
        // A margin of exactly 5 becomes 2; any other value is kept, though preferences are saved
        // either way.
        if (preferences.getUi_artdtl_margin() == 5) {
            preferences.setUi_artdtl_margin(2);
        }
        core.savePreferences(preferences);
    }

    public final void addMenu723(Core core) { addMenuConfig(core, 1, "723", 1, 3); }

    public final void addMenu507(Core core) { addMenuConfig(core, 2, "507", 1, 3); }

    public final void addMenu306(Core core) {
        addMenuConfig(core, 1, "306", 1, 2);
        // A "CARD" list style becomes "VISION" here, and runStyleMigration, which runs later for
        // every code below 348, then turns VISION into IMAGE. So CARD ends as IMAGE rather than
        // the ARTICLE that mapArtlistStyle gives CARD directly.
        if ("CARD".equals(core.getPreferences().getUi_artlist_style())) {
            MainPreferences preferences = core.getPreferences();
            preferences.setUi_artlist_style("VISION");
            core.savePreferences(preferences);
        }
    }

    public final void addMenu724(Core core) {
        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);
        // Duplicates of "711" in menu 2 are collapsed and saved before addMenuConfig, which loads
        // the map again through getMenuArray and saves its own copy.
        removeDuplicateMenuItems("711", mutableMenu(menuArray, 2));
        MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
        addMenuConfig(core, 2, "724", 1, 4);
    }

    public final void addMenu726(Core core) { addMenuConfig(core, 2, "726", 1, 2); }

    public final void runStyleMigration(Core core) { migrateArtlistStyles(core); }

    /**
     * Replaces outdated artlist styles in the global preferences and in every feed config
     * with their current equivalents, saving only what changed.
     */
    public final void migrateArtlistStyles(Core core) {
        MainPreferences preferences = core.getPreferences();

        // The global style is saved only when mapping changes it; e.g. "LIST" maps to "ARTICLE"
        // and is saved, while "ARTICLE" maps to itself and is not.
        String mappedGlobal = mapArtlistStyle(preferences.getUi_artlist_style());
        if (mappedGlobal != null && !StringUtils.isSameString(mappedGlobal, preferences.getUi_artlist_style())) {
            preferences.setUi_artlist_style(mappedGlobal);
            core.savePreferences(preferences);
        }

        List<FeedConfig> feedConfigs = core.getFeedConfigs();
        boolean feedConfigsChanged = false;
        // Configs that are null or have no layout are skipped; the list is saved once, and only if
        // at least one layout changed.
        for (FeedConfig feedConfig : feedConfigs) {
            if (feedConfig == null || feedConfig.getLayout() == null) {
                continue;
            }
            String mappedFeed = mapArtlistStyle(feedConfig.getLayout());
            if (mappedFeed != null && !StringUtils.isSameString(mappedFeed, feedConfig.getLayout())) {
                feedConfig.setLayout(mappedFeed);
                feedConfigsChanged = true;
            }
        }
        if (feedConfigsChanged) {
            core.saveFeedConfigs(feedConfigs);
        }
    }

    /**
     * Returns the current equivalent of an artlist style. Unknown styles become ARTICLE;
     * null stays null.
     */
    public final String mapArtlistStyle(String style) {
        if (style == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "vision" falls to the default and becomes
        // ARTICLE, not IMAGE.
        switch (style) {
            case "ARTICLE":
            case "AUDIO":
            case "IMAGE":
            case "VIDEO":
            case "SOCIAL":
            case "NOTIFY":
                return style;
            case "VISION":
                return "IMAGE";
            case "PODCAST":
                return "AUDIO";
            case "TWITTER":
                return "SOCIAL";
            case "MINI":
                return "NOTIFY";
            case "CARD":
            case "LIST2":
            case "LIST":
                return "ARTICLE";
            default:
                return "ARTICLE";
        }
    }

    // ==== Helpers ====

    /** Keeps the first menu item with the given id and removes any later ones. */
    public final void removeDuplicateMenuItems(String id, List<MenuConfig> menuConfigs) {
        // A null list is ignored. Matches are removed from a copy: with ids [719, 5, 719, 719] and
        // id "719", the copy ends as [719, 5].
        if (menuConfigs != null) {
            boolean found = false;
            List<MenuConfig> configs = SetUtils.mutableCopy(menuConfigs);
            Iterator<MenuConfig> iterator = configs.iterator();
            while (iterator.hasNext()) {
                if (id.equals(iterator.next().getId())) {
                    if (found) {
                        iterator.remove();
                    }
                    found = true;
                }
            }
            // The caller's list is rewritten in place, and only when something was removed, so the
            // map entry holding that list sees the result; the list passed in must accept clear
            // and addAll.
            if (configs.size() != menuConfigs.size()) {
                menuConfigs.clear();
                menuConfigs.addAll(configs);
            }
        }
    }

    /**
     * Returns null and leaves the map alone when the key is missing; otherwise the entry is
     * replaced by a copy, which is returned, so edits to it reach the map that gets saved.
     */
    private List<MenuConfig> mutableMenu(HashMap<Integer, List<MenuConfig>> menuArray, int key) {
        List<MenuConfig> list = menuArray.get(key);
        if (list != null) {
            list = SetUtils.mutableCopy(list);
            menuArray.put(key, list);
        }
        return list;
    }

    /** Adds a menu item to the given menu unless it is already there, then saves the menus. */
    public final void addMenuConfig(Core core, int parentId, String id, int index, int group) {
        HashMap<Integer, List<MenuConfig>> menuArray = MenuConfigHelper.INSTANCE.getMenuArray(core);
        // A missing menu is seeded from the default menu for that key before the item is looked
        // for.
        List<MenuConfig> military = menuArray.get(parentId);
        if (military == null) {
            military = new ArrayList<>(MenuConfig.Companion.getDefaultMenuArray(core).get(parentId));
            menuArray.put(parentId, military);
        }
        // Both paths end with a fresh copy in the map, so the list as loaded is not edited.
        military = SetUtils.mutableCopy(military);
        menuArray.put(parentId, military);

        boolean exists = false;
        // Every item is checked, and the new item is appended at the end only when no item carries
        // the id; e.g. addMenu710 appends id 710 with index 2 and group 2 to menu 5 if it is
        // absent.
        for (MenuConfig mc : military) {
            if (id.equals(mc.getId())) {
                exists = true;
            }
        }
        if (!exists) {
            military.add(new MenuConfig(id, index, group));
        }
        // menuArray.get(parentId) is the same list just edited, so copies of this id already
        // stored collapse to the first one before the save.
        removeDuplicateMenuItems(id, menuArray.get(parentId));

        MenuConfigHelper.INSTANCE.saveMenuConfig(menuArray);
    }
}
