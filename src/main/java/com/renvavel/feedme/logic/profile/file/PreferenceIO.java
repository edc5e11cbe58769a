/*
 * Keeps the app's settings in two stores: the Android SharedPreferences file
 * "com.renvavel.feedme_preferences", which holds every setting and is read into a MainPreferences
 * object, and a Gson-serialized ProviderPreferences JSON file located by getPath(), which holds
 * only the shared sync_auto and cache fields. Loading reads each key with a default, repairs
 * values in older formats, optionally overlays the file's shared fields, and then writes the whole
 * object back to SharedPreferences. Saving writes to SharedPreferences first and then copies the
 * shared fields into the file through mp2pp. Both objects are cached in fields, and init clears
 * them so the next access reads the stores again.
 */
package com.renvavel.feedme.logic.profile.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.profile.BaseFileIO;
import com.renvavel.feedme.task.sync.unit.SyncBaseUnit;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.view.activity.preference.ProviderPreferences;
import com.renvavel.livecolor.LiveTheme;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.RingtoneUtils;

import java.util.Set;

/**
 * Both store paths go through core.getSharedPreferences with the same name string, so any new
 * method must use that exact name to see the same keys.
 */
public class PreferenceIO extends BaseFileIO {

    /**
     * Cached settings object. loadMainPreferences assigns this field itself before reading any
     * key, which is why callers that ignore its return value still refresh the cache.
     */
    private MainPreferences mp;

    /**
     * Cached file contents. This stays null while the file is empty, unreadable or unparsable, so
     * getProviderPreferences keeps trying to read the file on each call until a parse succeeds.
     */
    private ProviderPreferences pp;

    public PreferenceIO(Core core) {
        super(core);
    }

    @Override
    protected String getFileName() {
        return "/provider.pref";
    }

    @Override
    public void init(String profileDir) {
        // The base class gets the new directory first, and then both caches are dropped so the
        // next getter reloads from the new location instead of returning objects read from the old
        // one.
        super.init(profileDir);
        mp = null;
        pp = null;
    }

    /**
     * On first use this loads with load=true, so the file's shared fields replace the
     * SharedPreferences values for sync_auto and the cache settings.
     */
    public MainPreferences getMainPreferences() {
        if (null == mp) {
            mp = loadMainPreferences(true);
        }
        return mp;
    }

    /**
     * A null result is not cached, so a missing file means a fresh disk read on every call.
     */
    private ProviderPreferences getProviderPreferences() {
        if (null == pp) {
            pp = loadProviderPreferences();
        }
        return pp;
    }

