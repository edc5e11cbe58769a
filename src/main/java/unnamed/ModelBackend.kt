/*
 * Three backends, each with the string key it is stored under, plus a lookup from a key back to a
 * backend.
 */
package unnamed

/**
 * Backend of the on-device model (LiteRT-LM). The key is what is stored per model in
 * `service_ai_local_backend` and handed to `LiteRtAiService`; AUTO tries GPU, then CPU.
 */
enum class ModelBackend(val key: String) {
    AUTO("auto"),
    CPU("cpu"),
    GPU("gpu");

    /** The stored form of the backend: the same string as [key]. */
    val value: String get() = key

    /**
     * fromKey compares keys exactly, so "GPU", "" or null all give AUTO.
     */
    companion object {
        /** An unknown or missing key means AUTO. */
        @JvmStatic
        fun fromKey(key: String?): ModelBackend = entries.firstOrNull { it.key == key } ?: AUTO
    }
}

/** The names the service and the local-model screen use for [ModelBackend]. */
typealias LlmBackend = ModelBackend
/**
 * Aliases only; all three names refer to the same enum and its values.
 */
typealias LocalAiBackend = ModelBackend
