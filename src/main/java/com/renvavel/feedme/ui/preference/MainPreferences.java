/*
 * Holds a flat set of preference values and hands each one out through its own getter and setter;
 * region comments group them into sync, ui, control, cache, service and lab settings, with audio
 * values at the end. Every setter is a bare assignment with no checks, conversion or notification,
 * so whatever a caller passes, null included, is exactly what the matching getter returns later.
 * The only method with logic is getContentTypeLayout, which looks a key up in the
 * contentTypeLayouts map and tolerates that map never having been set. Apart from the static
 * constant, all state is per instance and nothing is synchronized, so callers that share one
 * instance across threads must coordinate access themselves.
 */
package com.renvavel.feedme.ui.preference;

import com.renvavel.feedme.lib.rss.bo.Entity;

import java.util.HashMap;
import java.util.Set;


/**
 * Final, so no subclass can change how the accessors behave. A new instance starts with empty text
 * in every String field except service_ai_provider, zero in the numeric fields, false in every
 * boolean except control_artdtl_enable_swipe, and null in the Set and HashMap fields.
 */
public final class MainPreferences extends Entity {
    /**
     * Static and final, so it belongs to the class rather than to any preference instance, and no
     * setter can change it.
     */
    public static final int $stable = 8;

    /**
     * Starts as empty text rather than null, so a fresh instance can be used in string calls
     * without a null check; that holds only until setProvider_id stores null.
     */
    private String provider_id = "";
    /**
     * These display flags start as false and change only through their setters; no flag here
     * depends on another.
     */
    private boolean account_info_show;
    private boolean playlist_show;
    private boolean tag_show;
    private boolean filter;
    private boolean view_filter_show;
    private boolean highlighter_show;

    // region sync
    private String sync_auto = "";
    /**
     * Stored as a raw int with no range or unit check: a fresh instance reports 0, and
     * setSync_value accepts negatives as well.
     */
    private int sync_value;
    /**
     * The sync flags are independent booleans, and nothing here enforces combinations between
     * them; for example, sync_proxy can be true while sync_proxy_host is still empty.
     */
    private boolean sync_wifi;
    private boolean sync_charging;
    private boolean sync_https;
    private boolean sync_proxy;
    /**
     * Host and port are separate fields. A fresh instance pairs an empty host with port 0, and no
     * check ties the two together or holds the port to the 0 to 65535 TCP range.
     */
    private String sync_proxy_host = "";
    private int sync_proxy_port;
    private boolean sync_when_launch;
    private String sync_instant = "";
    private String sync_mobilizer = "";
    /**
     * Modes and download choices are free-form strings rather than enums, so an unrecognised value
     * is stored as given, and any interpretation or fallback happens in the code that reads it.
     */
    private String sync_mode = "";
    private String sync_downloadimage = "";
    private String sync_downloadweb = "";
    private String sync_download_podcast = "";
    private boolean sync_confirm;
    private boolean sync_notification;
    /**
     * Its getter and setter sit near the end of the class, away from the other sync accessors, but
     * they read and write this field.
     */
    private boolean sync_notification_vibrate;
    private String sync_notification_sound = "";
    /**
     * A long, so it can hold values far beyond int range. It starts at 0 and changes only through
     * setSync_when_launch_timestamp; nothing here updates it when sync_when_launch changes.
     */
    private long sync_when_launch_timestamp;
    private boolean sync_anti_fgw;
    private boolean sync_connection_close;

    /**
     * Maps a content type key to a layout string. It starts null and stays null until
     * setContentTypeLayouts runs; getContentTypeLayout guards against that, while
     * getContentTypeLayouts returns it as is, null included.
     */
    private HashMap<String, String> contentTypeLayouts;

    /**
     * Returns null in three cases callers cannot tell apart: no map has been set, the map has no
     * entry for contentType, or the entry's value is null. A HashMap permits a null key, so
     * passing null looks up a null-keyed entry rather than throwing. Example: with the map holding
     * "video" mapped to "grid", a call with "video" gives "grid" and a call with "audio" gives
     * null.
     */
    public String getContentTypeLayout(String contentType) {
        return contentTypeLayouts != null ? contentTypeLayouts.get(contentType) : null;
    }
    // endregion

