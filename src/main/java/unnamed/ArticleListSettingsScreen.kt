/*
 * Builds the article-list "View" bottom sheet and sends every change the user makes back to stored
 * preferences and to the open articles fragment. ViewForListBottomSheet reads the current
 * preferences and resource arrays, wraps the persistence helpers in plain lambdas, and hands both
 * values and callbacks to ViewForListContent. ViewForListContent only draws the controls and keeps
 * local switch state. The private helpers at the bottom each compare the new value with the stored
 * one, save it through core, and then ask the fragment to reload, refresh or patch its list state.
 * Font changes may first need a downloaded typeface, which is requested on a dedicated background
 * thread.
 */
package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.provider.FontsContractCompat
import com.renvavel.feedme.R
import com.renvavel.feedme.FeedUtils as StringHelper
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.font.FontManager
import com.renvavel.feedme.font.FontUtil
import com.renvavel.feedme.ui.articles.ArticlesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ViewForListBottomSheet(
    core: Core,
    fragment: ArticlesFragment,
    onDismiss: () -> Unit
) {
    // The hosting activity must be a WindowHost, because the `as` cast throws for any other
    // activity type.
    val activity = LocalActivity.current as WindowHost
    val context = LocalContext.current
    // Keyed on activity and core, so the same dialog instance is reused across recompositions for
    // as long as both stay the same.
    val loadingDialog = remember(activity, core) { LoadingDialog(activity, core) }
    // fonts are requested on their own background thread
    val fontThread = remember { HandlerThread("fonts").apply { start() } }
    // The handler is bound to the font thread's looper and remembered with that thread, so
    // recomposition never creates a second thread or handler.
    val fontHandler = remember(fontThread) { Handler(fontThread.looper) }
    // Keyed on Unit, the effect is set up once; quitting the looper on dispose stops the thread
    // when the sheet leaves composition instead of leaving it running.
    DisposableEffect(Unit) {
        onDispose { fontThread.quit() }
    }
    // Each label array and its value array are parallel: the label at index i is shown and the
    // value at the same index is stored.
    val itemsOrderLabels = context.resources.getStringArray(R.array.entries_list_setting_ui_artlist_order)
    val itemsOrderValues = context.resources.getStringArray(R.array.entriesvalue_list_setting_ui_artlist_order)
    val itemsLayoutLabels = context.resources.getStringArray(R.array.entries_list_setting_content_type)
    val itemsLayoutValues = context.resources.getStringArray(R.array.entriesvalue_list_setting_content_type)
    val fontNames = core.fontManager.fontNames
    val listSettingsScope = rememberCoroutineScope()
    val editable = core.mainPreferences
    // The index is found in the value array but later used to index the label array, so it relies
    // on both arrays having the same order and length.
    val currentOrder = indexOfEntryValue(core, R.array.entriesvalue_list_setting_ui_artlist_order, editable.ui_artlist_order)
    // These lambdas capture core, activity, fragment and the handler, so ViewForListContent
    // receives only plain callbacks and never touches core itself.
    val selectFont: (String, Typeface?) -> Unit = { name, typeface -> onFontSelected(core, activity, name, typeface) }
    val applyFont: (String) -> Unit = { name -> loadFont(selectFont, loadingDialog, activity, fontHandler, name) }
    val readLayoutStyle: () -> String = { currentLayoutStyle(core) }
    val selectLayoutStyle: (String) -> Boolean = { value -> currentLayoutStyleSelect(core, value) }
    val applyOrder: (String) -> Unit = { value -> onOrderChanged(core, fragment, value) }
    val applyPreference: (String, Int) -> Unit = { key, value -> onPreferenceChanged(core, fragment, key, value) }
    // Read once per composition, either from the global list style or from the current feed's or
    // category's config; see currentLayoutStyle.
    val contentType = readLayoutStyle()
    val currentLayout = indexOfEntryValue(core, R.array.entriesvalue_list_setting_content_type, contentType)
    val currentFont = indexOfEntry(core, fontNames, core.mainPreferences.ui_artdtl_font)
    // When no layout is stored for this content type, the default layout for that type is used, so
    // layoutValue is never null.
    val layout = core.mainPreferences.getContentTypeLayout(contentType) ?: ContentTypeLayouts.defaultLayout(contentType)
    DropdownTitle(stringResource(R.string.ui_view), onDismiss) {
        val prefs = core.mainPreferences
        ViewForListContent(
            orderLabels = itemsOrderLabels,
            orderValues = itemsOrderValues,
            layoutLabels = itemsLayoutLabels,
            layoutValues = itemsLayoutValues,
            fontNames = fontNames,
            orderIndex = currentOrder,
            layoutIndex = currentLayout,
            fontIndex = currentFont,
            uiFontSize = prefs.ui_artlist_fontsize,
            uiLineHeight = prefs.ui_artlist_line_height,
            uiMarginHorizontal = prefs.ui_artlist_margin_horizontal,
            uiMarginVertical = prefs.ui_artlist_margin_vertical,
            uiPaddingHorizontal = prefs.ui_artlist_padding_horizontal,
            uiPaddingVertical = prefs.ui_artlist_padding_vertical,
            contentType = contentType,
            layoutValue = layout,
            summaryFlag = prefs.ui_artlist_layout_summary,
            thumbnailFlag = prefs.ui_artlist_layout_thumbnail,
            faviconFlag = prefs.ui_artlist_layout_feed_favicon,
            authorFlag = prefs.ui_artlist_layout_author,
            onOrderChange = { value -> onOrderSelected(core, applyOrder, value) },
            onFontSizeChange = { value -> emitFontSizeChange(applyPreference, value) },
            onMarginHorizontalChange = { value -> emitMarginHorizontalChange(applyPreference, value) },
            onMarginVerticalChange = { value -> emitMarginVerticalChange(applyPreference, value) },
            onPaddingHorizontalChange = { value -> emitPaddingHorizontalChange(applyPreference, value) },
            onPaddingVerticalChange = { value -> emitPaddingVerticalChange(applyPreference, value) },
            onFontChange = { value -> notifyStringChange(applyFont, value) },
            onLineHeightChange = { value -> emitLineHeightChange(applyPreference, value) },
            onLayoutChange = { value -> onLayoutChanged(selectLayoutStyle, core, listSettingsScope, fragment, onDismiss, value) },
            onSummaryChange = { value -> onSummaryToggled(core, fragment, value) },
            onThumbnailChange = { value -> onThumbnailToggled(core, fragment, value) },
            onFaviconChange = { value -> onFaviconToggled(core, fragment, value) },
            onAuthorChange = { value -> onAuthorToggled(core, fragment, value) }
        )
    }
}

