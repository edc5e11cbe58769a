/*
 * Application object that builds the app's services at start and keeps them in public fields, so
 * other code can reach them through the application context. onCreate builds them in a fixed
 * order. The managers come before syncProviderId, because the preference and token reads go
 * through them. The playback controller, data and font managers, downloads, theme colors and the
 * sync schedule follow, and the RSS API comes last. A lifecycle callback keeps currentActivity
 * pointing at the resumed activity, and the remaining methods are shared helpers for proxy,
 * locale, theme and list-setting lookups.
 */
package com.renvavel.feedme.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.feedme.bo.ThemeBean;
import com.renvavel.feedme.font.FontManager;
import com.renvavel.feedme.iab.IabProcessor;
import com.renvavel.feedme.rss.WrapRssApi;
import com.renvavel.feedme.rss.localrss.SpiderServiceConnection;
import com.renvavel.feedme.sync.work.SyncHelper;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.utils.DensityUtils;

import java.io.File;
import java.util.Objects;

import unnamed.AssetPreloader;
import unnamed.DataManager;
import unnamed.DownloadManager;
import unnamed.DisplayDensity;
import unnamed.HttpConfig;
import unnamed.LocaleHelper;
import unnamed.Managers;
import unnamed.NotificationHelper;
import unnamed.Equality;
import unnamed.Logger;
import unnamed.PlaybackController;
import unnamed.PlayerConfig;
import unnamed.PrefsChecker;
import unnamed.RssApiFactory;
import unnamed.ServiceLocator;
import unnamed.ThemeColors;
import unnamed.WeChatShare;

/**
 * 任意类可以使用此入口: Core core = (Core)mContext.getApplicationContext()；
 * 
 */
public final class Core extends CoreBase {
	public static final int STABLE_MARKER = 8;
	public WrapRssApi rssApi;
	public DataManager dataManager;
	public FontManager fontManager;
	public PlaybackController dataLoader;
	public SpiderServiceConnection spiderConnection;
	public ThemeBean theme;
	public int styleIndex;
	public CategoryTree categoryTree;
	public CategoryTree allCategoryTree;
	/**
	 * Starts true; setAutoSync is the only method here that changes it.
	 */
	public boolean autoSync = true;
	/**
	 * The callback registered in onCreate sets this on resume and clears it on pause or destroy.
	 * It is volatile so that reads on other threads see the latest write, and it stays null until
	 * an activity of the app resumes.
	 */
	public volatile Activity currentActivity;
	public int layoutMode;
	public DensityUtils du;
	public DisplayDensity screen;
	public int placeHolderId = R.drawable.ic_image_placeholder_pure;

	/**
	 * Static so the anonymous lifecycle callback can write the field through Core.this.
	 */
	public static final void updateCurrentActivity(Core core, Activity activity) {
		core.currentActivity = activity;
	}

	public final CategoryTree getCategoryTree() {
		return categoryTree;
	}

	public final WrapRssApi getRssApi() {
		return rssApi;
	}

	public final Activity getCurrentActivity() {
		return currentActivity;
	}

	public final DataManager getDataManager() {
		// Returns the field as it is, so it is null until onCreate sets it; the font manager, data
		// loader and spider connection getters behave the same.
		DataManager dataManager = this.dataManager;
		return dataManager != null ? dataManager : null;
	}

	public final FontManager getFontManager() {
		FontManager fontManager = this.fontManager;
		return fontManager != null ? fontManager : null;
	}

	public final PlaybackController getDataLoader() {
		PlaybackController dataLoader = this.dataLoader;
		return dataLoader != null ? dataLoader : null;
	}

	/** The play list the data loader keeps. */
	public final PlayList getPlayList() {
		// getDataLoader is used without a null check, so this throws NullPointerException if
		// called before onCreate has set the data loader.
		return getDataLoader().getPlayList();
	}

	public final SpiderServiceConnection getSpiderConnection() {
		SpiderServiceConnection spiderServiceConnection = this.spiderConnection;
		return spiderServiceConnection != null ? spiderServiceConnection : null;
	}

	public final ThemeBean getThemeBean() {
		return theme;
	}

	public final int getStyleIndex() {
		return styleIndex;
	}

	public final CategoryTree getAllCategoryTree() {
		return allCategoryTree;
	}

	public final int getLayoutMode() {
		return layoutMode;
	}

	public final boolean isAutoSync() {
		return autoSync;
	}

	public final void setCategoryTree(CategoryTree categoryTree) {
		this.categoryTree = categoryTree;
	}

	public final void setRssApi(WrapRssApi rssApi) {
		this.rssApi = rssApi;
	}

	public final void setAutoSync(boolean z) {
		this.autoSync = z;
	}

