/*
 * Loads, caches and saves the app's settings across two stores: an Android SharedPreferences file
 * holding most settings, and a JSON provider file holding four sync and cache fields. Reading goes
 * through getMainPreferences, which calls loadMainPreferences. That method reads each key with a
 * default, normalizes some values, overlays the four shared fields from the provider file and
 * writes the results back. Each of the five setters writes one key, reloads without the overlay,
 * then calls syncToFile, so the provider file receives the four fields from the refreshed
 * mainPrefs. The cached mainPrefs and providerPrefs are shared by every method and reset by
 * clearCachedPrefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.ui.preference.ProviderPreferences;
import com.renvavel.utils.RingtoneUtils;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps the app settings in the shared preferences file "com.renvavel.feedme_preferences" and a few
 * sync and cache settings in a JSON file, provider.pref, at getFullPath(). Both are cached in
 * mainPrefs and providerPrefs, and the four shared fields are copied between them so the two
 * stores stay in step.
 */
public final class ProviderPreferenceManager
extends BasePreferenceManager {

    public static final int SCHEMA_VERSION = 8;

    /**
     * Holds the result of the last loadMainPreferences or saveMainPreferences call. Null means the
     * next getMainPreferences call reads the preferences file again. syncToFile copies from this
     * field, so its value decides what reaches provider.pref.
     */
    public MainPreferences mainPrefs;
    /**
     * Cached provider file contents. It stays null while the file is missing, empty or unreadable,
     * because getProviderPreferences stores only what loadProviderPreferences returns, and that is
     * null in those cases.
     */
    public ProviderPreferences providerPrefs;

    public ProviderPreferenceManager(Core core) {
        super(core);
    }

    /**
     * Drops both caches after the base call. The next getter call then rebuilds each object from
     * disk rather than returning one built before the files changed.
     */
    @Override
    public void clearCachedPrefs(String paramString) {
        super.clearCachedPrefs(paramString);
        mainPrefs = null;
        providerPrefs = null;
    }

    /**
     * Loads lazily on first use. The load runs with syncProvider true, so on first access the four
     * shared fields come from provider.pref, and they override whatever the shared preferences
     * file held for them.
     */
    public final MainPreferences getMainPreferences()
    {
        MainPreferences prefs;
        prefs = mainPrefs;
        if (prefs == null)
        {
            prefs = loadMainPreferences(true);
            mainPrefs = prefs;
        }
        return prefs;
    }

    /**
     * Reads straight from the shared preferences file, not from mainPrefs. The load before it runs
     * only while nothing is cached, and it writes values back, so defaults become stored entries.
     * On a fresh store, asking for setting_sync_wifi returns true (the default the load wrote),
     * not the false default given here.
     */
    public final boolean getBooleanPref(String name)
    {
        if (mainPrefs == null)
        {
            loadMainPreferences(true);
        }
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        return pref == null ? false : pref.getBoolean(name, false);
    }

    /**
     * Same pattern as getBooleanPref. For a key the load writes, a fresh store yields the load's
     * default: setting_ui_theme returns Light rather than null. A key the load never reads or
     * writes returns null when absent.
     */
    public final String getStringPref(String name)
    {
        if (mainPrefs == null)
        {
            loadMainPreferences(true);
        }
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        return pref == null ? null : pref.getString(name, null);
    }

    /**
     * Returns the cached provider object, or loads and caches it. A null load result leaves
     * providerPrefs null, so while provider.pref is missing or unreadable every call reads the
     * file again and returns null. Callers must handle null, as syncToFile does.
     */
    public final ProviderPreferences getProviderPreferences()
    {
        ProviderPreferences prefs;
        prefs = providerPrefs;
        if (prefs == null)
        {
            prefs = loadProviderPreferences();
            providerPrefs = prefs;
        }
        return prefs;
    }

    /*
     * MainPreferences
     */

    public final MainPreferences loadMainPreferences(boolean syncProvider)
    {
        // Builds a new object on each call rather than editing mainPrefs in place, and assigns it
        // to mainPrefs at the end. With syncProvider true, the four shared fields are replaced
        // from provider.pref. The setters pass false: with true, a new setting_sync_auto written
        // by setStringPref would be replaced by the provider file's old value and then written
        // back, undoing the change.
        MainPreferences prefs;
        SharedPreferences pref;
        prefs = new MainPreferences();
        pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        // When the preferences object is null, every read and write below is skipped and the
        // default-constructed MainPreferences is cached as is.
        if (pref != null)
        {
            AccentColor accentColor;
            // Set before any isEinkMode call below, since those calls receive prefs and therefore
            // already see this flag.
            prefs.setLab_eink_special(pref.getBoolean("setting_lab_eink_special", false));
            // Each string read here is followed by a null check that repeats the default, so no
            // field is ever assigned null whatever getString returns.
            String theme = pref.getString("setting_ui_theme", "Light");
            if (theme == null)
            {
                theme = "Light";
            }
            prefs.setUi_theme(theme);
            String themeLight = pref.getString("setting_ui_theme_light", "Light");
            if (themeLight == null)
            {
                themeLight = "Light";
            }
            prefs.setUi_theme_light(themeLight);
            String themeDark = pref.getString("setting_ui_theme_dark", "Dark");
            if (themeDark == null)
            {
                themeDark = "Dark";
            }
            prefs.setUi_theme_dark(themeDark);
            // Theme type is an int, so it needs no null check. The auto-switch times that follow
            // stay as text in the stored form, e.g. 18:00.
            prefs.setUi_theme_type(pref.getInt("setting_ui_theme_type", 0));
            String themeAutoFrom = pref.getString("setting_ui_theme_auto_from", "18:00");
            if (themeAutoFrom == null)
            {
                themeAutoFrom = "18:00";
            }
            prefs.setUi_theme_auto_from(themeAutoFrom);
            String themeAutoTo = pref.getString("setting_ui_theme_auto_to", "06:00");
            if (themeAutoTo == null)
            {
                themeAutoTo = "06:00";
            }
            prefs.setUi_theme_auto_to(themeAutoTo);
            String syncAuto = pref.getString("setting_sync_auto", "120");
            if (syncAuto == null)
            {
                syncAuto = "120";
            }
            prefs.setSync_auto(syncAuto);
            // The interval field holds a number such as 120. A stored Enabled, Disabled or
            // WiFi-Only is replaced by 120, and the write-back at the end of the load stores the
            // replacement, so the old word is gone from then on.
            if (Intrinsics.areEqual(prefs.getSync_auto(), "Enabled") || Intrinsics.areEqual(prefs.getSync_auto(), "Disabled") || Intrinsics.areEqual(prefs.getSync_auto(), "WiFi-Only"))
            {
                prefs.setSync_auto("120");
            }
            // Booleans and ints cannot come back null, so they are set directly with their
            // defaults.
            prefs.setSync_wifi(pref.getBoolean("setting_sync_wifi", true));
            prefs.setSync_charging(pref.getBoolean("setting_sync_charging", false));
            String syncMode = pref.getString("setting_sync_mode", "all");
            if (syncMode == null)
            {
                syncMode = "all";
            }
            prefs.setSync_mode(syncMode);
            String syncDownloadImage = pref.getString("setting_sync_downloadimage", "WiFi-Only");
            if (syncDownloadImage == null)
            {
                syncDownloadImage = "WiFi-Only";
            }
            prefs.setSync_downloadimage(syncDownloadImage);
            String syncDownloadWeb = pref.getString("setting_sync_downloadweb", "Disabled");
            if (syncDownloadWeb == null)
            {
                syncDownloadWeb = "Disabled";
            }
            prefs.setSync_downloadweb(syncDownloadWeb);
            String syncPodcast = pref.getString("setting_sync_podcast", "Disabled");
            if (syncPodcast == null)
            {
                syncPodcast = "Disabled";
            }
            prefs.setSync_download_podcast(syncPodcast);
            prefs.setSync_confirm(pref.getBoolean("setting_sync_confirm", false));
            prefs.setSync_connection_close(pref.getBoolean("setting_sync_connection_close", false));
            // The default comes from NetworkDefaults and is computed on each load. Once
            // writePreferences has stored it, the stored value is what later loads read.
            prefs.setSync_anti_fgw(pref.getBoolean("setting_sync_anti_fgw", NetworkDefaults.isAntiFgwDefault()));
            prefs.setSync_proxy(pref.getBoolean("setting_sync_proxy", false));
            // A missing proxy host becomes an empty string, and a missing port defaults to 0.
            String proxyHost = pref.getString("setting_sync_proxy_host", null);
            if (proxyHost == null)
            {
                proxyHost = "";
            }
            prefs.setSync_proxy_host(proxyHost);
            prefs.setSync_proxy_port(pref.getInt("setting_sync_proxy_port", 0));
            String syncInstant = pref.getString("setting_sync_instant", "WiFi-Only");
            if (syncInstant == null)
            {
                syncInstant = "WiFi-Only";
            }
            prefs.setSync_instant(syncInstant);
            String syncMobilizer = pref.getString("setting_sync_mobilizer", "FM");
            if (syncMobilizer == null)
            {
                syncMobilizer = "FM";
            }
            prefs.setSync_mobilizer(syncMobilizer);
            // Whatever value was stored, the mobilizer field ends as FM here, and the write-back
            // then stores FM under setting_sync_mobilizer.
            prefs.setSync_mobilizer("FM");
            prefs.setSync_notification(pref.getBoolean("setting_sync_notification", true));
            prefs.setSync_notification_vibrate(pref.getBoolean("setting_sync_notification_vibrate", true));
            // The default notification tone is built from RingtoneUtils on every load, even when
            // the key exists. The result of getString is passed on without the null check the
            // other strings get.
            prefs.setSync_notification_sound(pref.getString("setting_sync_notification_sound", RingtoneUtils.getSystemNotificationTone().toString()));
            prefs.setSync_when_launch(pref.getBoolean("setting_sync_when_launch", false));
            prefs.setSync_when_launch_timestamp(pref.getLong("setting_sync_when_launch_timestamp", 0L));
            // The three cache limits are kept as numeric strings. Together with sync_auto they are
            // the fields copyFromProvider overwrites when syncProvider is true.
            String cacheReadingList = pref.getString("setting_cache_readinglist", "250");
            if (cacheReadingList == null)
            {
                cacheReadingList = "250";
            }
            prefs.setCache_readinglist(cacheReadingList);
            String cacheStarredList = pref.getString("setting_cache_starredlist", "20");
            if (cacheStarredList == null)
            {
                cacheStarredList = "20";
            }
            prefs.setCache_starredlist(cacheStarredList);
            String cacheRetention = pref.getString("setting_cache_retention", "5000");
            if (cacheRetention == null)
            {
                cacheRetention = "5000";
            }
            prefs.setCache_retention(cacheRetention);
            String shareTemplate = pref.getString("setting_share_template", "#title# #url#");
            if (shareTemplate == null)
            {
                shareTemplate = "#title# #url#";
            }
            prefs.setShare_template(shareTemplate);
            String language = pref.getString("setting_ui_language", "default");
            if (language == null)
            {
                language = "default";
            }
            prefs.setUi_language(language);
            prefs.setHighlighter_show(pref.getBoolean("setting_highlighter_show", true));
            prefs.setTag_show(pref.getBoolean("setting_tag_show", true));
            prefs.setPlaylist_show(pref.getBoolean("setting_playlist_show", true));
            prefs.setView_filter_show(pref.getBoolean("setting_view_filter_show", false));
            prefs.setAccount_info_show(pref.getBoolean("setting_account_info_show", true));
            prefs.setUi_nav_keep_expanded(pref.getBoolean("setting_ui_nav_keep_expanded", false));
            accentColor = AccentColor.DEFAULT;
            prefs.setUi_accent_color(pref.getInt("setting_ui_accent_color", accentColor.getColor()));
            // A stored color of 0 is treated as unset and replaced by the default accent color.
            if (prefs.getUi_accent_color() == 0)
            {
                prefs.setUi_accent_color(accentColor.getColor());
            }
            // In e-ink mode the color is replaced by a fixed constant. The write-back stores that
            // constant, so the earlier accent color is not restored if e-ink mode is later off.
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setUi_accent_color(-16777216);
            }
            prefs.setUi_accent_color_exact(pref.getBoolean("setting_ui_accent_color_exact", false));
            prefs.setUi_show_img_alt(pref.getInt("setting_ui_show_img_alt", 0));
            prefs.setUi_artlist_need_translate(pref.getInt("setting_ui_artlist_need_translate", 0));
            prefs.setUi_show_enclosure_images(pref.getInt("setting_ui_show_enclosure_images", 0));
            prefs.setUi_decode_html(pref.getInt("setting_ui_decode_html", 1));
            // Defaults to ON through the null check rather than the getString default. E-ink mode
            // then forces OFF, which is persisted too.
            String immersive = pref.getString("setting_ui_immersive", null);
            if (immersive == null)
            {
                immersive = "ON";
            }
            prefs.setUi_immersive(immersive);
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setUi_immersive("OFF");
            }
            String immersiveNav = pref.getString("setting_ui_immersive_nav", "0");
            if (immersiveNav == null)
            {
                immersiveNav = "0";
            }
            prefs.setUi_immersive_nav(immersiveNav);
            // The browser below defaults to an empty string through its null check.
            prefs.setUi_mark_read_after_read(pref.getBoolean("setting_ui_mark_read_after_read", true));
            String browser = pref.getString("setting_ui_browser", null);
            if (browser == null)
            {
                browser = "";
            }
            prefs.setUi_browser(browser);
            String layoutColumns = pref.getString("setting_ui_layout_columns", "Default");
            if (layoutColumns == null)
            {
                layoutColumns = "Default";
            }
            prefs.setUi_layout_columns(layoutColumns);
            String listDetailsRatio = pref.getString("setting_ui_list_details_ratio", "50:50");
            if (listDetailsRatio == null)
            {
                listDetailsRatio = "50:50";
            }
            prefs.setUi_list_details_ratio(listDetailsRatio);
            prefs.setUi_layout_show_nav(pref.getBoolean("setting_ui_layout_show_nav", false));
            String artlistOrder = pref.getString("setting_ui_artlist_order", "newest");
            if (artlistOrder == null)
            {
                artlistOrder = "newest";
            }
            prefs.setUi_artlist_order(artlistOrder);
            // Only newest and oldest are accepted. Any other stored value, e.g. random, falls back
            // to newest and is written back as newest.
            if (!Intrinsics.areEqual(prefs.getUi_artlist_order(), "newest") && !Intrinsics.areEqual(prefs.getUi_artlist_order(), "oldest"))
            {
                prefs.setUi_artlist_order("newest");
            }
            String artlistStyle = pref.getString("setting_ui_artlist_style", "ARTICLE");
            if (artlistStyle == null)
            {
                artlistStyle = "ARTICLE";
            }
            prefs.setUi_artlist_style(artlistStyle);
            // getInt throws ClassCastException when the key holds a non-int value. The catch sets
            // the list font size to 16 and lets the load continue.
            try
            {
                prefs.setUi_artlist_fontsize(pref.getInt("setting_ui_artlist_fontsize", 16));
                prefs.setUi_artlist_line_height(pref.getInt("setting_ui_artlist_line_height", 120));
            }
            catch (Exception e)
            {
                prefs.setUi_artlist_fontsize(16);
            }
            prefs.setUi_artlist_margin_horizontal(pref.getInt("setting_ui_artlist_margin_horizontal", 8));
            prefs.setUi_artlist_margin_vertical(pref.getInt("setting_ui_artlist_margin_vertical", 8));
            prefs.setUi_artlist_padding(pref.getInt("setting_ui_artlist_padding", 16));
            prefs.setUi_artlist_padding_horizontal(pref.getInt("setting_ui_artlist_padding_horizontal", 16));
            prefs.setUi_artlist_padding_vertical(pref.getInt("setting_ui_artlist_padding_vertical", 16));
            prefs.setUi_artlist_automarkread(pref.getBoolean("setting_ui_artlist_automarkread", false));
            prefs.setUi_artlist_open_in_browser(pref.getBoolean("setting_ui_artlist_open_in_browser", false));
            prefs.setUi_artlist_layout_summary(pref.getBoolean("setting_ui_artlist_layout_summary", true));
            prefs.setUi_artlist_layout_thumbnail(pref.getBoolean("setting_ui_artlist_layout_thumbnail", true));
            prefs.setUi_artlist_layout_feed_favicon(pref.getBoolean("setting_ui_artlist_layout_feed_favicon", true));
            prefs.setUi_artlist_layout_author(pref.getBoolean("setting_ui_artlist_layout_author", false));
            prefs.setUi_artlist_markread_confirm(pref.getBoolean("setting_ui_artlist_markread_confirm", true));
            String markreadAction = pref.getString("setting_ui_artlist_markread_action", "NEXT");
            if (markreadAction == null)
            {
                markreadAction = "NEXT";
            }
            prefs.setUi_artlist_markread_action(markreadAction);
            prefs.setUi_artlist_always_show_refresh_tips(pref.getBoolean("setting_ui_artlist_always_show_refresh_tips", false));
            prefs.setUi_artlist_show_more_items(pref.getBoolean("setting_ui_artlist_show_more_items", true));
            prefs.setUi_artlist_feed_color(pref.getBoolean("setting_ui_artlist_feed_color", false));
            prefs.setUi_dynamic_color(pref.getBoolean("setting_ui_dynamic_color", false));
            String doubleTap = pref.getString("setting_control_double_tap", "402");
            if (doubleTap == null)
            {
                doubleTap = "402";
            }
            prefs.setControl_double_tap(doubleTap);
            // The stored action code must parse as an int. A value below 100, e.g. 50, becomes
            // 402. Non-numeric text makes parseInt throw NumberFormatException out of
            // loadMainPreferences, since nothing here catches it.
            if (Integer.parseInt(prefs.getControl_double_tap()) < 100)
            {
                prefs.setControl_double_tap("402");
            }
            String artdtlDownloadImage = pref.getString("setting_ui_artdtl_downloadimage", "WiFi-Only");
            if (artdtlDownloadImage == null)
            {
                artdtlDownloadImage = "WiFi-Only";
            }
            prefs.setUi_artdtl_downloadimage(artdtlDownloadImage);
            String artdtlDownloadWeb = pref.getString("setting_ui_artdtl_downloadweb", "Disabled");
            if (artdtlDownloadWeb == null)
            {
                artdtlDownloadWeb = "Disabled";
            }
            prefs.setUi_artdtl_downloadweb(artdtlDownloadWeb);
            String artdtlDownloadFont = pref.getString("setting_ui_artdtl_downloadfont", "Enabled");
            if (artdtlDownloadFont == null)
            {
                artdtlDownloadFont = "Enabled";
            }
            prefs.setUi_artdtl_downloadfont(artdtlDownloadFont);
            String artdtlFont = pref.getString("setting_ui_artdtl_font", "System");
            if (artdtlFont == null)
            {
                artdtlFont = "System";
            }
            prefs.setUi_artdtl_font(artdtlFont);
            // DEFAULT is mapped to System, so both spellings select the same font and only System
            // is written back.
            if (Intrinsics.areEqual("DEFAULT", prefs.getUi_artdtl_font()))
            {
                prefs.setUi_artdtl_font("System");
            }
            // Same guard as the list font size: a non-int stored value resets the detail font size
            // to 16.
            try
            {
                prefs.setUi_artdtl_fontsize(pref.getInt("setting_ui_artdtl_fontsize", 16));
            }
            catch (Exception e)
            {
                prefs.setUi_artdtl_fontsize(16);
            }
            prefs.setUi_artdtl_line_height(pref.getInt("setting_ui_artdtl_line_height", 150));
            prefs.setUi_artdtl_margin(pref.getInt("setting_ui_artdtl_margin", 2));
            prefs.setUi_artdtl_margin_horizontal(pref.getInt("setting_ui_artdtl_margin_horizontal", 8));
            prefs.setUi_artdtl_padding(pref.getInt("setting_ui_artdtl_padding", 16));
            prefs.setUi_artdtl_indent(pref.getBoolean("setting_ui_artdtl_indent", false));
            String artdtlAlign = pref.getString("setting_ui_artdtl_align", "start");
            if (artdtlAlign == null)
            {
                artdtlAlign = "start";
            }
            prefs.setUi_artdtl_align(artdtlAlign);
            String artdtlMobilizer = pref.getString("setting_ui_artdtl_mobilizer", "FM");
            if (artdtlMobilizer == null)
            {
                artdtlMobilizer = "FM";
            }
            prefs.setUi_artdtl_mobilizer(artdtlMobilizer);
            prefs.setUi_artdtl_overflow(pref.getBoolean("setting_ui_artdtl_overflow", false));
            prefs.setUi_handedness(pref.getBoolean("setting_ui_handedness", true));
            prefs.setControl_splitbar(pref.getBoolean("setting_control_splitbar", false));
            prefs.setControl_swipe_back(pref.getBoolean("setting_control_swipe_back", true));
            prefs.setUi_hardware_accelerated(pref.getBoolean("setting_ui_hardware_accelerated", true));
            prefs.setUi_show_readtime(pref.getBoolean("setting_ui_show_readtime", false));
            prefs.setUi_show_summary(pref.getBoolean("setting_ui_show_summary", false));
            prefs.setUi_show_toc(pref.getBoolean("setting_ui_show_toc", false));
            prefs.setUi_full_screen_playback(pref.getBoolean("setting_ui_full_screen_playback", true));
            prefs.setControl_volume(pref.getBoolean("setting_control_volume", false));
            String flipMode = pref.getString("setting_control_flip_mode", "SCREEN");
            if (flipMode == null)
            {
                flipMode = "SCREEN";
            }
            prefs.setControl_flip_mode(flipMode);
            String flipPercent = pref.getString("setting_control_flip_percent", "90");
            if (flipPercent == null)
            {
                flipPercent = "90";
            }
            prefs.setControl_flip_percent(flipPercent);
            String fastActLeft = pref.getString("setting_control_fast_act_left", "101");
            if (fastActLeft == null)
            {
                fastActLeft = "101";
            }
            prefs.setControl_fast_act_left(fastActLeft);
            // Same rule as the double-tap code: a parsed value below 100, e.g. 7, becomes 101, and
            // non-numeric text throws.
            if (Integer.parseInt(prefs.getControl_fast_act_left()) < 100)
            {
                prefs.setControl_fast_act_left("101");
            }
            // E-ink mode replaces any left action with 400 after the range check, and this is
            // persisted.
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setControl_fast_act_left("400");
            }
            String fastActRight = pref.getString("setting_control_fast_act_right", "200");
            if (fastActRight == null)
            {
                fastActRight = "200";
            }
            prefs.setControl_fast_act_right(fastActRight);
            // Right action follows the same rule with 200 as its fallback. E-ink mode then forces
            // 400.
            if (Integer.parseInt(prefs.getControl_fast_act_right()) < 100)
            {
                prefs.setControl_fast_act_right("200");
            }
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setControl_fast_act_right("400");
            }
            prefs.setControl_open_image(pref.getBoolean("setting_control_open_image", true));
            prefs.setControl_artdtl_enable_swipe(pref.getBoolean("setting_control_artdtl_enable_swipe", true));
            String navPanel = pref.getString("setting_control_artdtl_nav_panel", "DISABLE");
            if (navPanel == null)
            {
                navPanel = "DISABLE";
            }
            prefs.setControl_artdtl_nav_panel(navPanel);
            prefs.setControl_artdtl_nav_panel_show_guide(pref.getBoolean("setting_control_artdtl_nav_panel_show_guide", true));
            // When setting_control_ptr is absent, its value comes from the boolean
            // setting_control_pull_to_refresh: true gives 1, false or missing gives 0. The
            // write-back stores setting_control_ptr, so later loads take the else branch and the
            // boolean is no longer consulted.
            String ptr = pref.getString("setting_control_ptr", null);
            if (ptr == null)
            {
                if (pref.getBoolean("setting_control_pull_to_refresh", false))
                {
                    prefs.setControl_ptr("1");
                }
                else
                {
                    prefs.setControl_ptr("0");
                }
            }
            else
            {
                prefs.setControl_ptr(ptr);
            }
            // E-ink mode disables pull-to-refresh and, below, pull-up by forcing 0 regardless of
            // the stored or derived value.
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setControl_ptr("0");
            }
            String pullUp = pref.getString("setting_control_pull_up", "0");
            if (pullUp == null)
            {
                pullUp = "0";
            }
            prefs.setControl_pull_up(pullUp);
            if (EinkSupport.isEinkMode(getContext(), prefs))
            {
                prefs.setControl_pull_up("0");
            }
            prefs.setService_instapaper_enable(pref.getBoolean("setting_service_instapaper_enable", false));
            // Missing credential strings become empty strings. The write-back then stores ""
            // rather than leaving the key absent.
            String instapaperUsername = pref.getString("service_instapaper_username", "");
            if (instapaperUsername == null)
            {
                instapaperUsername = "";
            }
            prefs.setService_instapaper_username(instapaperUsername);
            String instapaperPassword = pref.getString("service_instapaper_password", "");
            if (instapaperPassword == null)
            {
                instapaperPassword = "";
            }
            prefs.setService_instapaper_password(instapaperPassword);
            prefs.setService_readability_enable(pref.getBoolean("setting_service_readability_enable", false));
            // The flag read on the previous line is overridden, so this service is off after every
            // load, and false is what gets written back.
            prefs.setService_readability_enable(false);
            prefs.setService_evernote_enable(pref.getBoolean("setting_service_evernote_enable", false));
            prefs.setService_wiz_enable(pref.getBoolean("setting_service_wiz_enable", false));
            prefs.setService_wechat_enable(pref.getBoolean("setting_service_wechat_enable", false));
            prefs.setService_wechat_moment_enable(pref.getBoolean("setting_service_wechat_moment_enable", false));
            // The raw set from getStringSet is passed through SetConversions before being
            // assigned. writePreferences later stores the field with putStringSet.
            Set installedSet = pref.getStringSet("setting_service_installed_set", null);
            prefs.setService_installed_set(SetConversions.toSet(installedSet));
            prefs.setService_listen_notes_enable(pref.getBoolean("setting_service_listen_notes_enable", false));
            String listenNotesApiKey = pref.getString("setting_service_listen_notes_api_key", null);
            if (listenNotesApiKey == null)
            {
                listenNotesApiKey = "";
            }
            prefs.setService_listen_notes_api_key(listenNotesApiKey);
            prefs.setService_karakeep_enable(pref.getBoolean("setting_service_karakeep_enable", false));
            String karakeepBaseUrl = pref.getString("setting_service_karakeep_api_base_url", null);
            if (karakeepBaseUrl == null)
            {
                karakeepBaseUrl = "";
            }
            prefs.setService_karakeep_api_base_url(karakeepBaseUrl);
            String karakeepApiKey = pref.getString("setting_service_karakeep_api_key", null);
            if (karakeepApiKey == null)
            {
                karakeepApiKey = "";
            }
            prefs.setService_karakeep_api_key(karakeepApiKey);
            prefs.setService_ai_enable(pref.getBoolean("setting_service_ai_enable", false));
            String aiType = pref.getString("setting_service_ai_type", null);
            if (aiType == null)
            {
                aiType = "";
            }
            prefs.setService_ai_type(aiType);
            String aiBaseUrl = pref.getString("setting_service_ai_base_url", null);
            if (aiBaseUrl == null)
            {
                aiBaseUrl = "";
            }
            prefs.setService_ai_base_url(aiBaseUrl);
            String aiKey = pref.getString("setting_service_ai_key", null);
            if (aiKey == null)
            {
                aiKey = "";
            }
            prefs.setService_ai_key(aiKey);
            String aiModel = pref.getString("setting_service_ai_model", null);
            if (aiModel == null)
            {
                aiModel = "";
            }
            prefs.setService_ai_model(aiModel);
            String aiPromptSummary = pref.getString("setting_service_ai_prompt_summary", null);
            if (aiPromptSummary == null)
            {
                aiPromptSummary = "";
            }
            prefs.setService_ai_prompt_summary(aiPromptSummary);
            String aiPromptTranslation = pref.getString("setting_service_ai_prompt_translation", null);
            if (aiPromptTranslation == null)
            {
                aiPromptTranslation = "";
            }
            prefs.setService_ai_prompt_translation(aiPromptTranslation);
            // The default is the provider value prefs already holds from construction. An absent
            // key therefore keeps that initial value instead of becoming empty.
            String aiProvider = pref.getString("setting_service_ai_provider", prefs.getService_ai_provider());
            if (aiProvider == null)
            {
                aiProvider = prefs.getService_ai_provider();
            }
            prefs.setService_ai_provider(aiProvider);
            String aiLocalModel = pref.getString("setting_service_ai_local_model", null);
            if (aiLocalModel == null)
            {
                aiLocalModel = "";
            }
            prefs.setService_ai_local_model(aiLocalModel);

            String aiLocalBackend = pref.getString("setting_service_ai_local_backend", null);
            // Absent or blank text skips parsing, and the backend map keeps whatever
            // MainPreferences was constructed with. A parse failure sets it to null.
            // writePreferences stores a null or empty map as "", which the next load sees as
            // blank, so such a map never reaches the parser.
            if ((aiLocalBackend = aiLocalBackend == null || StringsKt.isBlank(aiLocalBackend) ? null : aiLocalBackend) != null)
            {
                try
                {
                    // JsonHelper decodes the text with the generic Type from
                    // ServiceBackendTypeToken, and the result is cast to HashMap.
                    prefs.setService_ai_local_backend((HashMap) new JsonHelper().fromJson(aiLocalBackend, new ServiceBackendTypeToken().getType()));
                }
                catch (Exception e)
                {
                    prefs.setService_ai_local_backend(null);
                }
            }

            String ttsEngine = pref.getString("setting_audio_tts_engine", null);
            if (ttsEngine == null)
            {
                ttsEngine = "";
            }
            prefs.setAudio_tts_engine(ttsEngine);
            // Audio speed is stored as a float, with 1.0 as the default.
            prefs.setAudio_speed(pref.getFloat("setting_audio_speed", 1.0F));
            prefs.setAudio_skip_silence(pref.getBoolean("setting_audio_skip_silence", false));
            String audioForward = pref.getString("setting_audio_forward", "30");
            if (audioForward == null)
            {
                audioForward = "30";
            }
            prefs.setAudio_forward(audioForward);
            String audioReplay = pref.getString("setting_audio_replay", "10");
            if (audioReplay == null)
            {
                audioReplay = "10";
            }
            prefs.setAudio_replay(audioReplay);
            prefs.setAudio_enable(pref.getBoolean("setting_audio_enable", true));
            prefs.setAudio_exo(pref.getBoolean("setting_audio_exo", false));
            prefs.setLab_video_preview(pref.getBoolean("setting_lab_video_preview", true));
            prefs.setLab_js_enable(pref.getBoolean("setting_lab_js_enable", true));
            prefs.setLab_anti_accidental_touch(pref.getBoolean("setting_lab_anti_accidental_touch", false));
            prefs.setFilter(pref.getBoolean("setting_filter", true));

            String contentTypeLayouts = pref.getString("setting_content_type_layouts", null);
            // Same blank, parse and failure handling as the local backend map, using the Type from
            // ContentLayoutTypeToken.
            if ((contentTypeLayouts = contentTypeLayouts == null || StringsKt.isBlank(contentTypeLayouts) ? null : contentTypeLayouts) != null)
            {
                try
                {
                    prefs.setContentTypeLayouts((HashMap) new JsonHelper().fromJson(contentTypeLayouts, new ContentLayoutTypeToken().getType()));
                }
                catch (Exception e)
                {
                    prefs.setContentTypeLayouts(null);
                }
            }

            prefs.setUi_normal_launch(pref.getBoolean("setting_ui_normal_launch", true));
            prefs.setSync_value(pref.getInt("setting_sync_value", 319));

            Set providerSet = pref.getStringSet("setting_provider_set", null);
            prefs.setProvider_set(SetConversions.toSet(providerSet));
            String providerId = pref.getString("setting_provider_id", "");
            if (providerId == null)
            {
                providerId = "";
            }
            prefs.setProvider_id(providerId);
            // Overlays the four shared fields from provider.pref. If the file is missing,
            // copyFromProvider receives null and the values read from the shared preferences file
            // stay.
            if (syncProvider)
            {
                ProviderPreferences providerprefs = getProviderPreferences();
                copyFromProvider(providerprefs, prefs);
            }
            // Writing everything back persists the defaults and normalizations above. For example,
            // a stored sync interval of Enabled is now saved as 120, and the provider overlay
            // values are saved into the shared preferences file.
            writePreferences(prefs, pref);
        }
        // Runs even when the preferences object was null, so mainPrefs then caches an object
        // holding only constructor defaults.
        mainPrefs = prefs;
        return prefs;
    }

    /*
     * provider.pref
     */

    public final ProviderPreferences loadProviderPreferences()
    {
        // Reads provider.pref as text and decodes it as JSON into ProviderPreferences. Empty text
        // is logged as empty or missing and returns null. Any exception from reading or parsing is
        // logged and also returns null, so callers see the same null for all three cases.
        ProviderPreferences prefs;
        ProviderPreferences progre;
        progre = null;
        try
        {
            String content = FileStore.INSTANCE.readText(getFullPath());
            if (Intrinsics.areEqual("", content))
            {
                AppLogger.INSTANCE.logInfo((new StringBuilder()).append("provider.pref is empty or not exists, path:").append(getFullPath()).toString());
                return null;
            } else {
                prefs = new JsonHelper().fromJson(content, ProviderPreferences.class);
                return prefs;
            }
        }
        catch (Exception e)
        {
            AppLogger.INSTANCE.logException(e);
            return progre;
        }
    }

    /**
     * Copies only the four shared fields. A null source leaves dst unchanged, and dst must be
     * non-null. syncToFile passes mainPrefs, which is null if nothing has been loaded or saved; in
     * that case the file is rewritten with its existing provider values.
     */
    public final void copyToProvider(MainPreferences src, ProviderPreferences dst)
    {
        if (src == null)
        {
            return;
        } else {
            dst.setSync_auto(src.getSync_auto());
            dst.setCache_readinglist(src.getCache_readinglist());
            dst.setCache_starredlist(src.getCache_starredlist());
            dst.setCache_retention(src.getCache_retention());
            return;
        }
    }

    /**
     * Mirror of copyToProvider, used during a load. A null provider object (missing or unreadable
     * file) leaves the main values read from the shared preferences file untouched.
     */
    public final void copyFromProvider(ProviderPreferences src, MainPreferences dst)
    {
        if (src == null)
        {
            return;
        } else {
            dst.setSync_auto(src.getSync_auto());
            dst.setCache_readinglist(src.getCache_readinglist());
            dst.setCache_starredlist(src.getCache_starredlist());
            dst.setCache_retention(src.getCache_retention());
            return;
        }
    }

    /**
     * Forces a fresh read with the provider overlay. Unlike clearCachedPrefs it keeps
     * providerPrefs, so the overlay uses the cached provider object rather than re-reading the
     * file.
     */
    public final void reloadMainPreferences() {
        mainPrefs = loadMainPreferences(true);
    }

    /**
     * Caches the caller's object first, so mainPrefs changes even when the preferences file cannot
     * be obtained. This order matters because syncToFile copies from mainPrefs, which must already
     * hold prefs when it runs.
     */
    public final void saveMainPreferences(MainPreferences prefs)
    {
        mainPrefs = prefs;
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            writePreferences(prefs, pref);
            syncToFile();
        }
    }

    public final void writePreferences(MainPreferences prefs, SharedPreferences pref)
    {
        // Writes all fields through one editor and apply(). apply updates the in-memory map at
        // once and saves to disk in the background, so a later read through the same
        // SharedPreferences sees the values immediately. Key names must match those
        // loadMainPreferences reads, or a value loaded from one key is saved under another. The
        // two map settings are stored as JSON, or as "" when null or empty.
        pref.edit().putString("setting_sync_auto", prefs.getSync_auto())
        .putBoolean("setting_sync_wifi", prefs.getSync_wifi())
        .putBoolean("setting_sync_charging", prefs.getSync_charging())
        .putString("setting_sync_mode", prefs.getSync_mode())
        .putString("setting_sync_downloadimage", prefs.getSync_downloadimage() )
        .putString("setting_sync_downloadweb", prefs.getSync_downloadweb())
        .putString("setting_sync_podcast", prefs.getSync_download_podcast())
        .putBoolean("setting_sync_confirm", prefs.getSync_confirm())
        .putBoolean("setting_sync_connection_close", prefs.getSync_connection_close() )
        .putBoolean("setting_sync_anti_fgw", prefs.getSync_anti_fgw())
        .putBoolean("setting_sync_proxy", prefs.getSync_proxy())
        .putString("setting_sync_proxy_host", prefs.getSync_proxy_host() )
        .putInt("setting_sync_proxy_port", prefs.getSync_proxy_port() )
        .putString("setting_sync_instant", prefs.getSync_instant() )
        .putString("setting_sync_mobilizer", prefs.getSync_mobilizer() )
        .putBoolean("setting_sync_notification", prefs.getSync_notification() )
        .putBoolean("setting_sync_notification_vibrate", prefs.getSync_notification_vibrate() )
        .putString("setting_sync_notification_sound", prefs.getSync_notification_sound() )
        .putBoolean("setting_sync_when_launch", prefs.getSync_when_launch() )
        .putLong("setting_sync_when_launch_timestamp", prefs.getSync_when_launch_timestamp())
        .putString("setting_cache_readinglist", prefs.getCache_readinglist())
        .putString("setting_cache_starredlist", prefs.getCache_starredlist())
        .putString("setting_cache_retention", prefs.getCache_retention())
        .putString("setting_share_template", prefs.getShare_template())
        .putString("setting_ui_language", prefs.getUi_language())
        .putString("setting_ui_theme", prefs.getUi_theme() )
        .putString("setting_ui_theme_light", prefs.getUi_theme_light() )
        .putString("setting_ui_theme_dark", prefs.getUi_theme_dark() )
        .putInt("setting_ui_theme_type", prefs.getUi_theme_type() )
        .putString("setting_ui_theme_auto_from", prefs.getUi_theme_auto_from())
        .putString("setting_ui_theme_auto_to", prefs.getUi_theme_auto_to())
        .putBoolean("setting_highlighter_show", prefs.getHighlighter_show())
        .putBoolean("setting_tag_show", prefs.getTag_show() )
        .putBoolean("setting_playlist_show", prefs.getPlaylist_show() )
        .putBoolean("setting_view_filter_show", prefs.getView_filter_show() )
        .putBoolean("setting_account_info_show", prefs.getAccount_info_show() )
        .putBoolean("setting_ui_nav_keep_expanded", prefs.getUi_nav_keep_expanded() )
        .putInt("setting_ui_accent_color", prefs.getUi_accent_color() )
        .putBoolean("setting_ui_accent_color_exact", prefs.getUi_accent_color_exact() )
        .putInt("setting_ui_show_enclosure_images", prefs.getUi_show_enclosure_images() )
        .putInt("setting_ui_show_img_alt", prefs.getUi_show_img_alt() )
        .putInt("setting_ui_artlist_need_translate", prefs.getUi_artlist_need_translate() )
        .putInt("setting_ui_decode_html", prefs.getUi_decode_html() )
        .putString("setting_ui_immersive", prefs.getUi_immersive() )
        .putString("setting_ui_immersive_nav", prefs.getUi_immersive_nav() )
        .putBoolean("setting_ui_mark_read_after_read", prefs.getUi_mark_read_after_read() )
        .putString("setting_ui_browser", prefs.getUi_browser())
        .putString("setting_ui_layout_columns", prefs.getUi_layout_columns() )
        .putString("setting_ui_list_details_ratio", prefs.getUi_list_details_ratio() )
        .putBoolean("setting_ui_layout_show_nav", prefs.getUi_layout_show_nav() )
        .putString("setting_ui_artlist_order", prefs.getUi_artlist_order() )
        .putString("setting_ui_artlist_style", prefs.getUi_artlist_style() )
        .putInt("setting_ui_artlist_fontsize", prefs.getUi_artlist_fontsize() )
        .putInt("setting_ui_artlist_line_height", prefs.getUi_artlist_line_height() )
        .putInt("setting_ui_artlist_margin_horizontal", prefs.getUi_artlist_margin_horizontal() )
        .putInt("setting_ui_artlist_margin_vertical", prefs.getUi_artlist_margin_vertical() )
        .putInt("setting_ui_artlist_padding", prefs.getUi_artlist_padding() )
        .putInt("setting_ui_artlist_padding_horizontal", prefs.getUi_artlist_padding_horizontal() )
        .putInt("setting_ui_artlist_padding_vertical", prefs.getUi_artlist_padding_vertical() )
        .putBoolean("setting_ui_artlist_automarkread", prefs.getUi_artlist_automarkread() )
        .putBoolean("setting_ui_artlist_open_in_browser", prefs.getUi_artlist_open_in_browser() )
        .putBoolean("setting_ui_artlist_layout_summary", prefs.getUi_artlist_layout_summary() )
        .putBoolean("setting_ui_artlist_layout_thumbnail", prefs.getUi_artlist_layout_thumbnail() )
        .putBoolean("setting_ui_artlist_layout_feed_favicon", prefs.getUi_artlist_layout_feed_favicon() )
        .putBoolean("setting_ui_artlist_layout_author", prefs.getUi_artlist_layout_author() )
        .putBoolean("setting_ui_artlist_markread_confirm", prefs.getUi_artlist_markread_confirm() )
        .putString("setting_ui_artlist_markread_action", prefs.getUi_artlist_markread_action() )
        .putBoolean("setting_ui_artlist_always_show_refresh_tips", prefs.getUi_artlist_always_show_refresh_tips() )
        .putBoolean("setting_ui_artlist_show_more_items", prefs.getUi_artlist_show_more_items() )
        .putBoolean("setting_ui_dynamic_color", prefs.getUi_dynamic_color() )
        .putBoolean("setting_ui_artlist_feed_color", prefs.getUi_artlist_feed_color() )
        .putString("setting_control_double_tap", prefs.getControl_double_tap() )
        .putString("setting_ui_artdtl_downloadimage", prefs.getUi_artdtl_downloadimage() )
        .putString("setting_ui_artdtl_downloadweb", prefs.getUi_artdtl_downloadweb() )
        .putString("setting_ui_artdtl_downloadfont", prefs.getUi_artdtl_downloadfont() )
        .putString("setting_ui_artdtl_font", prefs.getUi_artdtl_font() )
        .putInt("setting_ui_artdtl_fontsize", prefs.getUi_artdtl_fontsize() )
        .putInt("setting_ui_artdtl_line_height", prefs.getUi_artdtl_line_height() )
        .putInt("setting_ui_artdtl_margin", prefs.getUi_artdtl_margin() )
        .putInt("setting_ui_artdtl_margin_horizontal", prefs.getUi_artdtl_margin_horizontal() )
        .putInt("setting_ui_artdtl_padding", prefs.getUi_artdtl_padding() )
        .putBoolean("setting_ui_artdtl_indent", prefs.getUi_artdtl_indent() )
        .putString("setting_ui_artdtl_align", prefs.getUi_artdtl_align() )
        .putString("setting_ui_artdtl_mobilizer", prefs.getUi_artdtl_mobilizer() )
        .putBoolean("setting_ui_artdtl_overflow", prefs.getUi_artdtl_overflow() )
        .putBoolean("setting_ui_handedness", prefs.getUi_handedness() )
        .putBoolean("setting_control_splitbar", prefs.getControl_splitbar() )
        .putBoolean("setting_control_swipe_back", prefs.getControl_swipe_back() )
        .putBoolean("setting_ui_hardware_accelerated", prefs.getUi_hardware_accelerated() )
        .putBoolean("setting_ui_show_readtime", prefs.getUi_show_readtime() )
        .putBoolean("setting_ui_show_summary", prefs.getUi_show_summary() )
        .putBoolean("setting_ui_show_toc", prefs.getUi_show_toc() )
        .putBoolean("setting_ui_full_screen_playback", prefs.getUi_full_screen_playback() )
        .putBoolean("setting_control_volume", prefs.getControl_volume())
        .putString("setting_control_flip_mode", prefs.getControl_flip_mode())
        .putString("setting_control_flip_percent", prefs.getControl_flip_percent())
        .putString("setting_control_fast_act_left", prefs.getControl_fast_act_left() )
        .putString("setting_control_fast_act_right", prefs.getControl_fast_act_right() )
        .putBoolean("setting_control_open_image", prefs.getControl_open_image() )
        .putBoolean("setting_control_artdtl_enable_swipe", prefs.getControl_artdtl_enable_swipe() )
        .putString("setting_control_artdtl_nav_panel", prefs.getControl_artdtl_nav_panel() )
        .putBoolean("setting_control_artdtl_nav_panel_show_guide", prefs.getControl_artdtl_nav_panel_show_guide() )
        .putString("setting_control_ptr", prefs.getControl_ptr() )
        .putString("setting_control_pull_up", prefs.getControl_pull_up() )
        .putBoolean("setting_service_instapaper_enable", prefs.getService_instapaper_enable() )
        .putString("service_instapaper_username", prefs.getService_instapaper_username() )
        .putString("service_instapaper_password", prefs.getService_instapaper_password() )
        .putBoolean("setting_service_readability_enable", prefs.getService_readability_enable() )
        .putBoolean("setting_service_evernote_enable", prefs.getService_evernote_enable() )
        .putBoolean("setting_service_wiz_enable", prefs.getService_wiz_enable() )
        .putBoolean("setting_service_wechat_enable", prefs.getService_wechat_enable() )
        .putBoolean("setting_service_wechat_moment_enable", prefs.getService_wechat_moment_enable() )
        .putStringSet("setting_service_installed_set", prefs.getService_installed_set() )
        .putBoolean("setting_service_listen_notes_enable", prefs.getService_listen_notes_enable() )
        .putString("setting_service_listen_notes_api_key", prefs.getService_listen_notes_api_key() )
        .putBoolean("setting_service_karakeep_enable", prefs.getService_karakeep_enable() )
        .putString("setting_service_karakeep_api_base_url", prefs.getService_karakeep_api_base_url() )
        .putString("setting_service_karakeep_api_key", prefs.getService_karakeep_api_key() )
        .putBoolean("setting_service_ai_enable", prefs.getService_ai_enable() )
        .putString("setting_service_ai_type", prefs.getService_ai_type())
        .putString("setting_service_ai_base_url", prefs.getService_ai_base_url())
        .putString("setting_service_ai_key", prefs.getService_ai_key())
        .putString("setting_service_ai_model", prefs.getService_ai_model())
        .putString("setting_service_ai_prompt_summary", prefs.getService_ai_prompt_summary())
        .putString("setting_service_ai_prompt_translation", prefs.getService_ai_prompt_translation())
        .putString("setting_service_ai_provider", prefs.getService_ai_provider())
        .putString("setting_service_ai_local_model", prefs.getService_ai_local_model())
        .putString("setting_service_ai_local_backend",  prefs.getService_ai_local_backend() == null || prefs.getService_ai_local_backend().isEmpty() ? "" : new JsonHelper().toJson(prefs.getService_ai_local_backend()))
        .putString("setting_audio_tts_engine", prefs.getAudio_tts_engine())
        .putFloat("setting_audio_speed", prefs.getAudio_speed() )
        .putBoolean("setting_audio_skip_silence", prefs.getAudio_skip_silence() )
        .putString("setting_audio_forward", prefs.getAudio_forward() )
        .putString("setting_audio_replay", prefs.getAudio_replay() )
        .putBoolean("setting_audio_enable", prefs.getAudio_enable() )
        .putBoolean("setting_audio_exo", prefs.getAudio_exo() )
        .putBoolean("setting_lab_eink_special", prefs.getLab_eink_special() )
        .putBoolean("setting_lab_video_preview", prefs.getLab_video_preview() )
        .putBoolean("setting_lab_js_enable", prefs.getLab_js_enable() )
        .putBoolean("setting_lab_anti_accidental_touch", prefs.getLab_anti_accidental_touch() )
        .putBoolean("setting_filter", prefs.getFilter() )
        .putString("setting_content_type_layouts", prefs.getContentTypeLayouts() == null || prefs.getContentTypeLayouts().isEmpty() ? "" : new JsonHelper().toJson(prefs.getContentTypeLayouts()))
        .putBoolean("setting_ui_normal_launch", prefs.getUi_normal_launch() )
        .putInt("setting_sync_value", prefs.getSync_value() )
        .putStringSet("setting_provider_set", prefs.getProvider_set())
        .putString("setting_provider_id", prefs.getProvider_id())
        .apply();
    }

    /**
     * Writes one key, then reloads without the provider overlay so mainPrefs reflects the new
     * value, then pushes the four shared fields to provider.pref. The reload sees the new value
     * because apply has already updated the in-memory map. The reload and sync run even when the
     * preferences object is null.
     */
    public final void setFloatPref(String name, float value)
    {
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            pref.edit().putFloat(name, value).apply();
        }
        loadMainPreferences(false);
        syncToFile();
    }

    /**
     * Same sequence as setFloatPref. Storing an int under a key that loadMainPreferences reads
     * with getString makes that getString throw ClassCastException during the reload.
     */
    public final void setIntPref(String name, int value)
    {
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            pref.edit().putInt(name, value).apply();
        }
        loadMainPreferences(false);
        syncToFile();
    }

    /**
     * A null Boolean is stored as false before the reload.
     */
    public final void setBooleanPref(String name, Boolean value)
    {
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            pref.edit().putBoolean(name, value == null ? false : value.booleanValue()).apply();
        }
        loadMainPreferences(false);
        syncToFile();
    }

    /**
     * The reload can alter what was just stored. For example, setting setting_ui_artlist_order to
     * random ends with newest saved, because the load normalizes it and writes it back. A null
     * value removes the key, so the reload falls back to that key's default.
     */
    public final void setStringPref(String name, String value)
    {
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            pref.edit().putString(name, value).apply();
        }
        loadMainPreferences(false);
        syncToFile();
    }

    /**
     * Same sequence for string sets. A null set removes the key, and the reload then uses the
     * default for that setting.
     */
    public final void setStringSetPref(String name, Set<String> value) {
        SharedPreferences pref = getContext().getSharedPreferences("com.renvavel.feedme_preferences", Context.MODE_PRIVATE);
        if (pref != null)
        {
            pref.edit().putStringSet(name, value).apply();
        }
        loadMainPreferences(false);
        syncToFile();
    }

    /**
     * Falls back to a fresh ProviderPreferences when the file could not be loaded. That object is
     * not stored in providerPrefs, so the cache stays null and the next getProviderPreferences
     * call reads the file written here.
     */
    public final void syncToFile()
    {
        ProviderPreferences pref = getProviderPreferences();
        if (pref == null)
        {
            pref = new ProviderPreferences();
        }
        // Copies from mainPrefs, not from the store. Every caller shown here (the setters and
        // saveMainPreferences) sets mainPrefs just before this call.
        copyToProvider(mainPrefs, pref);
        writeProviderFile(pref);
    }

    /**
     * Serializes the whole object and replaces the file contents. Exceptions are logged and not
     * rethrown, so callers get no signal of a failed write, and the shared preferences file may
     * then hold newer shared fields than provider.pref until a later sync succeeds.
     */
    public final void writeProviderFile(ProviderPreferences prefs)
    {
        try
        {
            FileStore.INSTANCE.writeText(getFullPath(), (new JsonHelper()).toJson(prefs));
        }
        catch (Exception e)
        {
            AppLogger.INSTANCE.logException(e);
            return;
        }
    }

    /**
     * Supplies the provider file name, with its leading slash, to the base class.
     */
    @Override
    public String getProviderPrefPath() {
        return "/provider.pref";
    }
}
