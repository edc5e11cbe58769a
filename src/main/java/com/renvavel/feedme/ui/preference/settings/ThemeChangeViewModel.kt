/*
 * Keeps the theme settings screen's ThemeState in a StateFlow that is rebuilt from
 * core.preferences, which every method reads and edits in place. Each setter changes one or more
 * preference fields, saves them with core.savePreferences, usually calls PrefsChecker.refresh, and
 * then calls refreshState so that createState reads everything again. createState takes the accent
 * colour and dark flag from PrefsChecker.getTheme, so those values only change after a refresh.
 * Theme names are plain strings, and they must match across the two catalogue lists, isDarkTheme
 * and getAccentColorFor.
 */
package com.renvavel.feedme.ui.preference.settings

import android.os.Build
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ThemeColor
import unnamed.ThemeDefinition
import unnamed.ThemeEntry
import unnamed.ThemeState
import unnamed.IabManager
import unnamed.IabUnlock
import unnamed.PrefsChecker

/**
 * 主题配置
 */
class ThemeChangeViewModel(val core: Core) : BaseViewModel() {

    companion object {
        /**
         * isThemeLocked searches this list and darkThemes by name. A stored theme name that is in
         * neither list is never reported as locked.
         */
        val lightThemes: List<ThemeDefinition> = listOf(
            ThemeDefinition("Light", R.string.ui_theme_light, ThemeColor(R.color.light_baseground, R.color.light_cardground, R.color.light_text_primary, R.color.light_text_secondary)),
            ThemeDefinition("Paper", R.string.ui_theme_paper, ThemeColor(R.color.paper_baseground, R.color.paper_cardground, R.color.paper_text_primary, R.color.paper_text_secondary)),
            ThemeDefinition("Eink", R.string.ui_theme_eink, ThemeColor(R.color.eink_baseground, R.color.eink_cardground, R.color.eink_text_primary, R.color.eink_text_secondary), -0x1000000),
            ThemeDefinition("SepiaLight", R.string.ui_theme_sepia, ThemeColor(R.color.sepia_light_baseground, R.color.sepia_light_cardground, R.color.sepia_light_text_primary, R.color.sepia_light_text_secondary), -0x74A1C4, true),
            ThemeDefinition("SolarizedLight", R.string.ui_theme_solarized, ThemeColor(R.color.solarized_light_baseground, R.color.solarized_light_cardground, R.color.solarized_light_text_primary, R.color.solarized_light_text_secondary), -0xD9742E, true),
        )

        /**
         * These names must match the list in isDarkTheme, because that list decides which
         * preference slot selectTheme writes in types 0 and 1.
         */
        val darkThemes: List<ThemeDefinition> = listOf(
            ThemeDefinition("Dark", R.string.ui_theme_dark, ThemeColor(R.color.dark_baseground, R.color.dark_cardground, R.color.dark_text_primary, R.color.dark_text_secondary)),
            ThemeDefinition("Night", R.string.ui_theme_led, ThemeColor(R.color.night_baseground, R.color.night_cardground, R.color.night_text_primary, R.color.night_text_secondary)),
            ThemeDefinition("SepiaDark", R.string.ui_theme_sepia, ThemeColor(R.color.sepia_dark_baseground, R.color.sepia_dark_cardground, R.color.sepia_dark_text_primary, R.color.sepia_dark_text_secondary), -0x74A1C4, true),
            ThemeDefinition("SolarizedDark", R.string.ui_theme_solarized, ThemeColor(R.color.solarized_dark_baseground, R.color.solarized_dark_cardground, R.color.solarized_dark_text_primary, R.color.solarized_dark_text_secondary), -0xD9742E, true),
        )
    }

    /**
     * The first state is built as soon as the view model is constructed, so core.preferences must
     * already be usable at that point.
     */
    private val _state = MutableStateFlow(createState())
    val state: StateFlow<ThemeState> = _state

    fun createState(): ThemeState {
        val prefs = core.preferences
        // 0: follow system, 1: dynamic, 2: fixed
        val themePair = when (prefs.ui_theme_type) {
            // Type 2 puts the one fixed theme in both slots: with ui_theme "Paper", lightTheme and
            // darkTheme are both "Paper". Types 0, 1 and any unknown value show the separate light
            // and dark pair.
            2 -> prefs.ui_theme to prefs.ui_theme
            0,
            1 -> prefs.ui_theme_light to prefs.ui_theme_dark
            else -> prefs.ui_theme_light to prefs.ui_theme_dark
        }

        // The auto time picker shows only for type 1, and the accent picker is hidden only for
        // type 2.
        return ThemeState(
            themeTypes = getThemeTypes(),
            selectedType = prefs.ui_theme_type,
            timeTip = core.getString(
                R.string.ui_theme_auto_time_tip,
                prefs.ui_theme_auto_from,
                prefs.ui_theme_auto_to,
            ),
            showAutoTimePicker = prefs.ui_theme_type == 1,
            showAccentPicker = prefs.ui_theme_type != 2,
            lightTheme = themePair.first,
            darkTheme = themePair.second,
            accentColor = PrefsChecker.getTheme(core).primary,
            accentColorExact = prefs.ui_accent_color_exact,
            isDarkMode = PrefsChecker.getTheme(core).isDark,
        )
    }