	public final void setDataManager(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	public final void setFontManager(FontManager fontManager) {
		this.fontManager = fontManager;
	}

	public final void setDataLoader(PlaybackController playbackController) {
		this.dataLoader = playbackController;
	}

	public final void setSpiderConnection(SpiderServiceConnection spiderServiceConnection) {
		this.spiderConnection = spiderServiceConnection;
	}

	public final void setThemeBean(ThemeBean themeBean) {
		this.theme = themeBean;
	}

	public final void setStyleIndex(int i) {
		this.styleIndex = i;
	}

	public final void setAllCategoryTree(CategoryTree categoryTree) {
		this.allCategoryTree = categoryTree;
	}

	@Override
	public void attachBaseContext(Context context) {
		// LocaleHelper is initialised with the raw context before wrap is called, and the context
		// that wrap returns becomes this application's base context.
		LocaleHelper.INSTANCE.init(context);
		super.attachBaseContext(LocaleHelper.INSTANCE.wrap(context));
	}

	public final void setLayoutMode(int layoutMode) {
		this.layoutMode = layoutMode;
	}

	/**
	 * 同步/清理本地provider id
	 */
	public final void syncProviderId() {
		// A saved provider id wins. With none saved, the empty provider is applied first, which
		// drops the cache path and closes the ServiceLocator; the token's account type is then
		// saved and applied only when it is non-empty. Example: saved "" and account type "x"
		// gives applyProvider("") then applyProvider("x").
		String lastProviderId = getPreferences().getProvider_id();
		if (lastProviderId == null || lastProviderId.length() == 0) {

			applyProvider("");

			String newProviderId = getToken().getAccoutType();
			if (newProviderId != null && newProviderId.length() != 0) {
				getPreferences().setProvider_id(newProviderId);
				savePreferences(getPreferences());

				applyProvider(newProviderId);
			}

		} else {
			applyProvider(lastProviderId);
		}
	}

	public final void applyProvider(String providerId) {
		// The id is set before clearCacheDir, so the next getProviderCacheDir call builds its path
		// with the new id.
		getManagers().setProviderId(providerId);

		clearCacheDir();
		// each account has its database: the next use opens the one of the new account
		ServiceLocator.Companion.close();
	}

	@Override
	public File getExternalFilesDir(String type) {
		// When the platform gives null, the path is built by hand under the external storage
		// directory, so this override never returns null. Example: type "images" gives the app's
		// files directory plus "/images", and a null type gives the files directory itself.
		File path = super.getExternalFilesDir(type);
		if (path != null) {
			return path;
		}
		else {
			String dataPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.renvavel.feedme/files";
			if (type != null) {
				dataPath += ("/" + type);
			}
			return new File(dataPath);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LocaleHelper.INSTANCE.update(this.getApplicationContext());
		PrefsChecker.updateNightMode(this, newConfig.uiMode);
		PrefsChecker.refresh(this);
	}

	@Override
	public void onCreate() {
		// This runs CoreBase.onCreate, and so AppInitializer, while managers and every field set
		// below are still null.
		super.onCreate();
		du = new DensityUtils(this);
		screen = new DisplayDensity(this);
		LocaleHelper.INSTANCE.setup(this);
		PrefsChecker.updateNightMode(this, getResources().getConfiguration().uiMode);
		registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				updateCurrentActivity(Core.this, activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {
				// It is cleared only when the paused activity is the one recorded, so a late pause
				// of an older activity, after a newer one has resumed, does not wipe the newer
				// one.
				if (Equality.equal(getCurrentActivity(), activity)) {
					updateCurrentActivity(Core.this, null);
				}
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if (Equality.equal(getCurrentActivity(), activity)) {
					updateCurrentActivity(Core.this, null);
				}
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

		});
		createNotificationChannel();
		setSpiderConnection(new SpiderServiceConnection());
		// getExternalFilesDir here is the override above, which never returns null, so getPath
		// cannot be called on null.
		PlayerConfig.INSTANCE.setStorageDir(getExternalFilesDir(null).getPath());
		// The managers must exist before syncProviderId and getPreferences below, since both reach
		// the preferences and token through getManagers.
		setManagers(new Managers(this));
		syncProviderId();
		MainPreferences preferences = this.getPreferences();
		// The proxy is set at start only when it is enabled; updateProxy also covers the disabled
		// case.
		if (preferences.getSync_proxy()) {
			HttpConfig.INSTANCE.setProxy(preferences.getSync_proxy_host(), preferences.getSync_proxy_port());
		}
		HttpConfig.INSTANCE.setUserAgent("FeedMe/4.3.7 (com.renvavel.feedme; build:279; Android SDK " + Build.VERSION.SDK_INT);

		setDataLoader(new PlaybackController(this));
		// A failure in player setup is logged, and start-up goes on with the remaining services.
		try {
			PlayerConfig.INSTANCE.init(this);
		} catch (Exception e) {
			Logger.INSTANCE.error(e);
		}
		setDataManager(new DataManager(this));
		setFontManager(new FontManager(this));
		DownloadManager.INSTANCE.init(this);
		AssetPreloader.INSTANCE.get().load();

		ThemeColors.INSTANCE.apply(
				this,
				PrefsChecker.getThemeInfo(this).isDark() ? ThemeColors.Mode.DARK : ThemeColors.Mode.LIGHT
		);

		WeChatShare.Companion.getInstance().register(this);

		SyncHelper.Companion.updateSyncSchedule(this, true, false);
		setRssApi(RssApiFactory.INSTANCE.create(this));
	}

	private void createNotificationChannel() {
		NotificationHelper.INSTANCE.createChannel(this, "notification_sync",
				getString(R.string.sync_notification_channel_sync), NotificationManager.IMPORTANCE_DEFAULT);
		NotificationHelper.INSTANCE.createChannel(this, "notification_favorites",
				getString(R.string.sync_notification_channel_favorites), NotificationManager.IMPORTANCE_LOW);
		NotificationHelper.INSTANCE.createChannel(this, "notification_play",
				getString(R.string.sync_notification_channel_play), NotificationManager.IMPORTANCE_LOW);
	}

	/**
	 * Not built in onCreate; getIabProcessor creates it on first use.
	 */
	private IabProcessor iabProcessor;

	/** The in-app billing that the View-based screens set up (BaseFmActivity), made once. */
	public final synchronized IabProcessor getIabProcessor() {
		// Because the method is synchronized, concurrent first calls share one instance instead of
		// each creating its own.
		if (iabProcessor == null) {
			iabProcessor = new IabProcessor(this);
		}
		return iabProcessor;
	}

	/** The HTTP proxy of the requests, from the saved proxy settings (as at the app's start); off, none. */
	public final void updateProxy() {
		MainPreferences preferences = getPreferences();
		// Unlike onCreate, setProxy is called even when the proxy is off, with a null host and the
		// saved port.
		HttpConfig.INSTANCE.setProxy(preferences.getSync_proxy() ? preferences.getSync_proxy_host() : null, preferences.getSync_proxy_port());
	}

	/** Whether HTTP connections are closed after each request rather than kept alive. */
	public final void setConnectionClose(boolean connectionClose) {
		// This sets a process-wide system property, and the value is inverted: passing true stores
		// "false".
		System.setProperty("http.keepAlive", String.valueOf(!connectionClose));
	}

	/** This app's package information (the about page's version). */
	public final PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
		return getPackageManager().getPackageInfo(getPackageName(), 0);
	}

	/** Whether the theme in force now is another than the one named (a screen's, when it was made). */
	public final boolean isThemeChanged(String themeString) {
		// A null themeString never equals the current theme string, so it counts as changed.
		return !PrefsChecker.getTheme(this).getThemeString().equals(themeString);
	}

	/** The position of value among values (a spinner's selection), the first when it is none of them. */
	public final int getSelection(String[] values, String value) {
		// On duplicates the first match wins, and Objects.equals lets a null value match a null
		// entry. The fallback 0 is also returned for an empty array. Example: values {a,b,c} with
		// value "b" gives 1, and with value "z" gives 0.
		for (int i = 0; i < values.length; i++) {
			if (Objects.equals(values[i], value)) {
				return i;
			}
		}
		return 0;
	}

	/** The position of value among the values of an array resource. */
	public final int getSelection(int valuesId, String value) {
		return getSelection(getResources().getStringArray(valuesId), value);
	}

	/** The label that stands beside value among the entries of a list setting. */
	public final String getSelectionValue(String[] entries, String[] values, String value) {
		// entries and values must line up by index. An unknown value shows entries[0], and an
		// empty entries array throws ArrayIndexOutOfBoundsException.
		return entries[getSelection(values, value)];
	}

	public final String getSelectionValue(int entriesId, int valuesId, String value) {
		return getSelectionValue(getResources().getStringArray(entriesId), getResources().getStringArray(valuesId), value);
	}

	/** The entries given as string ids. */
	public final String getSelectionValue(Integer[] entries, String[] values, String value) {
		// Same lookup, but the label is read through getString from the resource id found at that
		// position.
		return getString(entries[getSelection(values, value)]);
	}

	/** Builds the theme bean again from the current preferences. */
	public final void resetThemeBean() {
		// The theme that getTheme returns is not stored, so the theme field keeps its value.
		PrefsChecker.refresh(this);
		PrefsChecker.getTheme(this);
	}
}