@Composable
fun ViewForListContent(
    orderLabels: Array<String>,
    orderValues: Array<String>,
    layoutLabels: Array<String>,
    layoutValues: Array<String>,
    fontNames: Array<String>,
    orderIndex: Int,
    layoutIndex: Int,
    fontIndex: Int,
    uiFontSize: Int,
    uiLineHeight: Int,
    uiMarginHorizontal: Int,
    uiMarginVertical: Int,
    uiPaddingHorizontal: Int,
    uiPaddingVertical: Int,
    contentType: String,
    layoutValue: String,
    summaryFlag: Boolean,
    thumbnailFlag: Boolean,
    faviconFlag: Boolean,
    authorFlag: Boolean,
    onOrderChange: (String) -> Unit,
    onFontSizeChange: (Int) -> Unit,
    onMarginHorizontalChange: (Int) -> Unit,
    onMarginVerticalChange: (Int) -> Unit,
    onPaddingHorizontalChange: (Int) -> Unit,
    onPaddingVerticalChange: (Int) -> Unit,
    onFontChange: (String) -> Unit,
    onLineHeightChange: (Int) -> Unit,
    onLayoutChange: (String) -> Unit,
    onSummaryChange: (Boolean) -> Unit,
    onThumbnailChange: (Boolean) -> Unit,
    onFaviconChange: (Boolean) -> Unit,
    onAuthorChange: (Boolean) -> Unit
) {
    // These are remembered without keys, so they hold the flags from the first composition;
    // toggling updates them right away, while later changes to the parameters do not reset them.
    var summaryState by remember { mutableStateOf(summaryFlag) }
    var thumbnailState by remember { mutableStateOf(thumbnailFlag) }
    var faviconState by remember { mutableStateOf(faviconFlag) }
    var authorState by remember { mutableStateOf(authorFlag) }
    // Tab 0 shows the style controls and any other index shows the layout controls.
    var tabIndex by remember { mutableIntStateOf(0) }
    // which of the optional parts the chosen layout can show
    val p = when (layoutValue) {
        "TWITTER" -> Flags(false, false, false)
        "CARD" -> Flags(true, false, true)
        "LIST" -> Flags(true, true, true)
        "MINI" -> Flags(true, false, true)
        "LIST2" -> Flags(true, false, false)
        else -> Flags(false, false, true)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The selected tab lives only in this composable's state, so the sheet opens on "Style"
        // each time.
        FmTabs(
            "Style",
            "Layout",
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            tabIndex,
            TabSize.Medium
        ) { index -> tabIndex = index }
        if (tabIndex == 0) {
            // fontIndex must be a valid index into fontNames, or this lookup throws.
            FmSelectItem(stringResource(R.string.ui_font), fontNames[fontIndex], fontNames.asList(), onFontChange)
            Spacer(Modifier.height(8.dp))
            // The font size runs from 8 to 32 in steps of 2 and is shown through formatDp, so 14
            // is displayed as "14dp".
            FmStepperRow(stringResource(R.string.ui_size), uiFontSize, 8, 32, 2, onFontSizeChange)
            HorizontalDivider(Modifier.padding(top = 16.dp, bottom = 16.dp), thickness = 1.dp)
            Column {
                Text(
                    text = stringResource(R.string.ui_margin),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Both margins share the range 2 to 24 with step 2, and weight(1f) splits the
                    // row evenly between the two steppers.
                    FmStepperItem(
                        Modifier.weight(1f),
                        stringResource(R.string.ui_margin_horizontal),
                        uiMarginHorizontal,
                        2,
                        24,
                        2,
                        onMarginHorizontalChange
                    )
                    FmStepperItem(
                        Modifier.weight(1f),
                        stringResource(R.string.ui_margin_vertical),
                        uiMarginVertical,
                        2,
                        24,
                        2,
                        onMarginVerticalChange
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Padding starts at 8 rather than the margins' 2 but shares the same maximum
                    // of 24 and step of 2.
                    FmStepperItem(
                        Modifier.weight(1f),
                        stringResource(R.string.ui_padding_horizontal),
                        uiPaddingHorizontal,
                        8,
                        24,
                        2,
                        onPaddingHorizontalChange
                    )
                    FmStepperItem(
                        Modifier.weight(1f),
                        stringResource(R.string.ui_padding_vertical),
                        uiPaddingVertical,
                        8,
                        24,
                        2,
                        onPaddingVerticalChange
                    )
                }
            }
            HorizontalDivider(Modifier.padding(top = 20.dp, bottom = 12.dp), thickness = 1.dp)
            // Line height is a percentage from 110 to 200 in steps of 10, so 150 is rendered as
            // "150%".
            FmSliderItem(
                stringResource(R.string.ui_line_height),
                uiLineHeight,
                110,
                200,
                10,
                { value -> formatPercent(value) },
                onLineHeightChange
            )
        } else {
            // The picker works on labels only, and onLayoutOptionSelected turns the picked label
            // back into its stored value before onOrderChange runs.
            FmSelectItem(stringResource(R.string.ui_order), orderLabels[orderIndex], orderLabels.asList()) { value ->
                onLayoutOptionSelected(orderLabels, onOrderChange, orderValues, value)
            }
            Spacer(Modifier.height(16.dp))
            FmSelectItem(stringResource(R.string.ui_layout), layoutLabels[layoutIndex], layoutLabels.asList()) { value ->
                onLayoutOptionSelected(layoutLabels, onLayoutChange, layoutValues, value)
            }
            Spacer(Modifier.height(8.dp))
            // The author switch is always shown, while the next three switches depend on what the
            // chosen layout supports.
            FmSwitchItem(stringResource(R.string.ui_layout_author), authorState) { value ->
                authorState = value
                onAuthorChange(value)
            }
            // Each optional switch is drawn only when the flags for the current layoutValue allow
            // it; "LIST" is the only layout whose three flags are all true.
            if (p.summary) {
                Spacer(Modifier.height(8.dp))
                FmSwitchItem(stringResource(R.string.ui_layout_summary), summaryState) { value ->
                    summaryState = value
                    onSummaryChange(value)
                }
            }
            if (p.thumbnail) {
                Spacer(Modifier.height(8.dp))
                FmSwitchItem(stringResource(R.string.ui_layout_thumbnail), thumbnailState) { value ->
                    thumbnailState = value
                    onThumbnailChange(value)
                }
            }
            if (p.favicon) {
                Spacer(Modifier.height(8.dp))
                FmSwitchItem(stringResource(R.string.ui_layout_feed_favicon), faviconState) { value ->
                    faviconState = value
                    onFaviconChange(value)
                }
            }
        }
    }
}

/**
 * Stacks a label above a full-width stepper; the caller's modifier goes on the Column, so a Row
 * parent can give it a weight.
 */
@Composable
fun FmStepperItem(
    modifier: Modifier = Modifier,
    label: String,
    value: Int,
    min: Int,
    max: Int,
    step: Int,
    onChange: (Int) -> Unit
) {
    Column(modifier) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(4.dp))
        FmStepper(Modifier.fillMaxWidth(), value, min, max, step, { number -> formatDp(number) }, onChange)
    }
}

