/*
 * The Compose join layer, settings part: the library members the settings screens' Java Compose
 * files (SettingsItemsKt, ...) call under the obfuscated class names of a minified build, each
 * beside the readable library member it stands for (conventions: ComposeJoin.kt).
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "ClassName")

package unnamed

import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ListItemDefaults
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.luminance
import androidx.compose.material.icons.filled.BrightnessAuto

/** androidx.compose.ui.res.PainterResources_androidKt.painterResource. */
object iel {
    @JvmStatic fun c(id: Int, composer: Composer, changed: Int): Painter = PainterKt.painterResource(id, composer, changed)
}

/** androidx.compose.foundation.ClickableKt: `s` is Modifier.clickable(enabled, onClickLabel, role, ..., onClick) with its default mask. */
object qi4 {
    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, marker1: Any?, onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?): d7j =
        PaddingKt.clickableDefault(modifier, enabled, onClickLabel, role, marker1, onClick, mask, marker).obf()

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask (toolkit-obf). */
    @JvmStatic
    fun o(modifier: Modifier, interactionSource: roj?, indication: Any?, enabled: Boolean, onClickLabel: String?, role: Any?,
          onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?): d7j =
        ClickableKt.`clickable$default`(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker).obf()

    /**
     * combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
     * hapticFeedbackEnabled, interactionSource, onClick) with its default mask (toolkit-obf).
     */
    @JvmStatic
    fun D(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
          onLongClick: kotlin.jvm.functions.Function0<*>?, onDoubleClick: kotlin.jvm.functions.Function0<*>?, hapticFeedbackEnabled: Boolean,
          interactionSource: roj?, onClick: kotlin.jvm.functions.Function0<*>, mask: Int, marker: Any?): d7j =
        modifier.real.combinedClickable(
            interactionSource = if (mask.on(128)) null else interactionSource?.real,
            enabled = if (mask.on(1)) true else enabled,
            onClickLabel = if (mask.on(2)) null else onClickLabel,
            role = if (mask.on(4)) null else unwrap(role) as androidx.compose.ui.semantics.Role?,
            onLongClickLabel = if (mask.on(8)) null else onLongClickLabel,
            onLongClick = if (mask.on(16) || onLongClick == null) null else { { onLongClick.invoke() } },
            onDoubleClick = if (mask.on(32) || onDoubleClick == null) null else { { onDoubleClick.invoke() } },
            hapticFeedbackEnabled = if (mask.on(64)) true else hapticFeedbackEnabled,
        ) { onClick.invoke() }.o()
}

/** androidx.compose.foundation.layout.SizeKt: `w` is Modifier.size(size). */
object s7r {
    @JvmStatic fun w(modifier: Modifier, size: Float): d7j = SizeKt.size(modifier, size).obf()

    // fillMaxHeight, fillMaxSize, fillMaxWidth with their default masks, height, width (toolkit-obf).
    @JvmStatic fun d(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): d7j =
        SizeKt.`fillMaxHeight$default`(modifier, fraction, mask, marker).obf()
    @JvmStatic fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): d7j =
        SizeKt.fillMaxSize(modifier, fraction, mask, marker).obf()
    @JvmStatic fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): d7j = SizeKt.fillMaxWidth(modifier, fraction, mask, marker).obf()
    @JvmStatic fun i(modifier: Modifier, height: Float): d7j = SizeKt.height(modifier, height).obf()
    @JvmStatic fun B(modifier: Modifier, width: Float): d7j = SizeKt.width(modifier, width).obf()
}