    /**
     * Returns null in three cases: IOUtils gives back an empty string (logged as an empty or
     * absent file), Gson parsing fails, or the read throws. Exceptions are logged and never
     * rethrown, so callers must handle null.
     */
    private ProviderPreferences loadProviderPreferences() {
        // This local shadows the field, and the method never assigns the field; caching happens
        // only in getProviderPreferences.
        ProviderPreferences pp = null;
        try {
            String path = getPath();
            String content = IOUtils.getString(path);
            if ("".equals(content)) {
                LogUtils.warn("provider.pref is empty or not exists, path:" + path);
                return pp;
            }
            pp = new Gson().fromJson(content, ProviderPreferences.class);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return pp;
    }

    /**
     * Copies the shared fields from the mp field, not from a parameter, so the field must already
     * hold the current settings. If the file could not be read, a new ProviderPreferences is
     * filled and written instead, and it is not stored in the pp field. If mp is null, mp2pp does
     * nothing and the object is written unchanged.
     */
    private void saveProviderPreferences() {
        ProviderPreferences pp = getProviderPreferences();
        if (pp == null) {
            pp = new ProviderPreferences();
        }
        mp2pp(mp, pp);
        saveProviderPreferences(pp);
    }

    /**
     * Serializes the whole object to JSON and replaces the file contents. A write failure is only
     * logged, so the file can fall behind SharedPreferences without the caller knowing.
     */
    private void saveProviderPreferences(ProviderPreferences pp) {
        try {
            IOUtils.setFromString(getPath(), new Gson().toJson(pp));
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Builds a new object, stores it in the field at once, and fills each member from its key or a
     * default. With load=true, the file's shared fields then replace the values just read. Finally
     * every member is written back, which saves the repairs below so they run only once. If
     * getSharedPreferences returns null, the object comes back with no key read and nothing is
     * saved.
     */
    private MainPreferences loadMainPreferences(boolean load) {
        mp = new MainPreferences();
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            // Values stored in an older on/off format are replaced by the interval "120". For
            // example, a stored "WiFi-Only" becomes "120" here and is saved as "120" at the end of
            // this method.
            mp.sync_auto = p.getString("setting_sync_auto", "120");
            if (mp.sync_auto.equals("Enabled") || mp.sync_auto.equals("Disabled") || mp.sync_auto.equals("WiFi-Only")) {
                mp.sync_auto = "120";
            }
            mp.sync_wifi = p.getBoolean("setting_sync_wifi", true);
            mp.sync_charging = p.getBoolean("setting_sync_charging", false);
            // The default depends on core.isChina(): "all" when it is true, "feed" otherwise.
            // sync_anti_fgw below also defaults to that same flag.
            mp.sync_mode = p.getString("setting_sync_mode", core.isChina() ? "all" : "feed");
            mp.sync_downloadimage = p.getString("setting_sync_downloadimage", "WiFi-Only");
            mp.sync_downloadweb = p.getString("setting_sync_downloadweb", "Disabled");
            mp.sync_confirm = p.getBoolean("setting_sync_confirm", false);
            mp.sync_connection_close = p.getBoolean("setting_sync_connection_close", false);
            mp.sync_anti_fgw = p.getBoolean("setting_sync_anti_fgw", core.isChina());
            mp.sync_proxy = p.getBoolean("setting_sync_proxy", false);
            mp.sync_proxy_host = p.getString("setting_sync_proxy_host", null);
            mp.sync_proxy_port = p.getInt("setting_sync_proxy_port", 0);
            mp.sync_instant = p.getString("setting_sync_instant", "WiFi-Only");
            // The stored value is read and then overwritten, so the field always ends as "FM" and
            // that value is written back at the end of this method.
            mp.sync_mobilizer = p.getString("setting_sync_mobilizer", "FM");
            mp.sync_mobilizer = "FM";
            mp.sync_notification = p.getBoolean("setting_sync_notification", true);
            mp.sync_notification_vibrate = p.getBoolean("setting_sync_notification_vibrate", true);
            // Java evaluates this default argument on every load, even when the key exists, so
            // RingtoneUtils is called each time.
            mp.sync_notification_sound = p.getString("setting_sync_notification_sound", RingtoneUtils.getSystemNotificationTone().toString());
            mp.sync_when_launch = p.getBoolean("setting_sync_when_launch", false);
            mp.sync_when_launch_timestamp = p.getLong("setting_sync_when_launch_timestamp", 0L);
            // As with the mobilizer, the stored path is discarded for Core.PATH_CACHE_DEFAULT.
            // With load=true, pp2mp can still replace it with the file's cache_path.
            mp.cache_path = p.getString("setting_cache_path", Core.PATH_CACHE_DEFAULT);
            mp.cache_path = Core.PATH_CACHE_DEFAULT;
            mp.cache_readinglist = p.getString("setting_cache_readinglist", "250");
            mp.cache_starredlist = p.getString("setting_cache_starredlist", "20");
            mp.cache_retention = p.getString("setting_cache_retention", "5000");
            mp.share_template = p.getString("setting_share_template", "#title# #url#");
            mp.ui_language = p.getString("setting_ui_language", "default");
            mp.ui_theme = p.getString("setting_ui_theme", "Light");
            mp.ui_theme_light = p.getString("setting_ui_theme_light", "Light");
            mp.ui_theme_dark = p.getString("setting_ui_theme_dark", "Dark");
            mp.ui_theme_type = p.getInt("setting_ui_theme_type", 2);
            mp.ui_theme_auto_from = p.getString("setting_ui_theme_auto_from", "18:00");
            mp.ui_theme_auto_to = p.getString("setting_ui_theme_auto_to", "06:00");
            mp.highlighter_show = p.getBoolean("setting_highlighter_show", true);
            mp.account_info_show = p.getBoolean("setting_account_info_show", true);
            // A stored 0 is treated as unset. For example, 0 becomes LiveTheme.DEFAULT_COLOR and
            // is saved as that value.
            mp.ui_accent_color = p.getInt("setting_ui_accent_color", LiveTheme.DEFAULT_COLOR);
            if (mp.ui_accent_color == 0) {
                mp.ui_accent_color = LiveTheme.DEFAULT_COLOR;
            }
            mp.ui_show_img_alt = p.getInt("setting_ui_show_img_alt", 0);
            mp.ui_decode_html = p.getInt("setting_ui_decode_html", 1);
            // When the string key is absent, the value is taken from the older boolean key: true
            // gives "PART" and false gives "OFF". Because that boolean defaults to true, a fresh
            // install gets "PART". Once the string is saved at the end of this method, later loads
            // stop reading the boolean.
            mp.ui_immersive = p.getString("setting_ui_immersive", null);
            if (mp.ui_immersive == null) {// 兼容老版本
                mp.ui_immersive = p.getBoolean("setting_ui_immersive_reading", true) ? "PART" : "OFF";
            }
            mp.ui_immersive_nav = p.getString("setting_ui_immersive_nav", "0");
            mp.ui_browser = p.getString("setting_ui_browser", null);
            mp.ui_inner_browser_mobile_view = p.getBoolean("setting_ui_inner_browser_mobile_view", true);
            mp.ui_pin_nav = p.getBoolean("setting_ui_pin_nav", true);
            mp.ui_artlist_order = p.getString("setting_ui_artlist_order", "newest");
            // Any value other than "newest" or "oldest" is reset to "newest", so the list order
            // always holds one of those two.
            if (!mp.ui_artlist_order.equals("newest") && !mp.ui_artlist_order.equals("oldest")) {
                mp.ui_artlist_order = "newest";
            }
            mp.ui_artlist_style = p.getString("setting_ui_artlist_style", "LIST2");
            // getInt throws ClassCastException when the key holds another type, such as a string.
            // The fallback of 16 is then saved as an int at the end of this method, which replaces
            // the old entry.
            try {
                mp.ui_artlist_fontsize = p.getInt("setting_ui_artlist_fontsize", 16);
            } catch (Exception e) {// 兼容旧版本
                mp.ui_artlist_fontsize = 16;
            }
            mp.ui_artlist_automarkread = p.getBoolean("setting_ui_artlist_automarkread", false);
            mp.ui_artlist_open_in_browser = p.getBoolean("setting_ui_artlist_open_in_browser", false);
            mp.ui_artlist_layout_summary = p.getBoolean("setting_ui_artlist_layout_summary", true);
            mp.ui_artlist_layout_thumbnail = p.getBoolean("setting_ui_artlist_layout_thumbnail", true);
            mp.ui_artlist_markread_confirm = p.getBoolean("setting_ui_artlist_markread_confirm", true);
            mp.ui_artlist_markread_action = p.getString("setting_ui_artlist_markread_action", "NEXT");
            mp.ui_artlist_feed_color = p.getBoolean("setting_ui_artlist_feed_color", false);
            mp.control_double_tap = p.getString("setting_control_double_tap", "402");
            // The stored string must parse as an integer, because nothing here catches a
            // NumberFormatException. Values below 100 are reset; for example, "2" becomes "402".
            if (Integer.parseInt(mp.control_double_tap) < 100) {// 兼容一次
                mp.control_double_tap = "402";
            }
            mp.ui_artdtl_downloadimage = p.getString("setting_ui_artdtl_downloadimage", "WiFi-Only");
            mp.ui_artdtl_downloadweb = p.getString("setting_ui_artdtl_downloadweb", "Disabled");
            mp.ui_artdtl_downloadfont = p.getString("setting_ui_artdtl_downloadfont", "Enabled");
            mp.ui_artdtl_font = p.getString("setting_ui_artdtl_font", "DEFAULT");
            try {
                // Same type fallback as the list font size, using 18.
                mp.ui_artdtl_fontsize = p.getInt("setting_ui_artdtl_fontsize", 18);
            } catch (Exception e) {// 兼容旧版本
                mp.ui_artdtl_fontsize = 18;
            }
            mp.ui_artdtl_line_height = p.getInt("setting_ui_artdtl_line_height", 150);
            mp.ui_artdtl_margin = p.getInt("setting_ui_artdtl_margin", 5);
            mp.ui_artdtl_indent = p.getBoolean("setting_ui_artdtl_indent", false);
            mp.ui_artdtl_indent_img = p.getBoolean("setting_ui_artdtl_indent_img", false);
            mp.ui_artdtl_align = p.getString("setting_ui_artdtl_align", "start");
            mp.ui_artdtl_mobilizer = p.getString("setting_ui_artdtl_mobilizer", "FM");
            mp.ui_artdtl_overflow = p.getBoolean("setting_ui_artdtl_overflow", false);
            mp.ui_artimg_browser = p.getString("setting_ui_artimg_browser", "com.renvavel.feedme/com.renvavel.feedme.view.activity.ImageActivity");
            mp.ui_handedness = p.getBoolean("setting_ui_handedness", true);
            mp.control_splitbar = p.getBoolean("setting_control_splitbar", false);
            mp.ui_hardware_accelerated = p.getBoolean("setting_ui_hardware_accelerated", true);
            mp.ui_show_readtime = p.getBoolean("setting_ui_show_readtime", false);
            mp.control_volume = p.getBoolean("setting_control_volume", false);
            mp.control_flip_mode = p.getString("setting_control_flip_mode", "SCREEN");
            // Same rule as the double tap setting: a number below 100 is replaced, here with
            // "101".
            mp.control_fast_act_left = p.getString("setting_control_fast_act_left",
                    "101");
            if (Integer.parseInt(mp.control_fast_act_left) < 100) {// 兼容一次
                mp.control_fast_act_left = "101";
            }
            mp.control_fast_act_right = p.getString("setting_control_fast_act_right",
                    "200");
            if (Integer.parseInt(mp.control_fast_act_right) < 100) {// 兼容一次
                mp.control_fast_act_right = "200";
            }
            mp.control_swipe_back = p.getBoolean("setting_control_swipe_back", true);
            // The null default detects that the string key is absent. In that case the older
            // pull_to_refresh boolean decides: true gives "1", and false or absent gives "0".
            mp.control_ptr = p.getString("setting_control_ptr", null);
            if (mp.control_ptr == null) {// 兼容一次
                if (p.getBoolean("setting_control_pull_to_refresh", false)) {
                    mp.control_ptr = "1";
                } else {
                    mp.control_ptr = "0";
                }
            }
            mp.service_ril_enable = p.getBoolean("setting_service_ril_enable", false);
            mp.service_ril_username = p.getString("service_ril_username", "");
            mp.service_ril_password = p.getString("service_ril_password", "");
            mp.service_instapaper_enable = p.getBoolean("setting_service_instapaper_enable", false);
            mp.service_instapaper_username = p.getString("service_instapaper_username", "");
            mp.service_instapaper_password = p.getString("service_instapaper_password", "");
            mp.service_readability_enable = p.getBoolean("setting_service_readability_enable", false);
            // The stored flag is read and then forced to false, and false is written back.
            mp.service_readability_enable = false;
            mp.service_evernote_enable = p.getBoolean("setting_service_evernote_enable", false);
            mp.service_wiz_enable = p.getBoolean("setting_service_wiz_enable", false);
            mp.service_wechat_enable = p.getBoolean("setting_service_wechat_enable", false);
            mp.service_wechat_moment_enable = p.getBoolean("setting_service_wechat_moment_enable", false);
            // A null default is kept when the key is absent. On save, Android's editor treats a
            // null string or set as a removal, so absent keys stay absent.
            mp.service_installed_set = p.getStringSet("setting_service_installed_set", null);
            mp.audio_tts_engine = p.getString("setting_audio_tts_engine", null);
            mp.audio_speed = p.getFloat("setting_audio_speed", 1.0F);
            mp.audio_forward = p.getString("setting_audio_forward", "30");
            mp.audio_replay = p.getString("setting_audio_replay", "10");
            mp.audio_exo = p.getBoolean("setting_audio_exo", true);
            mp.audio_enable = p.getBoolean("setting_audio_enable", true);
            mp.lab_face_detect = p.getBoolean("setting_lab_face_detect", false);
            mp.lab_eink_special = p.getBoolean("setting_lab_eink_special", false);
            mp.lab_video_preview = p.getBoolean("setting_lab_video_preview", true);
            mp.lab_bbkey = p.getBoolean("setting_lab_bbkey", true);
            mp.filter = p.getBoolean("setting_filter", true);
            mp.ui_normal_launch = p.getBoolean("setting_ui_normal_launch", true);
            mp.sync_value = p.getInt("setting_sync_value", SyncBaseUnit.TYPE_SYNC_ALL);
            mp.provider_set = p.getStringSet("setting_provider_set", null);
            mp.provider_id = p.getString("setting_provider_id",
                    null);
            // This overlay must come after every key is read, so that the file's shared fields win
            // over both the SharedPreferences values and the forced cache_path.
            if (load) {
                pp2mp(getProviderPreferences(), mp);
            }
            // Writes the repaired and overlaid values back, so raw key reads through
            // getMainPreferencesStringValue see the same values as this object.
            saveMainPreferences(mp, p);
        }
        return mp;
    }

    /**
     * Replaces the cache with the caller's object. It writes every key to SharedPreferences and
     * then copies the shared fields into the file. If getSharedPreferences returns null, the cache
     * is still replaced but neither store is written.
     */
    public void saveMainPreferences(MainPreferences mp) {
        this.mp = mp;
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            saveMainPreferences(mp, p);
            saveProviderPreferences();
        }
    }

    /**
     * Every key goes into one editor, and apply() updates memory at once and writes to disk in the
     * background. Null strings and sets remove their keys. The key names must match the loader's
     * exactly, or values will not round-trip.
     */
    private void saveMainPreferences(MainPreferences mp, SharedPreferences p) {
        p.edit()
                .putString("setting_sync_auto", mp.sync_auto)
                .putBoolean("setting_sync_wifi", mp.sync_wifi)
                .putBoolean("setting_sync_charging", mp.sync_charging)
                .putString("setting_sync_mode", mp.sync_mode)
                .putString("setting_sync_downloadimage", mp.sync_downloadimage)
                .putString("setting_sync_downloadweb", mp.sync_downloadweb)
                .putBoolean("setting_sync_confirm", mp.sync_confirm)
                .putBoolean("setting_sync_connection_close", mp.sync_connection_close)
                .putBoolean("setting_sync_anti_fgw", mp.sync_anti_fgw)
                .putBoolean("setting_sync_proxy", mp.sync_proxy)
                .putString("setting_sync_proxy_host", mp.sync_proxy_host)
                .putInt("setting_sync_proxy_port", mp.sync_proxy_port)
                .putString("setting_sync_instant", mp.sync_instant)
                .putString("setting_sync_mobilizer", mp.sync_mobilizer)
                .putBoolean("setting_sync_notification", mp.sync_notification)
                .putBoolean("setting_sync_notification_vibrate", mp.sync_notification_vibrate)
                .putString("setting_sync_notification_sound", mp.sync_notification_sound)
                .putBoolean("setting_sync_when_launch", mp.sync_when_launch)
                .putLong("setting_sync_when_launch_timestamp", mp.sync_when_launch_timestamp)
                .putString("setting_cache_path", mp.cache_path)
                .putString("setting_cache_readinglist", mp.cache_readinglist)
                .putString("setting_cache_starredlist", mp.cache_starredlist)
                .putString("setting_cache_retention", mp.cache_retention)
                .putString("setting_share_template", mp.share_template)
                .putString("setting_ui_language", mp.ui_language)
                .putString("setting_ui_theme", mp.ui_theme)
                .putString("setting_ui_theme_light", mp.ui_theme_light)
                .putString("setting_ui_theme_dark", mp.ui_theme_dark)
                .putInt("setting_ui_theme_type", mp.ui_theme_type)
                .putString("setting_ui_theme_auto_from", mp.ui_theme_auto_from)
                .putString("setting_ui_theme_auto_to", mp.ui_theme_auto_to)
                .putBoolean("setting_highlighter_show", mp.highlighter_show)
                .putBoolean("setting_account_info_show", mp.account_info_show)
                .putInt("setting_ui_accent_color", mp.ui_accent_color)
                .putInt("setting_ui_show_img_alt", mp.ui_show_img_alt)
                .putInt("setting_ui_decode_html", mp.ui_decode_html)
                .putString("setting_ui_immersive", mp.ui_immersive)
                .putString("setting_ui_immersive_nav", mp.ui_immersive_nav)
                .putString("setting_ui_browser", mp.ui_browser)
                .putBoolean("setting_ui_inner_browser_mobile_view", mp.ui_inner_browser_mobile_view)
                .putBoolean("setting_ui_pin_nav", mp.ui_pin_nav)
                .putString("setting_ui_artlist_order", mp.ui_artlist_order)
                .putString("setting_ui_artlist_style", mp.ui_artlist_style)
                .putInt("setting_ui_artlist_fontsize", mp.ui_artlist_fontsize)
                .putBoolean("setting_ui_artlist_automarkread", mp.ui_artlist_automarkread)
                .putBoolean("setting_ui_artlist_open_in_browser", mp.ui_artlist_open_in_browser)
                .putBoolean("setting_ui_artlist_layout_summary", mp.ui_artlist_layout_summary)
                .putBoolean("setting_ui_artlist_layout_thumbnail", mp.ui_artlist_layout_thumbnail)
                .putBoolean("setting_ui_artlist_markread_confirm", mp.ui_artlist_markread_confirm)
                .putString("setting_ui_artlist_markread_action", mp.ui_artlist_markread_action)
                .putBoolean("setting_ui_artlist_feed_color", mp.ui_artlist_feed_color)
                .putString("setting_control_double_tap", mp.control_double_tap)
                .putString("setting_ui_artdtl_downloadimage", mp.ui_artdtl_downloadimage)
                .putString("setting_ui_artdtl_downloadweb", mp.ui_artdtl_downloadweb)
                .putString("setting_ui_artdtl_downloadfont", mp.ui_artdtl_downloadfont)
                .putString("setting_ui_artdtl_font", mp.ui_artdtl_font)
                .putInt("setting_ui_artdtl_fontsize", mp.ui_artdtl_fontsize)
                .putInt("setting_ui_artdtl_line_height", mp.ui_artdtl_line_height)
                .putInt("setting_ui_artdtl_margin", mp.ui_artdtl_margin)
                .putBoolean("setting_ui_artdtl_indent", mp.ui_artdtl_indent)
                .putBoolean("setting_ui_artdtl_indent_img", mp.ui_artdtl_indent_img)
                .putString("setting_ui_artdtl_align", mp.ui_artdtl_align)
                .putString("setting_ui_artdtl_mobilizer", mp.ui_artdtl_mobilizer)
                .putBoolean("setting_ui_artdtl_overflow", mp.ui_artdtl_overflow)
                .putString("setting_ui_artimg_browser", mp.ui_artimg_browser)
                .putBoolean("setting_ui_handedness", mp.ui_handedness)
                .putBoolean("setting_control_splitbar", mp.control_splitbar)
                .putBoolean("setting_ui_hardware_accelerated", mp.ui_hardware_accelerated)
                .putBoolean("setting_ui_show_readtime", mp.ui_show_readtime)
                .putBoolean("setting_control_volume", mp.control_volume)
                .putString("setting_control_flip_mode", mp.control_flip_mode)
                .putString("setting_control_fast_act_left", mp.control_fast_act_left)
                .putString("setting_control_fast_act_right", mp.control_fast_act_right)
                .putBoolean("setting_control_swipe_back", mp.control_swipe_back)
                .putString("setting_control_ptr", mp.control_ptr)
                .putBoolean("setting_service_ril_enable", mp.service_ril_enable)
                .putString("service_ril_username", mp.service_ril_username)
                .putString("service_ril_password", mp.service_ril_password)
                .putBoolean("setting_service_instapaper_enable", mp.service_instapaper_enable)
                .putString("service_instapaper_username", mp.service_instapaper_username)
                .putString("service_instapaper_password", mp.service_instapaper_password)
                .putBoolean("setting_service_readability_enable", mp.service_readability_enable)
                .putBoolean("setting_service_evernote_enable", mp.service_evernote_enable)
                .putBoolean("setting_service_wiz_enable", mp.service_wiz_enable)
                .putBoolean("setting_service_wechat_enable", mp.service_wechat_enable)
                .putBoolean("setting_service_wechat_moment_enable", mp.service_wechat_moment_enable)
                .putStringSet("setting_service_installed_set", mp.service_installed_set)
                .putString("setting_audio_tts_engine", mp.audio_tts_engine)
                .putFloat("setting_audio_speed", mp.audio_speed)
                .putString("setting_audio_forward", mp.audio_forward)
                .putString("setting_audio_replay", mp.audio_replay)
                .putBoolean("setting_audio_exo", mp.audio_exo)
                .putBoolean("setting_audio_enable", mp.audio_enable)
                .putBoolean("setting_lab_face_detect", mp.lab_face_detect)
                .putBoolean("setting_lab_eink_special", mp.lab_eink_special)
                .putBoolean("setting_lab_video_preview", mp.lab_video_preview)
                .putBoolean("setting_lab_bbkey", mp.lab_bbkey)
                .putBoolean("setting_filter", mp.filter)
                .putBoolean("setting_ui_normal_launch", mp.ui_normal_launch)
                .putInt("setting_sync_value", mp.sync_value)
                .putStringSet("setting_provider_set", mp.provider_set)
                .putString("setting_provider_id", mp.provider_id)
                .apply();
    }

    /**
     * Loading first, when nothing is cached, also writes the repaired values back, so the raw read
     * below already reflects them. The result comes from SharedPreferences rather than the cached
     * object, and it is null when the key is absent or the store is unavailable.
     */
    public String getMainPreferencesStringValue(String key) {
        if (null == mp) {
            loadMainPreferences(true);
        }
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null == p) {
            return null;
        }
        return p.getString(key, null);
    }