/**
 * Puts the label on the left and the stepper on the right of a row at least 48dp tall, and values
 * are shown with a "dp" suffix.
 */
@Composable
fun FmStepperRow(
    label: String,
    value: Int,
    min: Int,
    max: Int,
    step: Int,
    onChange: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
        FmStepper(Modifier, value, min, max, step, { number -> formatDp(number) }, onChange)
    }
}

/**
 * Renders the sheet content with fixed sample values and no-op callbacks, so it needs only
 * resource arrays and no Core.
 */
@Preview
@Composable
fun ViewForListBottomScreenPreview() {
    val context = LocalContext.current
    val itemsOrderLabels = context.resources.getStringArray(R.array.entries_list_setting_ui_artlist_order)
    val itemsOrderValues = context.resources.getStringArray(R.array.entriesvalue_list_setting_ui_artlist_order)
    val itemsLayoutLabels = context.resources.getStringArray(R.array.entries_list_setting_content_type)
    val itemsLayoutValues = context.resources.getStringArray(R.array.entriesvalue_list_setting_content_type)
    val fontNames = arrayOf("System Default", "Roboto", "Noto Sans SC")

    fmAppTheme {
        DropdownTitle(stringResource(R.string.ui_view), {}) {
            // Arguments are positional and follow ViewForListContent's parameter order; the layout
            // "LIST" makes all three optional switches appear.
            ViewForListContent(
                itemsOrderLabels,
                itemsOrderValues,
                itemsLayoutLabels,
                itemsLayoutValues,
                fontNames,
                0,
                0,
                0,
                14,
                150,
                16,
                8,
                12,
                8,
                "ARTICLE",
                "LIST",
                true,
                true,
                false,
                true,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}

/**
 * Display formatters used by the steppers and the line-height slider, e.g. 12 becomes "12dp" and
 * 120 becomes "120%".
 */
private fun formatDp(value: Int) = "${value}dp"
private fun formatPercent(value: Int) = "$value%"

/**
 * Logs each selection but forwards it only when it differs from the stored order, so choosing the
 * current order does not reload the articles.
 */
private fun onOrderSelected(core: Core, onOrderChange: (String) -> Unit, value: String) {
    AppLogger.d("order changed:$value")
    if (core.mainPreferences.ui_artlist_order != value) {
        onOrderChange(value)
    }
}

/**
 * Maps a label back to its value by position: with labels ["A","B"] and values ["x","y"], picking
 * "B" finds index 1 and calls onChange("y"); an unknown label gives -1 and nothing is called.
 */
private fun onLayoutOptionSelected(labels: Array<String>, onChange: (String) -> Unit, values: Array<String>, selected: String) {
    val index = labels.indexOf(selected)
    if (index >= 0) {
        onChange(values[index])
    }
}

/**
 * A new order reloads the articles through reloadArticles, while the int preferences below only
 * call refreshList.
 */
private fun onOrderChanged(core: Core, fragment: ArticlesFragment, value: String) {
    val editable = core.mainPreferences
    editable.ui_artlist_order = value
    core.saveMainPreferences(editable)
    fragment.reloadArticles()
}

/**
 * Stores any integer list setting under its key and then refreshes the list so the new spacing or
 * size is applied.
 */
private fun onPreferenceChanged(core: Core, fragment: ArticlesFragment, key: String, value: Int) {
    core.putIntPref(key, value)
    fragment.refreshList()
}

/**
 * Returns early for the current font so the activity is not recreated needlessly; otherwise it
 * saves the name, sets the typeface (null for local fonts) and recreates the activity to apply it.
 */
private fun onFontSelected(core: Core, activity: WindowHost, name: String, typeface: Typeface?) {
    val editable = core.mainPreferences
    if (editable.ui_artdtl_font == name) {
        return
    }
    editable.ui_artdtl_font = name
    core.saveMainPreferences(editable)
    core.fontManager.setTypeface(typeface)
    activity.recreate()
}

/**
 * Local fonts are applied at once with a null typeface; any other name shows the loading dialog
 * and starts a request on the font thread's handler, and the dialog is dismissed whether the
 * request succeeds or fails.
 */
private fun loadFont(
    onFontSelected: (String, Typeface?) -> Unit,
    loadingDialog: LoadingDialog,
    activity: WindowHost,
    handler: Handler,
    name: String
) {
    if (FontManager.Companion.isLocalFont(name)) {
        onFontSelected(name, null)
    } else {
        loadingDialog.show()
        FontUtil.request(activity, handler, name, object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) {
                // The result may arrive off the main thread, so dismissing the dialog and
                // recreating the activity are posted to the UI thread.
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                    onFontSelected(name, typeface)
                }
            }

            // On failure only the dialog closes, and the stored font stays unchanged.
            override fun onTypefaceRequestFailed(reason: Int) {
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                }
            }
        })
    }
}

