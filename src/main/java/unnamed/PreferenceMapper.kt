/*
 * Reads MainPreferences and fills in defaults; no function here writes anything back.
 */
package unnamed

import com.renvavel.feedme.ui.preference.MainPreferences

/** Reads the AI provider settings out of the main preferences. */
object PreferenceMapper {

    /** The active engine: "cloud", "embed" or "local". */
    @JvmStatic
    fun engineOf(prefs: MainPreferences): String = prefs.service_ai_provider?.takeIf { it.isNotEmpty() } ?: "cloud"

    /** The cloud model. */
    @JvmStatic
    fun titleOf(prefs: MainPreferences): String = prefs.service_ai_model.orEmpty()

    /** The cloud service type, its base URL (the stored one, else the type's) and the key. */
    @JvmStatic
    fun cloudConfigOf(prefs: MainPreferences): CloudApiConfig {
        // The type's defaults come first. A stored base URL replaces the default URL only when it
        // is not blank, and a missing key becomes an empty one.
        val config = CloudApiConfig.fromType(AiProvider.of(prefs.service_ai_type))
        return config.copy(
            url = prefs.service_ai_base_url?.takeIf { it.isNotBlank() } ?: config.url,
            key = prefs.service_ai_key.orEmpty(),
        )
    }

    /** The cloud service and model as the chooser shows them ("OpenAI gpt-4o-mini"), or "". */
    @JvmStatic
    fun providerOf(prefs: MainPreferences): String {
        // With no type the result is "", even when a model is set.
        val type = prefs.service_ai_type?.takeIf { it.isNotEmpty() } ?: return ""
        // An empty model is filtered out, so the type stands alone with no trailing space.
        return listOf(type, prefs.service_ai_model.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
