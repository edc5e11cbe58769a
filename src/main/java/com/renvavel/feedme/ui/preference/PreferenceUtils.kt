/*
 * Gives Kotlin and Java callers (through @JvmStatic) plain values from MainPreferences. The
 * provider type and base URL come from the cloud config that PreferenceMapper builds. The key and
 * model are read straight from the preferences. The summary check needs both the display switch
 * and a complete AI setup.
 */
package com.renvavel.feedme.ui.preference

import unnamed.AiProvider
import unnamed.AiSummaryConfig
import unnamed.PreferenceMapper
import unnamed.translationPrompt

/** The AI settings a translation or an article page reads. */
object PreferenceUtils {

    /** The cloud service type. */
    @JvmStatic
    fun getAiConfig(prefs: MainPreferences): AiProvider = PreferenceMapper.cloudConfigOf(prefs).type

    /**
     * A missing key comes back as an empty string, never null.
     */
    @JvmStatic
    fun getApiKey(prefs: MainPreferences): String = prefs.service_ai_key.orEmpty()

    /**
     * Taken from the same PreferenceMapper cloud config as getAiConfig.
     */
    @JvmStatic
    fun getBaseUrl(prefs: MainPreferences): String = PreferenceMapper.cloudConfigOf(prefs).url

    /**
     * A missing model comes back as an empty string.
     */
    @JvmStatic
    fun getModel(prefs: MainPreferences): String = prefs.service_ai_model.orEmpty()

    /** The translation prompt. */
    @JvmStatic
    fun getPrompt(prefs: MainPreferences): String = prefs.translationPrompt()

    /** An article page shows the AI summary block: the setting is on and AI is set up. */
    @JvmStatic
    fun isSummaryEnabled(prefs: MainPreferences): Boolean =
        prefs.ui_show_summary && AiSummaryConfig.isConfigured(prefs)
}