    /**
     * Follows the same load-then-read order as the string getter. The result is never null: an
     * absent key or an unavailable store gives false.
     */
    public Boolean getMainPreferencesBooleanValue(String key) {
        if (null == mp) {
            loadMainPreferences(true);
        }
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null == p) {
            return false;
        }
        return p.getBoolean(key, false);
    }

    /**
     * The key is written first, then all settings are reloaded with load=false, and then the
     * shared fields are copied into the file. For example, saving "setting_sync_auto" as "60"
     * reloads sync_auto as "60" and writes "60" to the file. With load=true, the file's older
     * sync_auto would replace "60" before the copy, and the new value would be lost.
     */
    public void saveMainPreferences(String key, String value) {
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            p.edit().putString(key, value).apply();
        }
        loadMainPreferences(false);
        saveProviderPreferences();
    }

    /**
     * Same write, reload and file-copy order as the string overload, for float values.
     */
    public void saveMainPreferences(String key, float value) {
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            p.edit().putFloat(key, value).apply();
        }
        loadMainPreferences(false);
        saveProviderPreferences();
    }

    /**
     * Same order as the string overload. The Boolean is unboxed by putBoolean, so a null value
     * throws NullPointerException.
     */
    public void saveMainPreferences(String key, Boolean value) {
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            p.edit().putBoolean(key, value).apply();
        }
        loadMainPreferences(false);
        saveProviderPreferences();
    }

    /**
     * Same write, reload and file-copy order as the string overload, for int values.
     */
    public void saveMainPreferences(String key, int value) {
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            p.edit().putInt(key, value).apply();
        }
        loadMainPreferences(false);
        saveProviderPreferences();
    }

    /**
     * Same order as the string overload. A null set removes the key.
     */
    public void saveMainPreferences(String key, Set<String> value) {
        SharedPreferences p = core.getSharedPreferences("com.renvavel.feedme" + "_preferences",
                Context.MODE_PRIVATE);
        if (null != p) {
            p.edit().putStringSet(key, value).apply();
        }
        loadMainPreferences(false);
        saveProviderPreferences();
    }

    /**
     * 部分为共享配置
     */
    private void pp2mp(ProviderPreferences pp, MainPreferences mp) {
        // If either object is null, for example because the file is missing, the values read from
        // SharedPreferences are kept as they are.
        if (null == pp || null == mp) {
            return;
        }
        // These five fields are the only settings both stores share. A new shared setting needs a
        // matching line here and in mp2pp.
        mp.cache_path = pp.cache_path;
        mp.sync_auto = pp.sync_auto;
        mp.cache_path = pp.cache_path;
        mp.cache_readinglist = pp.cache_readinglist;
        mp.cache_starredlist = pp.cache_starredlist;
        mp.cache_retention = pp.cache_retention;
    }

    /**
     * The mirror of pp2mp, which fills the file object from the settings before it is saved. If
     * either object is null, nothing is copied.
     */
    private void mp2pp(MainPreferences mp, ProviderPreferences pp) {
        if (null == pp || null == mp) {
            return;
        }
        // The same five fields as in pp2mp, copied in the opposite direction. The file therefore
        // holds only sync_auto and the cache settings that are taken from the settings.
        pp.cache_path = mp.cache_path;
        pp.sync_auto = mp.sync_auto;
        pp.cache_path = mp.cache_path;
        pp.cache_readinglist = mp.cache_readinglist;
        pp.cache_starredlist = mp.cache_starredlist;
        pp.cache_retention = mp.cache_retention;
    }

}
