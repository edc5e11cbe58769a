package unnamed

/**
 * One setting of a feed config as the subscription detail offers it: its title, the labels of
 * its choices ([entries]) and their values, a tip to show, or why it can't be changed now.
 */
sealed class SettingItem(
    val key: FeedSettingKey,
    val titleRes: Int,
    val entries: Array<String>,
    val tipRes: Int?,
    val disabledRes: Int?,
)

/** A setting with number values (-1 unset, 0 off, 1 on). */
class IndexedChoice(
    key: FeedSettingKey,
    titleRes: Int,
    entries: Array<String>,
    val values: IntArray,
    tipRes: Int? = null,
    disabledRes: Int? = null,
) : SettingItem(key, titleRes, entries, tipRes, disabledRes)

/** A setting with text values (null unset). */
class StringChoice(
    key: FeedSettingKey,
    titleRes: Int,
    entries: Array<String>,
    val values: Array<String?>,
    tipRes: Int? = null,
    disabledRes: Int? = null,
) : SettingItem(key, titleRes, entries, tipRes, disabledRes)
