/*
 * Shows a bottom sheet where the user picks the theme type, a light or dark theme, dark mode, the
 * auto-theme time range and the accent color, all backed by a ThemeChangeViewModel built through a
 * Core-based factory. A remembered ThemeBean state starts as null, so the sheet is themed from
 * PrefsChecker.themeBean(core) until a change is applied. Each accepted change first updates the
 * view model, then runs applyTheme, which resets Core preferences, pushes the accent into
 * ThemeColors, stores a new bean in that shared state and closes the window host. Writing the
 * state recomposes ThemeBeanUpdate with the new bean, and a dark mode change also recreates the
 * window host.
 */
package com.renvavel.feedme.ui.preference.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core
import com.renvavel.utils.DialogUtils
import unnamed.ColorPickerDialog
import unnamed.CoreViewModelFactory
import unnamed.CustomColorDialog
import unnamed.DarkModeSwitchRow
import unnamed.PrefsChecker
import unnamed.ThemeBeanUpdate
import unnamed.ThemeChangeViewContent
import unnamed.ThemeColors
import unnamed.ThemeDefinition
import unnamed.ThemeOptionEntry
import unnamed.ThemeStyleEntry
import unnamed.TitledBottomSheet
import unnamed.TwoTimeComposeDialog
import unnamed.UnsupportedNotice
import unnamed.WindowHost

@Composable
fun ThemeChangeBottomScreen(
    core: Core,
    windowHost: WindowHost,
    onDismiss: () -> Unit,
) {
    val model: ThemeChangeViewModel = viewModel(factory = CoreViewModelFactory(core))
    // Null means no change has been applied yet; remember keeps the bean across recompositions of
    // this screen.
    val themeBean = remember { mutableStateOf<ThemeBean?>(null) }

    // Keyed on Unit, so refreshState runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.refreshState()
    }

    // getBean reads the state inside composition, so a later setBean recomposes this wrapper;
    // until then the preferences supply the bean.
    ThemeBeanUpdate(bean = getBean(themeBean) ?: PrefsChecker.themeBean(core)) {
        TitledBottomSheet(
            title = stringResource(R.string.ui_theme),
            onDismiss = onDismiss,
        ) {
            ThemeChangeContent(
                model = model,
                windowHost = windowHost,
                core = core,
                themeBean = themeBean,
            )
        }
    }
}

/**
 * Thin accessors so helpers outside composition read and write the same state object.
 */
private fun getBean(themeBean: MutableState<ThemeBean?>): ThemeBean? {
    return themeBean.value
}

private fun setBean(themeBean: MutableState<ThemeBean?>, bean: ThemeBean?) {
    themeBean.value = bean
}

/**
 * Sheet content: theme type and theme lists, followed by the dark mode / accent color row.
 */