    // region ui
    private String ui_artlist_style = "";
    /**
     * Sizes, margins, paddings and line heights are plain ints with no bounds, so a fresh instance
     * reports 0 for each, and negative values are stored just as readily as positive ones.
     */
    private int ui_artlist_fontsize;
    private int ui_artlist_margin_horizontal;
    private int ui_artlist_margin_vertical;
    private int ui_artlist_padding_horizontal;
    private int ui_artlist_padding_vertical;
    /**
     * The field carries the Java deprecation marker, and its getter further down carries the
     * Kotlin one; setUi_artlist_padding carries neither. The horizontal and vertical padding
     * fields above are separate storage, and nothing here derives one from the other.
     */
    @Deprecated
    private int ui_artlist_padding;
    private int ui_artlist_line_height;
    private boolean ui_artlist_feed_color;
    private boolean ui_artlist_show_more_items;
    private boolean ui_artlist_layout_feed_favicon;
    private boolean ui_artlist_layout_author;
    private boolean ui_artlist_layout_thumbnail;
    private boolean ui_artlist_layout_summary;
    private boolean ui_artlist_automarkread;
    private boolean ui_artlist_markread_confirm;
    private String ui_artlist_markread_action = "";
    /**
     * An int rather than a boolean, so any number of states can be stored; nothing here restricts
     * the value, and its setter takes a parameter with a shorter name.
     */
    private int ui_artlist_need_translate;
    private boolean ui_artlist_always_show_refresh_tips;
    private int ui_artdtl_fontsize;
    private String ui_artdtl_downloadimage = "";
    private String ui_artdtl_downloadweb = "";
    private String ui_artdtl_downloadfont = "";
    private boolean ui_inner_browser_mobile_view;
    private int ui_artdtl_margin_horizontal;
    private int ui_artdtl_margin;
    private String ui_artdtl_font = "";
    private String ui_artdtl_align = "";
    private int ui_artdtl_padding;
    private int ui_artdtl_line_height;
    private boolean ui_artdtl_overflow;
    /**
     * Like ui_artlist_need_translate, these three are ints, not booleans; what each value means is
     * decided by the code that reads them, and a fresh instance reports 0 for each.
     */
    private int ui_decode_html;
    private int ui_show_img_alt;
    private int ui_show_enclosure_images;
    private String ui_artdtl_mobilizer = "";
    private boolean ui_mark_read_after_read;
    private boolean ui_artlist_open_in_browser;
    private boolean ui_accent_color_exact;
    private boolean ui_dynamic_color;
    private boolean ui_normal_launch;
    private boolean ui_artdtl_indent;
    private boolean ui_artdtl_indent_img;
    private boolean ui_show_toc;
    /**
     * ui_theme_type and ui_accent_color are ints kept beside the string fields ui_theme and
     * ui_accent further down. The class stores both forms independently and never updates one from
     * the other.
     */
    private int ui_theme_type;
    private int ui_accent_color;
    /**
     * Stored as text, so any conversion to numbers, and handling of the empty default or
     * unparsable input, falls to the code that reads them.
     */
    private String ui_layout_columns = "";
    private String ui_list_details_ratio = "";
    private String ui_language = "";
    private String ui_theme = "";
    private String ui_theme_light = "";
    private String ui_theme_dark = "";
    /**
     * ui_theme_auto_from and ui_theme_auto_to are independent strings: nothing here checks their
     * format or that one comes before the other.
     */
    private String ui_theme_auto_from = "";
    private String ui_theme_auto_to = "";
    private String ui_accent = "";
    private String ui_browser = "";
    private String ui_artlist_order = "";
    private boolean ui_show_summary;
    private boolean ui_show_readtime;
    private boolean ui_handedness;
    private String ui_immersive_nav = "";
    private boolean ui_layout_show_nav;
    private boolean ui_full_screen_playback;
    private String ui_immersive = "";
    private boolean ui_nav_keep_expanded;
    private boolean ui_hardware_accelerated;

    /**
     * Uses only the Kotlin deprecation annotation, with an empty message, so Kotlin callers get a
     * warning with no replacement hint while javac does not treat it as deprecated. The matching
     * setter is not marked, so writes still go through.
     */
    @kotlin.Deprecated(message = "")
    public String getUi_immersive_nav() {
        return ui_immersive_nav;
    }
    // endregion

    // region control
    private boolean control_volume;
    private boolean control_splitbar;
    private boolean control_swipe_back;
    /**
     * Declared in the control region although its name starts with audio; its accessors sit at the
     * end of the class, and like other flags it starts false.
     */
    private boolean audio_exo;
    private String control_flip_mode = "";
    /**
     * Kept as a string, so no numeric range is enforced, and any conversion belongs to the reader.
     */
    private String control_flip_percent = "";
    private String control_fast_act_left = "";
    private String control_fast_act_right = "";
    private String control_double_tap = "";
    /**
     * The only boolean given a starting value of true, so every new instance has this on while all
     * other flags are off.
     */
    private boolean control_artdtl_enable_swipe = true;
    private boolean control_open_image;
    private String control_artdtl_nav_panel = "";
    private boolean control_artdtl_nav_panel_show_guide;
    private String control_ptr = "";
    private String control_pull_up = "";
    // endregion

    @kotlin.Deprecated(message = "")
    public int getUi_artlist_padding() {
        return ui_artlist_padding;
    }

    // region cache
    private String cache_readinglist = "";
    private String cache_starredlist = "";
    private String cache_retention = "";
    // endregion

    // region service
    private Set<String> service_installed_set;
    /**
     * Also null until set; setProvider_set stores the caller's set itself, so any later change the
     * caller makes to that set is visible here.
     */
    private Set<String> provider_set;
    private String share_template = "";
    /**
     * Usernames, passwords, keys, URLs and prompts in this region are held as ordinary strings
     * with empty defaults, like other text fields, and this class applies no encoding or trimming
     * to them.
     */
    private String service_instapaper_username = "";
    private String service_instapaper_password = "";
    private String service_listen_notes_api_key = "";
    private String service_karakeep_api_base_url = "";
    private String service_karakeep_api_key = "";
    private String service_ai_type = "";
    private String service_ai_base_url = "";
    private String service_ai_key = "";
    private String service_ai_model = "";
    private String service_ai_prompt_summary = "";
    private String service_ai_prompt_translation = "";
    /**
     * These per-service enable flags are independent of the matching credential fields; a flag can
     * be true while its key or URL is still empty.
     */
    private boolean service_evernote_enable;
    private boolean service_wiz_enable;
    private boolean service_wechat_enable;
    private boolean service_wechat_moment_enable;
    private boolean service_readability_enable;
    private boolean service_instapaper_enable;
    private boolean service_listen_notes_enable;
    private boolean service_karakeep_enable;
    private boolean service_ai_enable;
    /**
     * Starts as "cloud" rather than empty, the only String field with a non-empty starting value;
     * setService_ai_provider can replace it with any text, including empty or null.
     */
    private String service_ai_provider = "cloud";
    /**
     * Null until setService_ai_local_backend runs, and that setter keeps the caller's map
     * instance, so key/value changes made through either reference are shared.
     */
    private HashMap<String, String> service_ai_local_backend;
    private String service_ai_local_model = "";
    // endregion

    // region lab
    private boolean lab_js_enable;
    private boolean lab_anti_accidental_touch;
    private boolean lab_video_preview;
    private boolean lab_eink_special;
    // endregion

