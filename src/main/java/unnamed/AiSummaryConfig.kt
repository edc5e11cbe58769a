/*
 * Reads the summary settings from MainPreferences for callers that want them one by one:
 * isConfigured decides whether a request can be made at all, and the getters return each value
 * with null turned into an empty string, the engine and URL coming from PreferenceMapper.
 */
package unnamed

import com.renvavel.feedme.ui.preference.MainPreferences

/** The settings an article summary is requested with. */
object AiSummaryConfig {

    /**
     * The AI service is on and its engine has what it needs: the cloud a type, a model and a
     * key, the local engine a model file; the on-device engine needs nothing stored.
     */
    @JvmStatic
    fun isConfigured(prefs: MainPreferences): Boolean {
        // The master switch is checked first, so a disabled service reports false whatever the
        // engine settings hold.
        if (!prefs.service_ai_enable) return false
        return when (PreferenceMapper.engineOf(prefs)) {
            "local" -> !prefs.service_ai_local_model.isNullOrEmpty()
            "embed" -> true
            else -> !prefs.service_ai_key.isNullOrEmpty() && !prefs.service_ai_model.isNullOrEmpty() &&
                !prefs.service_ai_type.isNullOrEmpty()
        }
    }

    @JvmStatic
    fun getProvider(prefs: MainPreferences): String = PreferenceMapper.engineOf(prefs)

    @JvmStatic
    fun getBaseUrl(prefs: MainPreferences): String = PreferenceMapper.cloudConfigOf(prefs).url

    @JvmStatic
    fun getApiKey(prefs: MainPreferences): String = prefs.service_ai_key.orEmpty()

    @JvmStatic
    fun getModel(prefs: MainPreferences): String = prefs.service_ai_model.orEmpty()

    @JvmStatic
    fun getPrompt(prefs: MainPreferences): String = prefs.summaryPrompt()
}