/**
 * Each emit helper binds one control to its preference key string, so every stepper and the slider
 * can share the same applyPreference callback.
 */
private fun emitFontSizeChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_fontsize", value)
}

private fun emitMarginHorizontalChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_margin_horizontal", value)
}

private fun emitMarginVerticalChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_margin_vertical", value)
}

private fun emitPaddingHorizontalChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_padding_horizontal", value)
}

private fun emitPaddingVerticalChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_padding_vertical", value)
}

private fun emitLineHeightChange(onChange: (String, Int) -> Unit, value: Int) {
    onChange("setting_ui_artlist_line_height", value)
}

/**
 * Passes the chosen font name through unchanged to applyFont.
 */
private fun notifyStringChange(onChange: (String) -> Unit, value: String) {
    onChange(value)
}

// with no feed and no category selected the global list style applies
private fun currentLayoutStyle(core: Core): String {
    // A null editable marks the per-feed path: with an empty feedId and an empty category the
    // global ui_artlist_style is returned, otherwise the layout from the current FeedConfigs
    // entry, or "" when that layout is null.
    val editable = if (StringHelper.isEmpty(core.account.feedId) &&
        StringHelper.isEmpty(core.account.category)
    ) {
        core.mainPreferences
    } else {
        null
    }
    return if (editable != null) {
        editable.ui_artlist_style
    } else {
        FeedConfigs.current(core).layout.orEmpty()
    }
}