@Composable
private fun ColumnScope.ThemeChangeContent(
    model: ThemeChangeViewModel,
    windowHost: WindowHost,
    core: Core,
    themeBean: MutableState<ThemeBean?>,
) {
    // The state is collected only while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    val onCustomColor: () -> Unit = { showCustomColorDialog(windowHost, model, core, themeBean) }
    val onColorPicker: () -> Unit = { showColorPicker(windowHost, core, model, themeBean) }
    val onThemeType: (Int) -> Unit = { selectThemeAt(model, core, windowHost, themeBean, it) }
    val onSelectTheme: (String) -> Unit = { selectThemeNamed(model, windowHost, core, themeBean, it) }
    val onAutoTime: () -> Unit = { showAutoTimeDialog(windowHost, model, core, themeBean) }
    val onDarkChange: (Boolean) -> Unit = { setDarkTheme(model, windowHost, core, themeBean, it) }
    // Compose Color is stored as an ARGB int, then the theme is reapplied.
    val onAccentChange: (Color) -> Unit = { value ->
        model.setAccentColor(value.toArgb())
        refreshTheme(core, windowHost, themeBean)
    }
    // The row's picker button opens the same dialog as onColorPicker.
    val onAccentPicker: () -> Unit = { onColorPicker() }
    val accentColor = Color(state.accentColor)
    // A card is marked current when its name equals the stored dark theme name; the light list
    // below checks lightThemeName in the same way.
    val darkCards = ThemeChangeViewModel.darkThemes.map { theme ->
        themeCardItem(theme = theme, defaultColor = accentColor, selected = theme.themeName == state.darkThemeName, locked = model.isThemeLocked(theme.themeName))
    }
    val lightCards = ThemeChangeViewModel.lightThemes.map { theme ->
        themeCardItem(theme = theme, defaultColor = accentColor, selected = theme.themeName == state.lightThemeName, locked = model.isThemeLocked(theme.themeName))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        ThemeChangeViewContent(
            themeTypes = state.themeTypes,
            selectedTypeIndex = state.themeType,
            autoThemeName = state.themeName,
            isAutoTheme = state.isAutoTheme,
            isAutoTimeEnabled = state.isAutoTimeEnabled,
            darkList = darkCards,
            lightList = lightCards,
            onThemeType = onThemeType,
            onAutoTime = onAutoTime,
            onSelectTheme = onSelectTheme,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This row takes its accent from core.preferences, while the cards use state.accentColor.
        DarkModeSwitchRow(
            accentColor = Color(core.preferences.ui_accent_color),
            isDarkModeEnabled = state.isDarkMode,
            onStateChanged = onDarkChange,
            onColorChanged = onAccentChange,
            onPicker = onAccentPicker,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
    }
}

@Composable
private fun themeCardItem(theme: ThemeDefinition, defaultColor: Color, selected: Boolean, locked: Boolean): ThemeOptionEntry {
    val style = theme.style
    // A theme's own accent override, turned into an ARGB Color, wins over the shared accent, so
    // such a card keeps its color when the user changes the accent.
    val accent = theme.accentColorOverride?.let { Color(it.toInt()) } ?: defaultColor
    return ThemeOptionEntry(
        themeName = theme.themeName,
        title = stringResource(theme.labelRes),
        style = ThemeStyleEntry(
            darkNoCard = colorResource(style.darkNoCard),
            darkCard = colorResource(style.darkCard),
            lightNoCard = colorResource(style.lightNoCard),
            lightCard = colorResource(style.lightCard),
            accentColor = accent,
        ),
        isCurrent = selected,
        isLocked = locked,
    )
}

/**
 * Preferences are read after resetPreferences, so the accent and the new bean come from the values
 * as they stand after the reset.
 */
private fun applyTheme(core: Core, windowHost: WindowHost, themeBean: MutableState<ThemeBean?>) {
    core.resetPreferences()
    ThemeColors.updateAccentColor(core.preferences.ui_accent_color, core.preferences.ui_accent_color_exact)
    setBean(themeBean, PrefsChecker.themeBean(core))
    // The window host is closed after every applied change, whichever action triggered it.
    windowHost.close()
}

private fun showCustomColorDialog(windowHost: WindowHost, model: ThemeChangeViewModel, core: Core, themeBean: MutableState<ThemeBean?>) {
    // Cancel leaves the view model and the bean untouched; only confirm stores the two colors and
    // reapplies the theme.
    CustomColorDialog().show(windowHost, null, null, object : CustomColorDialog.Listener {
        override fun onConfirm(primary: String, secondary: String) {
            model.selectCustomTheme(primary, secondary)
            refreshTheme(core, windowHost, themeBean)
        }
        override fun onCancel() {}
    })
}

/** The dynamic theme's time range: Save stores the picked from/to and applies the theme. */
private fun showAutoTimeDialog(windowHost: WindowHost, model: ThemeChangeViewModel, core: Core, themeBean: MutableState<ThemeBean?>) {
    // The dialog opens with the stored from and to times, and cancel changes nothing.
    TwoTimeComposeDialog().show(windowHost, core.preferences.ui_theme_auto_from, core.preferences.ui_theme_auto_to, object : TwoTimeComposeDialog.Listener {
        override fun onResult(fromTime: String, toTime: String) {
            model.setAutoThemeTime(fromTime, toTime)
            refreshTheme(core, windowHost, themeBean)
        }
        override fun onCancel() {}
    })
}

private fun showColorPicker(windowHost: WindowHost, core: Core, model: ThemeChangeViewModel, themeBean: MutableState<ThemeBean?>) {
    // The picker starts from the current accent with exact mode off.
    val picker = ColorPickerDialog(windowHost)
        .accent(core.preferences.ui_accent_color)
        .exact(false)
        .listener(object : ColorPickerDialog.Listener {
            // The picked int color goes straight to the view model, then the theme is reapplied.
            override fun onColorPicked(color: Int) {
                model.setAccentColor(color)
                refreshTheme(core, windowHost, themeBean)
            }
        })
    DialogUtils.showColorPicker(windowHost, picker)
}

/**
 * The index comes from ThemeChangeViewContent's list of theme types; the theme is applied right
 * after the model stores it.
 */
private fun selectThemeAt(model: ThemeChangeViewModel, core: Core, windowHost: WindowHost, themeBean: MutableState<ThemeBean?>, index: Int) {
    model.updateThemeType(index)
    applyTheme(core, windowHost, themeBean)
}

private fun selectThemeNamed(model: ThemeChangeViewModel, windowHost: WindowHost, core: Core, themeBean: MutableState<ThemeBean?>, name: String) {
    // When selectTheme returns false, for example for a locked theme, nothing is applied and the
    // notice is shown instead.
    if (model.selectTheme(name)) {
        applyTheme(core, windowHost, themeBean)
    } else {
        UnsupportedNotice.show(windowHost)
    }
}

private fun setDarkTheme(model: ThemeChangeViewModel, windowHost: WindowHost, core: Core, themeBean: MutableState<ThemeBean?>, dark: Boolean) {
    model.updateDarkMode(dark)
    applyTheme(core, windowHost, themeBean)
    // Recreate runs after applyTheme, so the bean and ThemeColors already hold the new values when
    // the host is rebuilt.
    windowHost.recreate()
}

/**
 * The dialog callbacks use this name; it only delegates to applyTheme.
 */
private fun refreshTheme(core: Core, windowHost: WindowHost, themeBean: MutableState<ThemeBean?>) {
    applyTheme(core, windowHost, themeBean)
}
