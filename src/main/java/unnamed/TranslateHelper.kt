/*
 * Translation is available exactly when AiSummaryConfig.isConfigured accepts the given
 * preferences; there is no translation-specific check.
 */
package unnamed

import com.renvavel.feedme.ui.preference.MainPreferences

/** Whether articles can be translated: the AI service is on and set up. */
object TranslateHelper {
    @JvmStatic
    fun isTranslateEnabled(prefs: MainPreferences): Boolean = AiSummaryConfig.isConfigured(prefs)
}
