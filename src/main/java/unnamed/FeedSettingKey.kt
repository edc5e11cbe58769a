/*
 * Names the settings that FeedConfigEditor and FeedSettingsBuilder read and write on a config.
 * FeedSettingsBuilder offers most of them as on/off choices, and LAYOUT and MOBILIZER as lists.
 */
package unnamed

/**
 * The settings a feed or category config holds (see FeedConfig): sync, download images (A),
 * download the web page when syncing (A) or reading (B), podcasts, ...
 */
enum class FeedSettingKey {
    SYNC,
    IMAGE_A,
    WEB_A,
    WEB_B,
    PODCAST,
    OPEN_IN_BROWSER,
    SHOW_IMG_ALT,
    SHOW_ENCLOSURE_IMAGES,
    DECODE_HTML,
    NOTIFICATION,
    NEED_TRANSLATE,
    NEED_SUMMARY,
    LAYOUT,
    MOBILIZER,
}