    private boolean audio_enable;
    /**
     * A float that starts at 0.0f until setAudio_speed runs; no lower or upper bound is checked.
     */
    private float audio_speed;
    private boolean audio_skip_silence;
    private String audio_tts_engine = "";
    private String audio_forward = "";
    private String audio_replay = "";

    /**
     * Has no body of its own: Entity's no-arg constructor runs implicitly first, then the field
     * initializers above set the starting values.
     */
    public MainPreferences() {
    }

    /**
     * Returns "" on a fresh instance, or null if null was stored through the setter.
     */
    public String getProvider_id() {
        return provider_id;
    }

    public boolean getAccount_info_show() {
        return account_info_show;
    }

    public boolean getPlaylist_show() {
        return playlist_show;
    }

    public boolean getTag_show() {
        return tag_show;
    }

    public boolean getFilter() {
        return filter;
    }

    public boolean getView_filter_show() {
        return view_filter_show;
    }

    public boolean getHighlighter_show() {
        return highlighter_show;
    }

    public String getSync_auto() {
        return sync_auto;
    }

    public int getSync_value() {
        return sync_value;
    }

    public boolean getSync_wifi() {
        return sync_wifi;
    }

    public boolean getSync_charging() {
        return sync_charging;
    }

    public boolean getSync_https() {
        return sync_https;
    }

    public boolean getSync_proxy() {
        return sync_proxy;
    }

    public String getSync_proxy_host() {
        return sync_proxy_host;
    }

    /**
     * Returns 0 on a fresh instance; port 0 cannot be used as a target to connect to, so readers
     * must not assume a port has been chosen.
     */
    public int getSync_proxy_port() {
        return sync_proxy_port;
    }

    public boolean getSync_when_launch() {
        return sync_when_launch;
    }

    public String getSync_instant() {
        return sync_instant;
    }

    public String getSync_mobilizer() {
        return sync_mobilizer;
    }

    public String getSync_mode() {
        return sync_mode;
    }

    public String getSync_downloadimage() {
        return sync_downloadimage;
    }

    public String getSync_downloadweb() {
        return sync_downloadweb;
    }

    public String getSync_download_podcast() {
        return sync_download_podcast;
    }

    public boolean getSync_confirm() {
        return sync_confirm;
    }

    public boolean getSync_notification() {
        return sync_notification;
    }

    /**
     * Returns 0 until setSync_when_launch_timestamp has run.
     */
    public long getSync_when_launch_timestamp() {
        return sync_when_launch_timestamp;
    }

    public boolean getSync_anti_fgw() {
        return sync_anti_fgw;
    }

    public boolean getSync_connection_close() {
        return sync_connection_close;
    }

    public String getUi_artlist_style() {
        return ui_artlist_style;
    }

    public int getUi_artlist_fontsize() {
        return ui_artlist_fontsize;
    }

    public int getUi_artlist_margin_horizontal() {
        return ui_artlist_margin_horizontal;
    }

    public int getUi_artlist_margin_vertical() {
        return ui_artlist_margin_vertical;
    }

    public int getUi_artlist_padding_horizontal() {
        return ui_artlist_padding_horizontal;
    }

    public int getUi_artlist_padding_vertical() {
        return ui_artlist_padding_vertical;
    }

    public int getUi_artlist_line_height() {
        return ui_artlist_line_height;
    }

    public boolean getUi_artlist_feed_color() {
        return ui_artlist_feed_color;
    }

    public boolean getUi_artlist_show_more_items() {
        return ui_artlist_show_more_items;
    }

    public boolean getUi_artlist_layout_feed_favicon() {
        return ui_artlist_layout_feed_favicon;
    }

    public boolean getUi_artlist_layout_author() {
        return ui_artlist_layout_author;
    }

    public boolean getUi_artlist_layout_thumbnail() {
        return ui_artlist_layout_thumbnail;
    }

    public boolean getUi_artlist_layout_summary() {
        return ui_artlist_layout_summary;
    }

    public boolean getUi_artlist_automarkread() {
        return ui_artlist_automarkread;
    }

    public boolean getUi_artlist_markread_confirm() {
        return ui_artlist_markread_confirm;
    }

    public String getUi_artlist_markread_action() {
        return ui_artlist_markread_action;
    }

    public int getUi_artlist_need_translate() {
        return ui_artlist_need_translate;
    }

    public boolean getUi_artlist_always_show_refresh_tips() {
        return ui_artlist_always_show_refresh_tips;
    }

    public int getUi_artdtl_fontsize() {
        return ui_artdtl_fontsize;
    }

    public String getUi_artdtl_downloadimage() {
        return ui_artdtl_downloadimage;
    }

    public String getUi_artdtl_downloadweb() {
        return ui_artdtl_downloadweb;
    }

    public String getUi_artdtl_downloadfont() {
        return ui_artdtl_downloadfont;
    }

    public boolean getUi_inner_browser_mobile_view() {
        return ui_inner_browser_mobile_view;
    }

    /**
     * ui_artdtl_margin_horizontal and ui_artdtl_margin are separate fields with separate
     * accessors; setting one leaves the other unchanged.
     */
    public int getUi_artdtl_margin_horizontal() {
        return ui_artdtl_margin_horizontal;
    }

    public int getUi_artdtl_margin() {
        return ui_artdtl_margin;
    }

    public String getUi_artdtl_font() {
        return ui_artdtl_font;
    }

    public String getUi_artdtl_align() {
        return ui_artdtl_align;
    }

    public int getUi_artdtl_padding() {
        return ui_artdtl_padding;
    }

    public int getUi_artdtl_line_height() {
        return ui_artdtl_line_height;
    }

    public boolean getUi_artdtl_overflow() {
        return ui_artdtl_overflow;
    }

    public int getUi_decode_html() {
        return ui_decode_html;
    }

    public int getUi_show_img_alt() {
        return ui_show_img_alt;
    }

    public int getUi_show_enclosure_images() {
        return ui_show_enclosure_images;
    }

    public String getUi_artdtl_mobilizer() {
        return ui_artdtl_mobilizer;
    }