/**
 * Returns true only when a new layout was stored; onLayoutChanged relies on this to decide whether
 * to refresh and close the sheet.
 */
private fun currentLayoutStyleSelect(core: Core, value: String): Boolean {
    if (StringHelper.isEmpty(core.account.feedId) &&
        StringHelper.isEmpty(core.account.category)
    ) {
        val editable = core.mainPreferences
        if (editable.ui_artlist_style == value) {
            return false
        }
        editable.ui_artlist_style = value
        core.saveMainPreferences(editable)
    } else {
        // The config is looked up by feed id when one is set, else by category: feedId "" with
        // category "tech" calls find(core, "tech", 2, true), and a non-empty feedId calls
        // find(core, feedId, 1, true).
        val config = FeedConfigs.find(
            core,
            if (StringHelper.isEmpty(core.account.feedId)) {
                core.account.category
            } else {
                core.account.feedId
            },
            if (StringHelper.isEmpty(core.account.feedId)) {
                2
            } else {
                1
            },
            true
        )
        // An unchanged layout returns false before any save, so nothing is written.
        if (config.layout == value) {
            return false
        }
        config.layout = value
        core.saveFeedConfig(config)
    }
    return true
}

/**
 * Picking the layout that is already in use returns early and leaves the sheet open; a real change
 * refreshes the list and then dismisses the sheet.
 */