/** androidx.compose.foundation.layout.PaddingKt: `t` is Modifier.padding(start, top, end, bottom). */
object y8l {
    @JvmStatic fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): d7j = PaddingKt.padding(modifier, start, top, end, bottom).obf()

    // padding(all), padding(horizontal, vertical) (also with its default mask), padding(start, top, end, bottom) with its mask (toolkit-obf).
    @JvmStatic fun q(modifier: Modifier, all: Float): d7j = PaddingKt.padding(modifier, all).obf()
    @JvmStatic fun r(modifier: Modifier, horizontal: Float, vertical: Float): d7j = PaddingKt.padding(modifier, horizontal, vertical).obf()
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): d7j =
        PaddingKt.`padding$default`(modifier, horizontal, vertical, mask, marker).obf()
    @JvmStatic fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): d7j =
        PaddingKt.`padding$default`(modifier, start, top, end, bottom, mask, marker).obf()
    // PaddingValues(all) and padding(PaddingValues) (FmCardKt).
    @JvmStatic fun f(all: Float): i9l = i9l(androidx.compose.foundation.layout.PaddingValues(all.d))
    @JvmStatic fun p(modifier: Modifier, padding: i9l): d7j = PaddingKt.padding(modifier, PaddingValues(padding.real)).obf()
}

/**
 * androidx.compose.material3.ListItemKt: `c` is ListItem(headline, modifier, overline, tonal
 * elevation, shadow elevation, colors, trailing, supporting, leading) with its default mask (bits 4,
 * 8, 16, 32 and 256 for the parameters the callers leave out).
 */
object apb {
    @JvmStatic
    fun c(headline: kotlin.jvm.functions.Function2<*, *, *>, modifier: Modifier?, overline: kotlin.jvm.functions.Function2<*, *, *>?,
          tonalElevation: Float, shadowElevation: Float, colors: Any?, trailing: kotlin.jvm.functions.Function2<*, *, *>?,
          supporting: kotlin.jvm.functions.Function2<*, *, *>?, leading: kotlin.jvm.functions.Function2<*, *, *>?,
          composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.ListItem(
            headlineContent = javaContent(headline),
            modifier = modifier.orEmpty(mask, 2),
            overlineContent = if (mask.on(4)) null else javaContentOrNull(overline),
            supportingContent = if (mask.on(128)) null else javaContentOrNull(supporting),
            leadingContent = if (mask.on(256)) null else javaContentOrNull(leading),
            trailingContent = if (mask.on(64)) null else javaContentOrNull(trailing),
            colors = if (mask.on(32) || colors == null) ListItemDefaults.colors() else unwrap(colors) as androidx.compose.material3.ListItemColors,
            tonalElevation = if (mask.on(8)) ListItemDefaults.Elevation else tonalElevation.d,
            shadowElevation = if (mask.on(16)) ListItemDefaults.Elevation else shadowElevation.d,
        )
    }
}

/**
 * androidx.compose.material3.IconKt: `e` is Icon(painter, modifier, contentDescription, tint) with
 * its default mask; a null tint keeps the painter's own colours.
 */
object fob {
    @JvmStatic
    fun e(painter: Painter, modifier: Modifier?, contentDescription: String?, tint: Color?, marker1: Any?, marker2: Any?,
          composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.Icon(painter.real, contentDescription, modifier.orEmpty(mask, 2),
            if (tint == null) RColor.Unspecified else color(tint.value))
    }
}

/** androidx.compose.material3.SwitchKt: `c` is Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
object SwitchKt {
    @JvmStatic
    fun c(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: Modifier?, thumbContent: kotlin.jvm.functions.Function2<*, *, *>?,
          enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        val onChange = onCheckedChange as kotlin.jvm.functions.Function1<Any?, Any?>?
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onChange?.let { f -> { value: Boolean -> f.invoke(value); kotlin.Unit } },
            modifier = modifier.orEmpty(mask, 4),
            thumbContent = if (mask.on(8)) null else javaContentOrNull(thumbContent),
            enabled = if (mask.on(16)) true else enabled,
        )
    }

    /** The same Switch under its readable name. */
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: Modifier?, thumbContent: kotlin.jvm.functions.Function2<*, *, *>?,
               enabled: Boolean, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, mask: Int) =
        c(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, mask)
}

/**
 * The lambdas the compiler keeps as singletons for SettingsItemsKt: `k` the trailing chevron of
 * a click row, `j` the switch row of its preview.
 */
object ComposableSingletons {
    @JvmField val a: ComposableSingletons = this