    public boolean getUi_mark_read_after_read() {
        return ui_mark_read_after_read;
    }

    public boolean getUi_artlist_open_in_browser() {
        return ui_artlist_open_in_browser;
    }

    public boolean getUi_accent_color_exact() {
        return ui_accent_color_exact;
    }

    public boolean getUi_dynamic_color() {
        return ui_dynamic_color;
    }

    public boolean getUi_normal_launch() {
        return ui_normal_launch;
    }

    public boolean getUi_artdtl_indent() {
        return ui_artdtl_indent;
    }

    public boolean getUi_artdtl_indent_img() {
        return ui_artdtl_indent_img;
    }

    public boolean getUi_show_toc() {
        return ui_show_toc;
    }

    public int getUi_theme_type() {
        return ui_theme_type;
    }

    public int getUi_accent_color() {
        return ui_accent_color;
    }

    public String getUi_layout_columns() {
        return ui_layout_columns;
    }

    public String getUi_list_details_ratio() {
        return ui_list_details_ratio;
    }

    public String getUi_language() {
        return ui_language;
    }

    public String getUi_theme() {
        return ui_theme;
    }

    public String getUi_theme_light() {
        return ui_theme_light;
    }

    public String getUi_theme_dark() {
        return ui_theme_dark;
    }

    public String getUi_theme_auto_from() {
        return ui_theme_auto_from;
    }

    public String getUi_theme_auto_to() {
        return ui_theme_auto_to;
    }

    public String getUi_accent() {
        return ui_accent;
    }

    public String getUi_browser() {
        return ui_browser;
    }

    public String getUi_artlist_order() {
        return ui_artlist_order;
    }

    public boolean getUi_show_summary() {
        return ui_show_summary;
    }

    public boolean getUi_show_readtime() {
        return ui_show_readtime;
    }

    public boolean getUi_handedness() {
        return ui_handedness;
    }

    public boolean getUi_layout_show_nav() {
        return ui_layout_show_nav;
    }

    public boolean getUi_full_screen_playback() {
        return ui_full_screen_playback;
    }

    public String getUi_immersive() {
        return ui_immersive;
    }

    public boolean getUi_nav_keep_expanded() {
        return ui_nav_keep_expanded;
    }

    public boolean getUi_hardware_accelerated() {
        return ui_hardware_accelerated;
    }

    public boolean getControl_volume() {
        return control_volume;
    }

    public boolean getControl_splitbar() {
        return control_splitbar;
    }

    public String getControl_flip_mode() {
        return control_flip_mode;
    }

    public String getControl_flip_percent() {
        return control_flip_percent;
    }

    public String getControl_fast_act_left() {
        return control_fast_act_left;
    }

    public String getControl_fast_act_right() {
        return control_fast_act_right;
    }

    public String getControl_double_tap() {
        return control_double_tap;
    }

    /**
     * Returns true on a fresh instance, because the field initializer sets it.
     */
    public boolean getControl_artdtl_enable_swipe() {
        return control_artdtl_enable_swipe;
    }

    public boolean getControl_open_image() {
        return control_open_image;
    }

    public String getControl_artdtl_nav_panel() {
        return control_artdtl_nav_panel;
    }

    public boolean getControl_artdtl_nav_panel_show_guide() {
        return control_artdtl_nav_panel_show_guide;
    }

    public String getControl_ptr() {
        return control_ptr;
    }

    public String getControl_pull_up() {
        return control_pull_up;
    }

    public String getCache_readinglist() {
        return cache_readinglist;
    }

    public String getCache_starredlist() {
        return cache_starredlist;
    }

    public String getCache_retention() {
        return cache_retention;
    }

    /**
     * Returns the stored set itself, not a copy, and null when it was never set.
     */
    public Set<String> getService_installed_set() {
        return service_installed_set;
    }

    public Set<String> getProvider_set() {
        return provider_set;
    }

    public String getShare_template() {
        return share_template;
    }

    public String getService_instapaper_username() {
        return service_instapaper_username;
    }

    public String getService_instapaper_password() {
        return service_instapaper_password;
    }

    public String getService_listen_notes_api_key() {
        return service_listen_notes_api_key;
    }

    public String getService_karakeep_api_base_url() {
        return service_karakeep_api_base_url;
    }

    public String getService_karakeep_api_key() {
        return service_karakeep_api_key;
    }

    public String getService_ai_type() {
        return service_ai_type;
    }

    public String getService_ai_base_url() {
        return service_ai_base_url;
    }

    public String getService_ai_key() {
        return service_ai_key;
    }

    public String getService_ai_model() {
        return service_ai_model;
    }

    public String getService_ai_prompt_summary() {
        return service_ai_prompt_summary;
    }

    public String getService_ai_prompt_translation() {
        return service_ai_prompt_translation;
    }

    public boolean getService_evernote_enable() {
        return service_evernote_enable;
    }

    public boolean getService_wiz_enable() {
        return service_wiz_enable;
    }

    public boolean getService_wechat_enable() {
        return service_wechat_enable;
    }

    public boolean getService_wechat_moment_enable() {
        return service_wechat_moment_enable;
    }

    public boolean getService_readability_enable() {
        return service_readability_enable;
    }

    public boolean getService_instapaper_enable() {
        return service_instapaper_enable;
    }

    public boolean getService_listen_notes_enable() {
        return service_listen_notes_enable;
    }

    public boolean getService_karakeep_enable() {
        return service_karakeep_enable;
    }

    public boolean getService_ai_enable() {
        return service_ai_enable;
    }

    /**
     * Returns "cloud" until the setter replaces it.
     */
    public String getService_ai_provider() {
        return service_ai_provider;
    }

    /**
     * Returns the stored map itself, null when never set, so a put on the result changes what
     * later calls see.
     */
    public HashMap<String, String> getService_ai_local_backend() {
        return service_ai_local_backend;
    }

