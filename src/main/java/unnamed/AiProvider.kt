/*
 * Lists the cloud services with their base URLs and suggested model names, and turns a stored name
 * back into an entry.
 */
package unnamed

/**
 * The cloud AI services, in the order they are offered. Each speaks the OpenAI chat-completions
 * protocol at [baseUrl] (`<baseUrl>/chat/completions`, bearer key); Custom has no URL of its own
 * and takes the one the user types.
 */
enum class AiProvider(val baseUrl: String, val models: List<String>) {
    /**
     * Stored settings hold the entry name, so renaming an entry makes saved choices fall back
     * through of.
     */
    Gemini("https://generativelanguage.googleapis.com/v1beta/openai", listOf("gemini-2.5-flash", "gemini-2.5-pro")),
    Volces("https://ark.cn-beijing.volces.com/api/v3", listOf("doubao-seed-1-6-flash-250615", "doubao-seed-1-6-250615")),
    GLM("https://open.bigmodel.cn/api/paas/v4", listOf("glm-4-flash", "glm-4-plus")),
    QWen("https://dashscope.aliyuncs.com/compatible-mode/v1", listOf("qwen-turbo", "qwen-plus")),
    OpenAI("https://api.openai.com/v1", listOf("gpt-4o-mini", "gpt-4o")),
    MiniMax("https://api.minimax.chat/v1", listOf("MiniMax-Text-01")),
    Custom("", emptyList());

    /**
     * Matching is on the exact, case-sensitive enum name: "openai" does not match OpenAI and, like
     * null, falls back to the first entry.
     */
    companion object {
        /** The stored type name, or Gemini for an unknown or missing one. */
        @JvmStatic
        fun of(name: String?): AiProvider = entries.firstOrNull { it.name == name } ?: Gemini
    }
}

/** The name the cloud configuration form's state uses for [AiProvider]. */
typealias AiProviderType = AiProvider