    private val chevron: (Composer, Int) -> kotlin.Unit = { c: Composer, _: Int ->
        c.compose { androidx.compose.material3.Icon(RIcons.AutoMirrored.Filled.KeyboardArrowRight, null) }
    }

    private val switchPreview: (Composer, Int) -> kotlin.Unit = { c: Composer, _: Int ->
        SettingsItemsKt.SwitchSettingItem("Title", "Subtitle", true, true, null, false, { _: Boolean? -> kotlin.Unit }, c, 0, 0)
    }

    /** TagEditDialogKt's NoDataPreview: the tag editor with no tags. */
    private val tagEditNoData: (Composer, Int) -> kotlin.Unit = { c: Composer, _: Int ->
        TagEditDialogKt.TagEditContent("", emptyList(), false, null, null, c.obf(), 0, 24)
    }

    fun getLambda1(): (Composer, Int) -> kotlin.Unit = tagEditNoData
    fun k(): (Composer, Int) -> kotlin.Unit = chevron
    fun j(): (Composer, Int) -> kotlin.Unit = switchPreview
}

/** The settings screens' set-up call (IndividuationSettingsScreen): [ComposeHelper.keepAlive], in the caller's scope. */
object mjq {
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    fun c() = ComposeHelper.keepAlive(Composer(androidx.compose.runtime.currentComposer), 0)
}

/** CustomLauncherIconMakerDialog's content: CustomLauncherIconMakerDialogKt.CustomLauncherIconMakerContent. */
@Composable
fun IconMakerContent(
    previewBitmap: android.graphics.Bitmap?, redValue: Int, greenValue: Int, blueValue: Int, feedName: String,
    maskType: Int, isCustomIcon: Boolean, saveButtonBackground: RColor, saveButtonText: RColor,
    onMaskChange: (Int) -> kotlin.Unit, onColorChange: (Int, Int, Int) -> kotlin.Unit, onFeedNameChange: (String) -> kotlin.Unit,
    onPickImageClick: () -> kotlin.Unit, onSaveClick: () -> kotlin.Unit, onCancelClick: () -> kotlin.Unit,
) = CustomLauncherIconMakerDialogKt.CustomLauncherIconMakerContent(
    previewBitmap, redValue, greenValue, blueValue, feedName, maskType, isCustomIcon,
    saveButtonBackground.value.toLong(), saveButtonText.value.toLong(), onMaskChange, onColorChange, onFeedNameChange,
    onPickImageClick, onSaveClick, onCancelClick, Composer(androidx.compose.runtime.currentComposer), 0, 0, 0,
)

/** Core's screen density under the name the launcher-icon dialog reads it. */
fun com.renvavel.feedme.core.Core.getScreenUtils(): DisplayDensity = screen

/** androidx.compose.ui.graphics.AndroidImageBitmap_androidKt. */
object AndroidImageBitmap_androidKt {
    @JvmStatic fun asImageBitmap(bitmap: android.graphics.Bitmap) = ImageBitmap(bitmap.asImageBitmap())
}

/** The app's text (CustomLauncherIconMakerDialogKt): FmTextKt.renderStyledString, the same parameters. */
object AppTextKt {
    @JvmStatic
    fun AppText(content: String, modifier: Modifier?, size: TextSize?, textUnit: TextUnit?, fontFamily: FontFamily?, color: Long, maxLines: Int,
                bold: Boolean, textStyle: TextStyle?, textAlign: TextAlign?, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?, lineHeightScale: Float,
                composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        FmTextKt.renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
            onTextLayout, lineHeightScale, composer, changed, changed1, defaults)
}

/** androidx.compose.foundation.layout.IntrinsicSize. */
enum class IntrinsicSize(val real: androidx.compose.foundation.layout.IntrinsicSize) {
    Min(androidx.compose.foundation.layout.IntrinsicSize.Min), Max(androidx.compose.foundation.layout.IntrinsicSize.Max)
}

/** androidx.compose.foundation.layout.IntrinsicKt. */
object IntrinsicKt {
    @JvmStatic fun width(modifier: Modifier, size: IntrinsicSize) = modifier.real.width(size.real).w()
}

/** androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField (String form) with the compiler's default mask. */
object BasicTextFieldKt {
    @JvmStatic
    fun BasicTextField(value: String, onValueChange: kotlin.jvm.functions.Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
                       textStyle: TextStyle?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                       visualTransformation: Any?, onTextLayout: kotlin.jvm.functions.Function1<*, *>?, interactionSource: Any?, cursorBrush: Any?,
                       decorationBox: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.compose {
            val change = onValueChange as kotlin.jvm.functions.Function1<String, kotlin.Unit>
            val box = decorationBox as kotlin.jvm.functions.Function3<Any?, Composer, Int, kotlin.Unit>
            androidx.compose.foundation.text.BasicTextField(
                value, { change.invoke(it) }, modifier.orEmpty(mask, 4),
                enabled = if (mask.on(8)) true else enabled,
                readOnly = if (mask.on(16)) false else readOnly,
                textStyle = if (mask.on(32) || textStyle == null) androidx.compose.ui.text.TextStyle.Default else textStyle.real,
                singleLine = if (mask.on(256)) false else singleLine,
                maxLines = if (mask.on(512) || maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (mask.on(1024) || minLines == 0) 1 else minLines,
            ) { inner ->
                val field: (Composer, Int) -> kotlin.Unit = { c, _ -> c.compose { inner() } }
                box.invoke(field, Composer(androidx.compose.runtime.currentComposer), 0)
            }
        }
}

/** The colours of the launcher-icon maker's red, green and blue channels. */
object ThemeColorsKt {
    @JvmStatic fun getRed(): Long = RColor.Red.value.toLong()
    @JvmStatic fun getGreen(): Long = RColor.Green.value.toLong()
    @JvmStatic fun getBlue(): Long = RColor.Blue.value.toLong()
}

/** The app's value slider: an integer between [min] and [max] on a slider of [color]. */
object ValueSliderKt {
    @JvmStatic
    fun ValueSlider(min: Int, max: Int, value: Int, onValueChange: kotlin.jvm.functions.Function1<*, *>, modifier: Modifier?, enabled: Boolean,
                    steps: Int?, color: Color?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        val change = onValueChange as kotlin.jvm.functions.Function1<Float, kotlin.Unit>
        val tint = color?.let { RColor(it.value.toULong()) }
        androidx.compose.material3.Slider(
            value = value.toFloat(), onValueChange = { change.invoke(it) }, modifier = modifier.orEmpty(mask, 16),
            enabled = if (mask.on(32)) true else enabled,
            valueRange = min.toFloat()..max.toFloat(),
            steps = if (mask.on(64) || steps == null) 0 else steps,
            colors = if (tint == null) androidx.compose.material3.SliderDefaults.colors()
            else androidx.compose.material3.SliderDefaults.colors(thumbColor = tint, activeTrackColor = tint),
        )
    }
}



// --- the UI section (UiSettingsScreenKt) and its theme sheet (ThemeChangeBottomScreen, ThemeChangeViewKt) ---

/** A list setting's picker as UiSettingsScreenKt names it: [ListPrefDialog]. */
object PickerDialogKt {
    @JvmStatic
    fun showChoicePicker(host: WindowHost, core: com.renvavel.feedme.core.Core, key: String, titleRes: Int, entries: Array<String>,
                         values: Array<String>, current: String?, onChanged: kotlin.jvm.functions.Function1<String, *>) =
        ListPrefDialog.show(host, core, key, titleRes, entries, values, current) { onChanged.invoke(it) }
}

/** A list setting's label as UiSettingsScreenKt names it: [ResourceArrays.entryForValue]. */
object SettingsLabelKt {
    @JvmStatic fun entryLabelFromResources(context: android.content.Context, entriesRes: Int, valuesRes: Int, value: String?): String =
        ResourceArrays.entryForValue(context, entriesRes, valuesRes, value)
    @JvmStatic fun entryLabelFromArrays(context: android.content.Context, entries: Array<String>, values: Array<String>, value: String?): String =
        ResourceArrays.entryForValue(entries, values, value)
}

/** kotlin.TuplesKt.to under the name UiSettingsScreenKt gives it. */
object PairFactory {
    @JvmStatic fun <A, B> create(first: A, second: B): kotlin.Pair<A, B> = kotlin.Pair(first, second)
}

/** The settings screen's host must be the app's window (UiSettingsScreenKt casts LocalActivity to WindowHost). */
object ActivityCheckKt {
    @JvmStatic
    fun checkActivity(composer: Composer, changed: Int) {
        check(composer.consume(androidx.activity.compose.LocalActivity) is WindowHost)
    }
}

/** The custom navigation sheet as UiSettingsScreenKt calls it: [CustomNavItemBottomScreen]. */
object CustomNavItemsKt {
    @JvmStatic
    fun CustomNavItemsScreen(core: com.renvavel.feedme.core.Core, host: WindowHost, onDone: kotlin.jvm.functions.Function0<*>,
                             onClose: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composer.compose { CustomNavItemBottomScreen(core, host, { onDone.invoke() }, { onClose.invoke() }) }
}

/** The theme sheet as UiSettingsScreenKt calls it (Java, with this layer's composer). */
object ThemeChangeBottomScreenKt {
    @JvmStatic
    fun ThemeChangeBottomScreen(core: com.renvavel.feedme.core.Core, host: WindowHost, onDismiss: kotlin.jvm.functions.Function0<*>,
                                composer: Composer, changed: Int) =
        composer.compose { com.renvavel.feedme.ui.preference.settings.ThemeChangeBottomScreen(core, host) { onDismiss.invoke() } }
}

/** A theme card of the sheet as ThemeChangeBottomScreen builds it. */
data class ThemeOptionEntry(val themeName: String, val title: String, val style: ThemeStyleEntry, val isCurrent: Boolean, val isLocked: Boolean)

/** A theme card's colours as ThemeChangeBottomScreen builds them (page, card, primary and secondary text, accent). */
data class ThemeStyleEntry(val darkNoCard: RColor, val darkCard: RColor, val lightNoCard: RColor, val lightCard: RColor, val accentColor: RColor)

/** The theme sheet's body: ThemeChangeViewKt.ThemeChangeView with the sheet's cards. */
@Composable
fun ThemeChangeViewContent(
    themeTypes: List<ThemeEntry>, selectedTypeIndex: Int, autoThemeName: String, isAutoTheme: Boolean, isAutoTimeEnabled: Boolean,
    darkList: List<ThemeOptionEntry>, lightList: List<ThemeOptionEntry>, onThemeType: (Int) -> kotlin.Unit, onAutoTime: () -> kotlin.Unit,
    onSelectTheme: (String) -> kotlin.Unit,
) {
    fun option(e: ThemeOptionEntry) = ThemeOption(e.themeName, e.title,
        ThemeStyle(e.style.darkNoCard.value.toLong(), e.style.darkCard.value.toLong(), e.style.lightNoCard.value.toLong(),
            e.style.lightCard.value.toLong(), e.style.accentColor.value.toLong()),
        e.isCurrent, e.isCurrent && isAutoTheme)
    ThemeChangeViewKt.ThemeChangeView(themeTypes, selectedTypeIndex, autoThemeName, isAutoTheme, isAutoTimeEnabled,
        lightList.map(::option), darkList.map(::option), { onThemeType(it) }, { onAutoTime() }, { onSelectTheme(it) },
        Composer(androidx.compose.runtime.currentComposer), 0)
}

/** The sheet in the theme of [bean]. */
@Composable
fun ThemeBeanUpdate(bean: com.renvavel.feedme.bo.ThemeBean, content: @Composable () -> kotlin.Unit) = fmAppTheme(bean, content)

/** The dark mode switch of the theme sheet, with the accent colour's swatch that opens the colour picker. */
@Composable
fun DarkModeSwitchRow(accentColor: RColor, isDarkModeEnabled: Boolean, onStateChanged: (Boolean) -> kotlin.Unit,
                      onColorChanged: (RColor) -> kotlin.Unit, onPicker: () -> kotlin.Unit, modifier: androidx.compose.ui.Modifier) {
    androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renvavel.feedme.R.string.ui_theme_dark_mode),
            androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.size(24.dp).clickable(onClick = onPicker)
            .background(accentColor, androidx.compose.foundation.shape.CircleShape))
        androidx.compose.material3.Switch(isDarkModeEnabled, { onStateChanged(it) })
    }
}