    public String getService_ai_local_model() {
        return service_ai_local_model;
    }

    public boolean getLab_js_enable() {
        return lab_js_enable;
    }

    public boolean getLab_video_preview() {
        return lab_video_preview;
    }

    public boolean getLab_anti_accidental_touch() {
        return lab_anti_accidental_touch;
    }

    /**
     * Reads the field through this, which behaves exactly like the bare field reads in the other
     * getters.
     */
    public boolean getLab_eink_special() {
        return this.lab_eink_special;
    }

    public boolean getAudio_enable() {
        return audio_enable;
    }

    /**
     * Returns the float as stored; a fresh instance gives 0.0f.
     */
    public float getAudio_speed() {
        return audio_speed;
    }

    public boolean getAudio_skip_silence() {
        return audio_skip_silence;
    }

    public String getAudio_tts_engine() {
        return audio_tts_engine;
    }

    public String getAudio_forward() {
        return audio_forward;
    }

    public String getAudio_replay() {
        return audio_replay;
    }

    /**
     * Returns the same map that getContentTypeLayout reads, so a put on the result changes later
     * lookups; null when unset.
     */
    public HashMap<String, String> getContentTypeLayouts() {
        return contentTypeLayouts;
    }

    /**
     * No null or blank check: storing null here makes getProvider_id return null instead of the
     * empty default.
     */
    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setAccount_info_show(boolean account_info_show) {
        this.account_info_show = account_info_show;
    }

    public void setPlaylist_show(boolean playlist_show) {
        this.playlist_show = playlist_show;
    }