private fun onLayoutChanged(
    onChange: (String) -> Boolean,
    core: Core,
    scope: CoroutineScope,
    fragment: ArticlesFragment,
    onDismiss: () -> Unit,
    value: String
) {
    AppLogger.d("layout changed:$value")
    if (!onChange(value)) {
        return
    }

    fragment.refreshList()
    onDismiss()
}

/**
 * The four toggle handlers share one pattern: do nothing if the stored flag already matches,
 * otherwise save it and patch only the matching field of the fragment's list state through copy,
 * without reloading articles.
 */
private fun onThumbnailToggled(core: Core, fragment: ArticlesFragment, value: Boolean) {
    val editable = core.mainPreferences
    if (editable.ui_artlist_layout_thumbnail != value) {
        editable.ui_artlist_layout_thumbnail = value
        core.saveMainPreferences(editable)
        fragment.updateListState { it.copy(showThumbnail = value) }
    }
}

private fun onFaviconToggled(core: Core, fragment: ArticlesFragment, value: Boolean) {
    val editable = core.mainPreferences
    if (editable.ui_artlist_layout_feed_favicon != value) {
        editable.ui_artlist_layout_feed_favicon = value
        core.saveMainPreferences(editable)
        fragment.updateListState { it.copy(showFeedFavicon = value) }
    }
}

private fun onAuthorToggled(core: Core, fragment: ArticlesFragment, value: Boolean) {
    val editable = core.mainPreferences
    if (editable.ui_artlist_layout_author != value) {
        editable.ui_artlist_layout_author = value
        core.saveMainPreferences(editable)
        fragment.updateListState { it.copy(showAuthor = value) }
    }
}

/**
 * Same pattern for the summary flag, which the content shows only for layouts whose flags allow a
 * summary.
 */
private fun onSummaryToggled(core: Core, fragment: ArticlesFragment, value: Boolean) {
    val editable = core.mainPreferences
    if (editable.ui_artlist_layout_summary != value) {
        editable.ui_artlist_layout_summary = value
        core.saveMainPreferences(editable)
        fragment.updateListState { state -> state.copy(showSummary = value) }
    }
}