/** A locked theme was chosen: it needs the purchase the IabManager checks. */
object UnsupportedNotice {
    @JvmStatic fun show(host: WindowHost) {
        android.widget.Toast.makeText(host, com.renvavel.feedme.R.string.ui_theme_locked, android.widget.Toast.LENGTH_SHORT).show()
    }
}

/** The card of a theme (ThemeChangeViewKt) or of a list layout (LayoutSettingBottomScreenKt): SelectableCard in the card's colour (mask bit 8: none given). */
object SelectableCardKt {
    @JvmStatic
    fun SelectableCard(selected: Boolean, onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, color: Long, disabled: Boolean,
                       content: Any, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            SelectableCard(selected, { onClick.invoke() }, modifier = modifier.orEmpty(mask, 4)) {
                androidx.compose.foundation.layout.Box(if (mask.on(8)) androidx.compose.ui.Modifier else androidx.compose.ui.Modifier.background(RColor(color.toULong()))) {
                    invoke2(content, Composer(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }
}

/** The theme types' chips (ThemeChangeViewKt): [ChipGroup]. */
object SingleChoiceChipsKt {
    @JvmStatic
    fun SingleChoiceChips(modifier: Modifier?, items: List<ThemeChip>, selectedIndex: Int, unused: Any?, unusedFlag: Boolean,
                          onSelectedIndexChange: (Int) -> kotlin.Unit, composer: Composer, changed: Int, mask: Int) =
        ChipGroup(modifier, items, selectedIndex, unused, unusedFlag, onSelectedIndexChange, composer, changed, mask)
}

/** androidx.compose.ui.graphics.ColorKt: `r` is Color.luminance(). */
object ColorKt {
    @JvmStatic fun r(color: Long): Float = RColor(color.toULong()).luminance()
}

/** Icons.Filled.BrightnessAuto: a theme applied by time or by the system. */
object w8h {
    @JvmStatic fun a(icons: RIcons.Filled) = x6e(icons.BrightnessAuto)
}

/** The theme sheet's preview: the view with the light and dark themes of the settings. */
object `ComposableSingletons$ThemeChangeViewKt` {
    fun getPreviewContent(): Any = { c: Composer, _: Int ->
        ThemeChangeViewKt.ThemeChangeView(emptyList(), 0, "", false, true, emptyList(), emptyList(), { kotlin.Unit }, { kotlin.Unit }, { kotlin.Unit }, c, 0)
    }
}

/** androidx.compose.runtime.saveable.RememberSaveableKt: rememberSaveable(inputs, init) for a state the init builds. */
object RememberSaveableKt {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int): Any? {
        var result: Any? = null
        composer.compose {
            result = MutableState<Any?>(androidx.compose.runtime.saveable.rememberSaveable(*inputs) { (init.invoke() as MutableState<Any?>).real as androidx.compose.runtime.MutableState<Any?> })
        }
        return result
    }
}

/** The navigation's expanded groups (ExpandStateStore) under the name UiSettingsScreenKt gives them. */
object NavExpandHelper {
    /** Keep-expanded turned off: the groups kept expanded are forgotten. */
    fun collapseNav(core: com.renvavel.feedme.core.Core) = ExpandStateStore.clear(core)
}

/** The app's language: "default" follows the system, else the language tag (AppCompat's per-app locales). */
class LocaleManager {
    companion object {
        fun applyLocale(context: android.content.Context, language: String) {
            androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(
                if (language == "default") androidx.core.os.LocaleListCompat.getEmptyLocaleList()
                else androidx.core.os.LocaleListCompat.forLanguageTags(language))
        }
    }
}