    fun getThemeTypes(): List<ThemeEntry> = buildList {
        val typeTitle0 = core.getString(R.string.ui_theme_type_follow_system)
        val typeTitle1 = core.getString(R.string.ui_theme_type_dynamic_theme)
        val typeTitle2 = core.getString(R.string.ui_theme_type_fixed_theme)
        // The follow-system entry exists only on Android 10 (Q) and above. Below that the list has
        // two entries, so callers must match by type number, not by list position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(ThemeEntry(typeTitle0, 0))
        }
        add(ThemeEntry(typeTitle1, 1))
        add(ThemeEntry(typeTitle2, 2))
    }

    /**
     * Gives the accent colour for the Solarized and Sepia theme names. For any other name it
     * returns null, and selectTheme then keeps the accent that was already stored.
     */
    fun getAccentColorFor(themeName: String?): Int? = when (themeName) {
        "SolarizedDark", "SolarizedLight" -> -0xD9742E
        "SepiaDark", "SepiaLight" -> -0x74A1C4
        else -> null
    }

    fun refreshState() {
        _state.value = createState()
    }

    fun isDarkTheme(themeName: String?): Boolean = themeName in listOf("Dark", "Night", "SepiaDark", "SolarizedDark")

    /**
     * When the name is found in neither list, the null-safe comparison yields false, and the &&
     * stops IabManager from being queried.
     */
    fun isThemeLocked(themeName: String?): Boolean {
        val themes = lightThemes + darkThemes
        return themes.find { it.theme == themeName }?.requireUnlock == true
            && IabManager.INSTANCE.canUnlock(IabUnlock.MORE_THEMES)
    }

    fun setAccentColor(color: Int) {
        val prefs = core.preferences
        prefs.ui_accent_color = color
        core.savePreferences(prefs)
        // Colours are recomputed before refreshState, because createState reads the accent through
        // PrefsChecker.getTheme.
        PrefsChecker.refresh(core)
        refreshState()
    }

    fun setAccentColorExact(enabled: Boolean) {
        val prefs = core.preferences
        prefs.ui_accent_color_exact = enabled
        core.savePreferences(prefs)
        PrefsChecker.refresh(core)
        refreshState()
    }

    fun setAutoThemeTime(from: String?, to: String?) {
        val prefs = core.preferences
        // A null time is stored as an empty string, and it reaches the UI through timeTip in
        // createState.
        prefs.ui_theme_auto_from = from ?: ""
        prefs.ui_theme_auto_to = to ?: ""
        core.savePreferences(prefs)
        refreshState()
    }

    fun setThemeType(type: Int) {
        val prefs = core.preferences
        // Choosing the type that is already stored does nothing: no save and no refresh.
        if (prefs.ui_theme_type != type) {
            prefs.ui_theme_type = type
            core.savePreferences(prefs)
            refreshState()
        }
    }

    fun updateThemeType(type: Int) {
        setThemeType(type)
        // This refresh runs even when setThemeType made no change.
        PrefsChecker.refresh(core)
        refreshState()
    }

    /** Dark mode on or off: the fixed theme becomes the chosen dark or light theme. */
    fun updateDarkMode(dark: Boolean) {
        val prefs = core.preferences
        // This always switches to the fixed type 2. With dark true and ui_theme_dark "Night",
        // ui_theme becomes "Night".
        prefs.ui_theme_type = 2
        prefs.ui_theme = if (dark) prefs.ui_theme_dark else prefs.ui_theme_light
        core.savePreferences(prefs)
        PrefsChecker.refresh(core)
        refreshState()
    }

    /** A custom colour pair (#RRGGBB): the primary one becomes the exact accent colour. */
    fun selectCustomTheme(primary: String, secondary: String) {
        val prefs = core.preferences
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and that
        // happens before anything is saved.
        prefs.ui_accent_color = android.graphics.Color.parseColor(primary)
        prefs.ui_accent_color_exact = true
        core.savePreferences(prefs)
        PrefsChecker.refresh(core)
        refreshState()
    }

    /** @return false 表示主题被锁定 */
    fun selectTheme(themeName: String?): Boolean {
        val prefs = core.preferences
        // In types 0 and 1 a name counts as changed only if it matches neither slot. Picking a
        // name that is already selected therefore skips the lock check.
        val isSelectedThemeChanged = when (prefs.ui_theme_type) {
            2 -> prefs.ui_theme != themeName
            else -> prefs.ui_theme_light != themeName && prefs.ui_theme_dark != themeName
        }
        if (isSelectedThemeChanged && isThemeLocked(themeName)) return false

        // For a type value other than 0, 1 or 2, no theme name is written, but the accent is still
        // applied and the preferences are saved.
        when (prefs.ui_theme_type) {
            1,
            0 -> {
                if (isDarkTheme(themeName)) {
                    prefs.ui_theme_dark = themeName
                } else {
                    prefs.ui_theme_light = themeName
                }
            }
            2 -> prefs.ui_theme = themeName
        }
        // Selecting "SepiaLight" overwrites ui_accent_color, while selecting "Paper" leaves the
        // earlier accent in place.
        getAccentColorFor(themeName)?.let { prefs.ui_accent_color = it }
        core.savePreferences(prefs)
        PrefsChecker.refresh(core)
        refreshState()
        return true
    }
}
