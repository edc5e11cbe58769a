/*
 * Exposes which theme is currently chosen as one LiveData flag per theme, based on the main
 * preferences from core. init reads the preferences and sets the flags; updateTheme writes a new
 * theme name, saves, reruns init, then calls back. core must be assigned before either method
 * runs.
 */
package com.renvavel.feedme.ui.setting

import androidx.lifecycle.MutableLiveData

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.activity.BaseViewModel

class ThemeChangeViewModel() : BaseViewModel() {
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var core: Core

    val showDynamicThemeLayout: MutableLiveData<Boolean> = MutableLiveData()
    val showLightDarkLabel: MutableLiveData<Boolean> = MutableLiveData()
    val showLightSelect: MutableLiveData<Boolean> = MutableLiveData()
    val showPaperSelect: MutableLiveData<Boolean> = MutableLiveData()
    val showEinkSelect: MutableLiveData<Boolean> = MutableLiveData()
    val showDarkSelect: MutableLiveData<Boolean> = MutableLiveData()
    val showLedSelect: MutableLiveData<Boolean> = MutableLiveData()

    fun init() {
        val mainPreferences = core.getMainPreferences()
        when (mainPreferences.ui_theme_type) {
            // Light and dark choices are stored separately, so two flags can be true, e.g.
            // ui_theme_light "Paper" and ui_theme_dark "Night" set showPaperSelect and
            // showLedSelect.
            0, 1 -> {
                showLightSelect.value = mainPreferences.ui_theme_light == "Light"
                showPaperSelect.value = mainPreferences.ui_theme_light == "Paper"
                showEinkSelect.value = mainPreferences.ui_theme_light == "Eink"
                showDarkSelect.value = mainPreferences.ui_theme_dark == "Dark"
                showLedSelect.value = mainPreferences.ui_theme_dark == "Night"
            }

            // A single ui_theme value means at most one flag is true. For any other type value, no
            // flags are changed.
            2 -> {
                showLightSelect.value = mainPreferences.ui_theme == "Light"
                showPaperSelect.value = mainPreferences.ui_theme == "Paper"
                showEinkSelect.value = mainPreferences.ui_theme == "Eink"
                showDarkSelect.value = mainPreferences.ui_theme == "Dark"
                showLedSelect.value = mainPreferences.ui_theme == "Night"
            }
        }
    }

    fun updateTheme(theme: String, onResult: () -> Unit) {
        val mainPreferences = core.getMainPreferences()
        when (mainPreferences.ui_theme_type) {
            0, 1 -> {
                // Only "Dark" and "Night" go to the dark slot; every other string, including
                // unknown names, becomes the light theme.
                if (theme == "Dark" || theme == "Night") {
                    mainPreferences.ui_theme_dark = theme
                } else {
                    mainPreferences.ui_theme_light = theme
                }
            }

            2 -> {
                mainPreferences.ui_theme = theme
            }
        }
        // Saving comes before init so the refreshed flags, and the onResult callback after them,
        // see the new choice.
        core.saveMainPreferences(mainPreferences)
        init()
        onResult()
    }
}
