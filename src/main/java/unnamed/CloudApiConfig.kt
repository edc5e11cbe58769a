/*
 * fromType builds the form's state from the AiProvider entry itself: the URL and models come from
 * the entry, and the key starts empty. AiModels and AiDefaults only expose that data to Java
 * callers.
 */
package unnamed

/**
 * What the cloud configuration form shows for a service type: its base URL and models. Only
 * Custom lets the user type the URL.
 */
data class CloudApiConfig(
    val type: AiProvider,
    val url: String,
    val models: List<String>,
    val isUrlEditable: Boolean,
    val key: String = "",
) {
    companion object {
        @JvmStatic
        fun fromType(type: AiProvider): CloudApiConfig =
            CloudApiConfig(type, type.baseUrl, type.models, type == AiProvider.Custom)
    }
}

/** The models offered for each service type. */
object AiModels {
    @JvmStatic
    fun forProvider(type: AiProvider): CloudApiConfig = CloudApiConfig.fromType(type)
}

/** The base URL shown before any is stored: the first offered service's. */
object AiDefaults {
    @JvmStatic
    fun defaultBaseUrl(): String = AiProvider.Gemini.baseUrl
}
