/*
 * Base application class that forwards preference, token, account, feed-config and sync-info calls
 * to a Managers object and keeps the per-provider cache path. The forwarding methods call
 * getManagers without a null check, so they need setManagers to have run; Core does this in its
 * onCreate, after this class's onCreate. The cache path is built once and held in a volatile field
 * until clearCacheDir drops it, which Core does whenever it applies a provider.
 */
package com.renvavel.feedme.core;

import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.ui.preference.MainPreferences;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppInitializer;
import unnamed.BaseApplication;
import unnamed.DeprecatedApi;
import unnamed.Managers;
import unnamed.PageCursor;
import unnamed.SessionStore;
import unnamed.SetUtils;

public class CoreBase extends BaseApplication {

    public static final int STABLE_VERSION = 8;

    /**
     * Cached result of getProviderCacheDir; null means it has not been built yet or clearCacheDir
     * has dropped it.
     */
    public volatile String cacheDir;

    public Managers managers;

    public static void init() {
    }

    @DeprecatedApi(message = "use feedConfigMap instead")
    public static void legacyFeeds() {
    }

    @DeprecatedApi(message = "use ArticleListState.TmpCursor instead")
    public static void legacyTmpCursor() {
    }

    public final void saveSession(SessionStore cursor) {
        getManagers().getAccountManager().saveSession(cursor);
    }

    public final void setAccount(PageCursor account) {
        getManagers().getAccountManager().setAccount(account);
    }

    public final void setToken(RssToken token) {
        getManagers().getTokenManager().setToken(token);
    }

    public final void setManagers(Managers managers) {
        this.managers = managers;
    }

    public final void addFeedId(String feedId) {
        getManagers().getFeedConfigManager().addFeedId(feedId);
    }

    // Lazily builds the per-provider cache path under the external files dir.
    public final String getProviderCacheDir() {
        // Double-checked locking: the volatile read outside the lock skips locking once the path
        // is set, and the second null check inside the lock stops two threads from both building
        // it.
        String str3 = this.cacheDir;
        if (str3 != null) {
            return str3;
        } else {
            synchronized (this) {
                if (cacheDir == null) {
                    String base = null;
                    File fp = null;
                    try {
                        fp = getExternalFilesDir(null);
                        if (fp != null) {
                            base = fp.getPath();
                        }
                    } catch (Exception e) {
                        base = null;
                    }

                    // Example: files directory /x/files and provider id p give
                    // /x/files/providers/p/cache/ with a trailing slash, and an empty provider id
                    // gives /x/files/providers//cache/.
                    if (base != null) {
                        String providerType = getManagers().getProviderId();
                        StringBuilder builder = new StringBuilder();
                        builder.append(base).append("/providers/").append(providerType).append("/cache/");
                        this.cacheDir = builder.toString();
                    } else {
                        // When no base path is found, nothing is cached, so the next call tries
                        // again.
                        return null;
                    }
                }
                return cacheDir;
            }
        }
    }

    public final Map<String, FeedConfig> getFeedConfigMap() {
        return SetUtils.toMap(getManagers().getFeedConfigManager().getEntries());
    }

    public final Managers getManagers() {
        Managers managers = this.managers;
        // Null until setManagers runs, and the forwarding methods dereference it directly.
        return managers != null ? managers : null;
    }

    public final List<FeedConfig> getFeedConfigs() {
        return getManagers().getFeedConfigManager().getFeedConfigs();
    }

    public final MainPreferences getPreferences() {
        return getManagers().getPreferenceManager().getPreferences();
    }

    /** The older names of getPreferences, which many callers keep. */
    public final MainPreferences preferences() {
        return getPreferences();
    }

    public final MainPreferences getMainPreferences() {
        return getPreferences();
    }

    public final void saveMainPreferences(MainPreferences preferences) {
        savePreferences(preferences);
    }

    /** The older names of getProviderCacheDir: the items' files of the current provider. */
    public final String getCachePath() {
        return getProviderCacheDir();
    }

    public final String getExternalStoragePath() {
        return getProviderCacheDir();
    }

    public final String getStoragePath() {
        return getProviderCacheDir();
    }

    /** The prefix of the files the widgets download their images to (one per item id). */
    public final String imageCachePath() {
        // The cache path already ends with a slash, so this yields .../cache//widget_. If the
        // cache path is null, string concatenation gives "null/widget_".
        return getProviderCacheDir() + "/widget_";
    }

    public final String getStringPref(String str) {
        return getManagers().getPreferenceManager().getString(str);
    }

    public final SyncInfo getSyncInfo() {
        return getManagers().getSyncInfoManager().getSyncInfo();
    }

    public final PageCursor getAccount() {
        return getManagers().getAccountManager().getAccount();
    }

    public final RssToken getToken() {
        return getManagers().getTokenManager().getToken();
    }

    public final Boolean getBooleanPref(String str) {
        return getManagers().getPreferenceManager().getBoolean(str);
    }

    public final void clearCacheDir() {
        // The next getProviderCacheDir call rebuilds the path with the provider id current at that
        // time.
        this.cacheDir = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before Core.onCreate sets the managers.
        AppInitializer.INSTANCE.init(this);
    }

    public final void resetPreferences() {
        getManagers().getPreferenceManager().reset();
    }

    public final void clearToken() {
        getManagers().getTokenManager().clearToken();
    }

    public final void saveFeedConfig(FeedConfig paramFeedConfig) {
        getManagers().getFeedConfigManager().saveFeedConfig(paramFeedConfig);
    }

    public final void saveFeedConfigs(List<FeedConfig> paramList) {
        getManagers().getFeedConfigManager().saveFeedConfigs(paramList);
    }

    public final void savePreferences(MainPreferences paramMainPreferences) {
        getManagers().getPreferenceManager().save(paramMainPreferences);
    }

    public final void putFloatPref(String str, float f) {
        getManagers().getPreferenceManager().putFloat(str, f);
    }

    public final void putIntPref(String str, int i) {
        getManagers().getPreferenceManager().putInt(str, i);
    }

    public final void putStringPref(String str, String str2) {
        getManagers().getPreferenceManager().putString(str, str2);
    }

    public final void putStringSetPref(String str, Set<String> set) {
        getManagers().getPreferenceManager().putStringSet(str, set);
    }

    public final void putBooleanPref(String str, boolean z) {
        getManagers().getPreferenceManager().putBoolean(str, z);
    }

    public final void saveSyncInfo(SyncInfo syncInfo) {
        getManagers().getSyncInfoManager().saveSyncInfo(syncInfo);
    }
}
