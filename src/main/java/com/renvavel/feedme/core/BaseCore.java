/*
 * Application class that serves as the app-wide facade for persisted data. Preferences, feed
 * configs, list cursors, the auth token, daily reading stats and sync info are each read and
 * written through a matching IO object on the current ProviderManager. It also owns the
 * RssServiceConnection for the process lifetime, creating it in onCreate and releasing it in
 * onTerminate. It builds the per-provider cache path as well.
 */
package com.renvavel.feedme.core;

import androidx.multidex.MultiDexApplication;

import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.logic.profile.ProviderManager;
import com.renvavel.feedme.states.Grain;
import com.renvavel.feedme.view.activity.RssServiceConnection;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.controller.ListCursor;
import com.renvavel.feedme.view.controller.TmpCursor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseCore extends MultiDexApplication {

    /**
     * Every delegate below dereferences this field without a check, so it must be assigned before
     * any of them is called. Because it is read on each call, pointing it at another manager
     * redirects all later reads, writes and the cache path.
     */
    public ProviderManager instanceManager;
    /**
     * This is assigned in onCreate, so it is null before the application has been created.
     */
    public RssServiceConnection rsc;

    public MainPreferences getMainPreferences() {
        return instanceManager.preferenceIO.getMainPreferences();
    }

    public String getMainPreferencesStringValue(String key) {
        return instanceManager.preferenceIO.getMainPreferencesStringValue(key);
    }

    public Boolean getMainPreferencesBooleanValue(String key) {
        return instanceManager.preferenceIO.getMainPreferencesBooleanValue(key);
    }

    public void saveMainPreferences(MainPreferences mp) {
        instanceManager.preferenceIO.saveMainPreferences(mp);
    }

    public void saveMainPreferences(String key, String value) {
        instanceManager.preferenceIO.saveMainPreferences(key, value);
    }

    public void saveMainPreferences(String key, float value) {
        instanceManager.preferenceIO.saveMainPreferences(key, value);
    }

    public void saveMainPreferences(String key, Boolean value) {
        instanceManager.preferenceIO.saveMainPreferences(key, value);
    }

    public void saveMainPreferences(String key, int value) {
        instanceManager.preferenceIO.saveMainPreferences(key, value);
    }

    public void saveMainPreferences(String key, Set<String> value) {
        instanceManager.preferenceIO.saveMainPreferences(key, value);
    }

    public Map<String, FeedConfig> getFeedConfigMap() {
        return instanceManager.feedConfigIO.getFeedConfigMap();
    }

    public List<FeedConfig> getFeedConfigs() {
        return instanceManager.feedConfigIO.getFeedConfigs();
    }

    public void saveFeedConfig(List<FeedConfig> feedConfigs) {
        instanceManager.feedConfigIO.saveFeedConfig(feedConfigs);
    }

    public void saveFeedConfig(FeedConfig feedConfig) {
        instanceManager.feedConfigIO.saveFeedConfig(feedConfig);
    }

    public TmpCursor getTmpCursor() {
        return instanceManager.cursorIO.getTmpCursor();
    }

    public void saveTmpCursor(ListCursor cursor) {
        instanceManager.cursorIO.saveTmpCursor(cursor);
    }

    public void saveTmpCursor(TmpCursor cursor) {
        instanceManager.cursorIO.saveTmpCursor(cursor);
    }

    public RssToken getToken() {
        return instanceManager.tokenIO.getToken();
    }

    public void removeToken() {
        instanceManager.tokenIO.removeToken();
    }

    public void saveToken(RssToken token) {
        instanceManager.tokenIO.saveToken(token);
    }

    // stat api
    public void updateTodayState(String feedId, int gid, int s0, int s1, int s2, int s3) {
        instanceManager.stateIO.updateTodayState(feedId, gid, s0, s1, s2, s3);
    }

    public List<Grain> getTodayStateList() {
        return instanceManager.stateIO.getTodayStateList();
    }

    /**
     * Forwarded to the same stateIO that the other stat calls use.
     */
    public void commit() {
        instanceManager.stateIO.commit();
    }

    public HashMap<String, Grain> getTodayState() {
        return instanceManager.stateIO.getTodayState();
    }

    public List<Grain> generateWeekStates() {
        return instanceManager.stateIO.generateWeekStates();
    }

    public List<Grain> generateMonthStates() {
        return instanceManager.stateIO.generateMonthStates();
    }

    public List<Grain> generateLast30DaysStates() {
        return instanceManager.stateIO.generateLast30DaysStates();
    }

    public List<Grain> generateWholeStates() {
        return instanceManager.stateIO.generateWholeStates();
    }

    public SyncInfo getSyncInfo() {
        return instanceManager.syncInfoIO.getSyncInfo();
    }

    public void saveSyncInfo(SyncInfo syncInfo) {
        instanceManager.syncInfoIO.saveSyncInfo(syncInfo);
    }

    /**
     * A static base directory shared by every instance; while it is null, getCachePath returns
     * null.
     */
    public static String PATH_CACHE;

    public String getCachePath() {
        if (PATH_CACHE == null) {
            return null;
        }
        // This is plain concatenation, so PATH_CACHE needs its trailing separator: "/data/cache/"
        // with providerId p1 yields "/data/cache/providers/p1/cache/".
        return PATH_CACHE + "providers/" + instanceManager.providerId + "/cache/";
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the application is initialised before the connection is
        // handed this object.
        super.onCreate();
        rsc = new RssServiceConnection();
        rsc.onCreate(this);
    }

    @Override
    public void onTerminate() {
        // The counterpart of onCreate: the connection is released with the same application object
        // it was created with.
        super.onTerminate();
        rsc.onDestroy(this);
    }

}