    public void setTag_show(boolean tag_show) {
        this.tag_show = tag_show;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public void setView_filter_show(boolean view_filter_show) {
        this.view_filter_show = view_filter_show;
    }

    public void setHighlighter_show(boolean highlighter_show) {
        this.highlighter_show = highlighter_show;
    }

    public void setSync_auto(String sync_auto) {
        this.sync_auto = sync_auto;
    }

    public void setSync_value(int sync_value) {
        this.sync_value = sync_value;
    }

    public void setSync_wifi(boolean sync_wifi) {
        this.sync_wifi = sync_wifi;
    }

    public void setSync_charging(boolean sync_charging) {
        this.sync_charging = sync_charging;
    }

    public void setSync_https(boolean sync_https) {
        this.sync_https = sync_https;
    }

    public void setSync_proxy(boolean sync_proxy) {
        this.sync_proxy = sync_proxy;
    }

    public void setSync_proxy_host(String sync_proxy_host) {
        this.sync_proxy_host = sync_proxy_host;
    }

    /**
     * Accepts any int, including negatives and values above 65535.
     */
    public void setSync_proxy_port(int sync_proxy_port) {
        this.sync_proxy_port = sync_proxy_port;
    }

    public void setSync_when_launch(boolean sync_when_launch) {
        this.sync_when_launch = sync_when_launch;
    }

    public void setSync_instant(String sync_instant) {
        this.sync_instant = sync_instant;
    }

    public void setSync_mobilizer(String sync_mobilizer) {
        this.sync_mobilizer = sync_mobilizer;
    }

    public void setSync_mode(String sync_mode) {
        this.sync_mode = sync_mode;
    }

    public void setSync_downloadimage(String sync_downloadimage) {
        this.sync_downloadimage = sync_downloadimage;
    }

    public void setSync_downloadweb(String sync_downloadweb) {
        this.sync_downloadweb = sync_downloadweb;
    }

    public void setSync_download_podcast(String sync_download_podcast) {
        this.sync_download_podcast = sync_download_podcast;
    }

    public void setSync_confirm(boolean sync_confirm) {
        this.sync_confirm = sync_confirm;
    }

    public void setSync_notification(boolean sync_notification) {
        this.sync_notification = sync_notification;
    }

    /**
     * Overwrites the stored value with any long, and nothing here compares it to the previous one.
     */
    public void setSync_when_launch_timestamp(long sync_when_launch_timestamp) {
        this.sync_when_launch_timestamp = sync_when_launch_timestamp;
    }

    public void setSync_anti_fgw(boolean sync_anti_fgw) {
        this.sync_anti_fgw = sync_anti_fgw;
    }

    public void setSync_connection_close(boolean sync_connection_close) {
        this.sync_connection_close = sync_connection_close;
    }

    public void setUi_artlist_style(String ui_artlist_style) {
        this.ui_artlist_style = ui_artlist_style;
    }

    public void setUi_artlist_fontsize(int ui_artlist_fontsize) {
        this.ui_artlist_fontsize = ui_artlist_fontsize;
    }

    public void setUi_artlist_margin_horizontal(int ui_artlist_margin_horizontal) {
        this.ui_artlist_margin_horizontal = ui_artlist_margin_horizontal;
    }

    public void setUi_artlist_margin_vertical(int ui_artlist_margin_vertical) {
        this.ui_artlist_margin_vertical = ui_artlist_margin_vertical;
    }

    public void setUi_artlist_padding_horizontal(int ui_artlist_padding_horizontal) {
        this.ui_artlist_padding_horizontal = ui_artlist_padding_horizontal;
    }

    public void setUi_artlist_padding_vertical(int ui_artlist_padding_vertical) {
        this.ui_artlist_padding_vertical = ui_artlist_padding_vertical;
    }

    /**
     * Not deprecated itself, so callers can keep writing the deprecated field; the value
     * round-trips unchanged, for example setting 12 makes getUi_artlist_padding return 12, and
     * neither the horizontal nor the vertical padding changes.
     */
    public void setUi_artlist_padding(int ui_artlist_padding) {
        this.ui_artlist_padding = ui_artlist_padding;
    }

    public void setUi_artlist_line_height(int ui_artlist_line_height) {
        this.ui_artlist_line_height = ui_artlist_line_height;
    }

    public void setUi_artlist_feed_color(boolean ui_artlist_feed_color) {
        this.ui_artlist_feed_color = ui_artlist_feed_color;
    }

    public void setUi_artlist_show_more_items(boolean ui_artlist_show_more_items) {
        this.ui_artlist_show_more_items = ui_artlist_show_more_items;
    }

    public void setUi_artlist_layout_feed_favicon(boolean ui_artlist_layout_feed_favicon) {
        this.ui_artlist_layout_feed_favicon = ui_artlist_layout_feed_favicon;
    }

    public void setUi_artlist_layout_author(boolean ui_artlist_layout_author) {
        this.ui_artlist_layout_author = ui_artlist_layout_author;
    }

    public void setUi_artlist_layout_thumbnail(boolean ui_artlist_layout_thumbnail) {
        this.ui_artlist_layout_thumbnail = ui_artlist_layout_thumbnail;
    }

    public void setUi_artlist_layout_summary(boolean ui_artlist_layout_summary) {
        this.ui_artlist_layout_summary = ui_artlist_layout_summary;
    }

    public void setUi_artlist_automarkread(boolean ui_artlist_automarkread) {
        this.ui_artlist_automarkread = ui_artlist_automarkread;
    }

    public void setUi_artlist_markread_confirm(boolean ui_artlist_markread_confirm) {
        this.ui_artlist_markread_confirm = ui_artlist_markread_confirm;
    }

    public void setUi_artlist_markread_action(String ui_artlist_markread_action) {
        this.ui_artlist_markread_action = ui_artlist_markread_action;
    }

    /**
     * The parameter name differs from the field, but the field written is
     * ui_artlist_need_translate, read by getUi_artlist_need_translate.
     */
    public void setUi_artlist_need_translate(int ui_artlist_translate) {
        this.ui_artlist_need_translate = ui_artlist_translate;
    }

    /**
     * The parameter is named differently, but the value lands in
     * ui_artlist_always_show_refresh_tips.
     */
    public void setUi_artlist_always_show_refresh_tips(boolean ui_artlist_always_refresh) {
        this.ui_artlist_always_show_refresh_tips = ui_artlist_always_refresh;
    }

    public void setUi_artdtl_fontsize(int ui_artdtl_fontsize) {
        this.ui_artdtl_fontsize = ui_artdtl_fontsize;
    }

    public void setUi_artdtl_downloadimage(String ui_artdtl_downloadimage) {
        this.ui_artdtl_downloadimage = ui_artdtl_downloadimage;
    }

    public void setUi_artdtl_downloadweb(String ui_artdtl_downloadweb) {
        this.ui_artdtl_downloadweb = ui_artdtl_downloadweb;
    }

    public void setUi_artdtl_downloadfont(String ui_artdtl_downloadfont) {
        this.ui_artdtl_downloadfont = ui_artdtl_downloadfont;
    }

    public void setUi_inner_browser_mobile_view(boolean ui_inner_browser_mobile_view) {
        this.ui_inner_browser_mobile_view = ui_inner_browser_mobile_view;
    }

    public void setUi_artdtl_margin_horizontal(int ui_artdtl_margin_horizontal) {
        this.ui_artdtl_margin_horizontal = ui_artdtl_margin_horizontal;
    }

    public void setUi_artdtl_margin(int ui_artdtl_margin) {
        this.ui_artdtl_margin = ui_artdtl_margin;
    }

    public void setUi_artdtl_font(String ui_artdtl_font) {
        this.ui_artdtl_font = ui_artdtl_font;
    }

    public void setUi_artdtl_align(String ui_artdtl_align) {
        this.ui_artdtl_align = ui_artdtl_align;
    }

    public void setUi_artdtl_padding(int ui_artdtl_padding) {
        this.ui_artdtl_padding = ui_artdtl_padding;
    }

    public void setUi_artdtl_line_height(int ui_artdtl_line_height) {
        this.ui_artdtl_line_height = ui_artdtl_line_height;
    }

    public void setUi_artdtl_overflow(boolean ui_artdtl_overflow) {
        this.ui_artdtl_overflow = ui_artdtl_overflow;
    }

    public void setUi_decode_html(int ui_decode_html) {
        this.ui_decode_html = ui_decode_html;
    }

    public void setUi_show_img_alt(int ui_show_img_alt) {
        this.ui_show_img_alt = ui_show_img_alt;
    }

    public void setUi_show_enclosure_images(int ui_show_enclosure_images) {
        this.ui_show_enclosure_images = ui_show_enclosure_images;
    }

    public void setUi_artdtl_mobilizer(String ui_artdtl_mobilizer) {
        this.ui_artdtl_mobilizer = ui_artdtl_mobilizer;
    }

    public void setUi_mark_read_after_read(boolean ui_mark_read_after_read) {
        this.ui_mark_read_after_read = ui_mark_read_after_read;
    }

    public void setUi_artlist_open_in_browser(boolean ui_artlist_open_in_browser) {
        this.ui_artlist_open_in_browser = ui_artlist_open_in_browser;
    }

    public void setUi_accent_color_exact(boolean ui_accent_color_exact) {
        this.ui_accent_color_exact = ui_accent_color_exact;
    }

    public void setUi_dynamic_color(boolean ui_dynamic_color) {
        this.ui_dynamic_color = ui_dynamic_color;
    }

    public void setUi_normal_launch(boolean ui_normal_launch) {
        this.ui_normal_launch = ui_normal_launch;
    }

    public void setUi_artdtl_indent(boolean ui_artdtl_indent) {
        this.ui_artdtl_indent = ui_artdtl_indent;
    }

    public void setUi_artdtl_indent_img(boolean ui_artdtl_indent_img) {
        this.ui_artdtl_indent_img = ui_artdtl_indent_img;
    }

    public void setUi_show_toc(boolean ui_show_toc) {
        this.ui_show_toc = ui_show_toc;
    }

    public void setUi_theme_type(int ui_theme_type) {
        this.ui_theme_type = ui_theme_type;
    }

    public void setUi_accent_color(int ui_accent_color) {
        this.ui_accent_color = ui_accent_color;
    }

    public void setUi_layout_columns(String ui_layout_columns) {
        this.ui_layout_columns = ui_layout_columns;
    }

    public void setUi_list_details_ratio(String ui_list_details_ratio) {
        this.ui_list_details_ratio = ui_list_details_ratio;
    }

    public void setUi_language(String ui_language) {
        this.ui_language = ui_language;
    }

    public void setUi_theme(String ui_theme) {
        this.ui_theme = ui_theme;
    }

    public void setUi_theme_light(String ui_theme_light) {
        this.ui_theme_light = ui_theme_light;
    }

    public void setUi_theme_dark(String ui_theme_dark) {
        this.ui_theme_dark = ui_theme_dark;
    }

    public void setUi_theme_auto_from(String ui_theme_auto_from) {
        this.ui_theme_auto_from = ui_theme_auto_from;
    }

    public void setUi_theme_auto_to(String ui_theme_auto_to) {
        this.ui_theme_auto_to = ui_theme_auto_to;
    }

    public void setUi_accent(String ui_accent) {
        this.ui_accent = ui_accent;
    }

    public void setUi_browser(String ui_browser) {
        this.ui_browser = ui_browser;
    }

    public void setUi_artlist_order(String ui_artlist_order) {
        this.ui_artlist_order = ui_artlist_order;
    }

    /**
     * The parameter name carries an extra word, but the field written is ui_show_summary.
     */
    public void setUi_show_summary(boolean ui_article_show_summary) {
        this.ui_show_summary = ui_article_show_summary;
    }

    /**
     * Likewise writes ui_show_readtime despite the longer parameter name.
     */
    public void setUi_show_readtime(boolean ui_article_show_readtime) {
        this.ui_show_readtime = ui_article_show_readtime;
    }

    public void setUi_handedness(boolean ui_handedness) {
        this.ui_handedness = ui_handedness;
    }

    public void setUi_layout_show_nav(boolean ui_layout_show_nav) {
        this.ui_layout_show_nav = ui_layout_show_nav;
    }

    public void setUi_full_screen_playback(boolean ui_full_screen_playback) {
        this.ui_full_screen_playback = ui_full_screen_playback;
    }

    public void setUi_immersive(String ui_immersive) {
        this.ui_immersive = ui_immersive;
    }

    /**
     * Writes the field behind the Kotlin-deprecated getter; the setter itself carries no
     * deprecation marker.
     */
    public void setUi_immersive_nav(String ui_immersive_nav) {
        this.ui_immersive_nav = ui_immersive_nav;
    }

    public void setUi_nav_keep_expanded(boolean ui_nav_keep_expanded) {
        this.ui_nav_keep_expanded = ui_nav_keep_expanded;
    }

    public void setUi_hardware_accelerated(boolean ui_hardware_accelerated) {
        this.ui_hardware_accelerated = ui_hardware_accelerated;
    }

    public void setControl_volume(boolean control_volume) {
        this.control_volume = control_volume;
    }

    public void setControl_splitbar(boolean control_splitbar) {
        this.control_splitbar = control_splitbar;
    }

    public void setControl_flip_mode(String control_flip_mode) {
        this.control_flip_mode = control_flip_mode;
    }

    public void setControl_flip_percent(String control_flip_percent) {
        this.control_flip_percent = control_flip_percent;
    }

    public void setControl_fast_act_left(String control_fast_act_left) {
        this.control_fast_act_left = control_fast_act_left;
    }

    public void setControl_fast_act_right(String control_fast_act_right) {
        this.control_fast_act_right = control_fast_act_right;
    }

    public void setControl_double_tap(String control_double_tap) {
        this.control_double_tap = control_double_tap;
    }

    /**
     * Passing false is the only way this flag goes off, since every instance starts with it on.
     */
    public void setControl_artdtl_enable_swipe(boolean control_artdtl_enable_swipe) {
        this.control_artdtl_enable_swipe = control_artdtl_enable_swipe;
    }

    public void setControl_open_image(boolean control_open_image) {
        this.control_open_image = control_open_image;
    }

    public void setControl_artdtl_nav_panel(String control_artdtl_nav_panel) {
        this.control_artdtl_nav_panel = control_artdtl_nav_panel;
    }

    public void setControl_artdtl_nav_panel_show_guide(boolean control_artdtl_nav_panel_show_guide) {
        this.control_artdtl_nav_panel_show_guide = control_artdtl_nav_panel_show_guide;
    }

    public void setControl_ptr(String control_ptr) {
        this.control_ptr = control_ptr;
    }

    public void setControl_pull_up(String control_pull_up) {
        this.control_pull_up = control_pull_up;
    }

    public void setCache_readinglist(String cache_readinglist) {
        this.cache_readinglist = cache_readinglist;
    }

    public void setCache_starredlist(String cache_starredlist) {
        this.cache_starredlist = cache_starredlist;
    }

    public void setCache_retention(String cache_retention) {
        this.cache_retention = cache_retention;
    }

    /**
     * Keeps the caller's set instance rather than copying it, so later changes by the caller are
     * visible here; null is accepted and restores the starting state.
     */
    public void setService_installed_set(Set<String> set) {
        this.service_installed_set = set;
    }

    /**
     * Same storage rule as setService_installed_set: the given instance is kept, and null is
     * allowed.
     */
    public void setProvider_set(Set<String> set) {
        this.provider_set = set;
    }

    public void setShare_template(String share_template) {
        this.share_template = share_template;
    }

    public void setService_instapaper_username(String service_instapaper_username) {
        this.service_instapaper_username = service_instapaper_username;
    }

    /**
     * Stores the text as given, with no trimming, encoding or empty check.
     */
    public void setService_instapaper_password(String service_instapaper_password) {
        this.service_instapaper_password = service_instapaper_password;
    }

    public void setService_listen_notes_api_key(String service_listen_notes_api_key) {
        this.service_listen_notes_api_key = service_listen_notes_api_key;
    }

    public void setService_karakeep_api_base_url(String service_karakeep_api_base_url) {
        this.service_karakeep_api_base_url = service_karakeep_api_base_url;
    }

    public void setService_karakeep_api_key(String service_karakeep_api_key) {
        this.service_karakeep_api_key = service_karakeep_api_key;
    }

    public void setService_ai_type(String service_ai_type) {
        this.service_ai_type = service_ai_type;
    }

    public void setService_ai_base_url(String service_ai_base_url) {
        this.service_ai_base_url = service_ai_base_url;
    }

    public void setService_ai_key(String service_ai_key) {
        this.service_ai_key = service_ai_key;
    }

    public void setService_ai_model(String service_ai_model) {
        this.service_ai_model = service_ai_model;
    }

    public void setService_ai_prompt_summary(String service_ai_prompt_summary) {
        this.service_ai_prompt_summary = service_ai_prompt_summary;
    }

    public void setService_ai_prompt_translation(String service_ai_prompt_translation) {
        this.service_ai_prompt_translation = service_ai_prompt_translation;
    }

    public void setService_evernote_enable(boolean service_evernote_enable) {
        this.service_evernote_enable = service_evernote_enable;
    }

    public void setService_wiz_enable(boolean service_wiz_enable) {
        this.service_wiz_enable = service_wiz_enable;
    }

    public void setService_wechat_enable(boolean service_wechat_enable) {
        this.service_wechat_enable = service_wechat_enable;
    }

    public void setService_wechat_moment_enable(boolean service_wechat_moment_enable) {
        this.service_wechat_moment_enable = service_wechat_moment_enable;
    }

    public void setService_readability_enable(boolean service_readability_enable) {
        this.service_readability_enable = service_readability_enable;
    }

    public void setService_instapaper_enable(boolean service_instapaper_enable) {
        this.service_instapaper_enable = service_instapaper_enable;
    }

    public void setService_listen_notes_enable(boolean service_listen_notes_enable) {
        this.service_listen_notes_enable = service_listen_notes_enable;
    }

    public void setService_karakeep_enable(boolean service_karakeep_enable) {
        this.service_karakeep_enable = service_karakeep_enable;
    }

    public void setService_ai_enable(boolean service_ai_enable) {
        this.service_ai_enable = service_ai_enable;
    }

    /**
     * Replaces the "cloud" starting value; any string, empty or null, is stored as is.
     */
    public void setService_ai_provider(String service_ai_provider) {
        this.service_ai_provider = service_ai_provider;
    }

    /**
     * Keeps the caller's map rather than a copy; null is accepted and brings back the starting
     * state.
     */
    public void setService_ai_local_backend(HashMap<String, String> service_ai_local_backend) {
        this.service_ai_local_backend = service_ai_local_backend;
    }

    public void setService_ai_local_model(String service_ai_local_model) {
        this.service_ai_local_model = service_ai_local_model;
    }

    public void setLab_js_enable(boolean lab_js_enable) {
        this.lab_js_enable = lab_js_enable;
    }

    public void setLab_video_preview(boolean lab_video_preview) {
        this.lab_video_preview = lab_video_preview;
    }

    public void setLab_anti_accidental_touch(boolean lab_anti_accidental_touch) {
        this.lab_anti_accidental_touch = lab_anti_accidental_touch;
    }

    public void setLab_eink_special(boolean lab_eink_special) {
        this.lab_eink_special = lab_eink_special;
    }

    public void setAudio_enable(boolean audio_enable) {
        this.audio_enable = audio_enable;
    }

    /**
     * Stores any float, including 0, negatives and NaN, without clamping.
     */
    public void setAudio_speed(float audio_speed) {
        this.audio_speed = audio_speed;
    }

    public void setAudio_skip_silence(boolean audio_skip_silence) {
        this.audio_skip_silence = audio_skip_silence;
    }

    public void setAudio_tts_engine(String audio_tts_engine) {
        this.audio_tts_engine = audio_tts_engine;
    }

    public void setAudio_forward(String audio_forward) {
        this.audio_forward = audio_forward;
    }

    public void setAudio_replay(String audio_replay) {
        this.audio_replay = audio_replay;
    }

    /**
     * Replaces the whole map rather than merging into it; passing null makes getContentTypeLayout
     * return null for every key.
     */
    public void setContentTypeLayouts(HashMap<String, String> contentTypeLayouts) {
        this.contentTypeLayouts = contentTypeLayouts;
    }

    /**
     * Sits apart from the other sync accessors but reads the sync_notification_vibrate field
     * declared in the sync region; it returns false until the setter below runs.
     */
    public boolean getSync_notification_vibrate() {
        return sync_notification_vibrate;
    }

    public void setSync_notification_vibrate(boolean sync_notification_vibrate) {
        this.sync_notification_vibrate = sync_notification_vibrate;
    }

    /**
     * Returns "" on a fresh instance, or null if null was stored.
     */
    public String getSync_notification_sound() {
        return sync_notification_sound;
    }

    public void setSync_notification_sound(String sync_notification_sound) {
        this.sync_notification_sound = sync_notification_sound;
    }

    /**
     * Reads a control flag that starts false; these accessors come after the audio and layout ones
     * but read the field declared in the control region.
     */
    public boolean getControl_swipe_back() {
        return control_swipe_back;
    }

    public void setControl_swipe_back(boolean control_swipe_back) {
        this.control_swipe_back = control_swipe_back;
    }

    /**
     * Returns false until setAudio_exo stores true.
     */
    public boolean getAudio_exo() {
        return audio_exo;
    }

    /**
     * A plain assignment like every other setter here, and the last accessor in the class.
     */
    public void setAudio_exo(boolean audio_exo) {
        this.audio_exo = audio_exo;
    }
}
