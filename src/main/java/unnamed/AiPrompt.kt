/*
 * Holds the built-in summary and translation templates and resolves the prompt in use: the two
 * extension functions return the prompt stored in MainPreferences unless it is null or blank, and
 * otherwise the built-in template of the matching kind.
 */
package unnamed

import com.renvavel.feedme.ui.preference.MainPreferences

/**
 * A built-in prompt template. `{content}` stands for the text, `{language}` for the reader's
 * language (see [PromptFormatter]); a custom prompt (settings) must keep both.
 */
class AiPrompt(val kind: PromptKind, val text: String) {

    /** The names LocalAiApi reads. */
    val type: PromptKind get() = kind
    /**
     * Both accessors return the constructor values unchanged; type and prompt are only other names
     * for kind and text.
     */
    val prompt: String get() = text

    companion object {
        /**
         * One entry per kind is needed: the extension functions take the match with first, which
         * throws NoSuchElementException when a kind is absent.
         */
        private val DEFAULTS = listOf(
            AiPrompt(
                PromptKind.Summary,
                "Summarize the following content in {language}. Give the key points as a short " +
                    "Markdown list, without any preface.\n\n{content}",
            ),
            AiPrompt(
                PromptKind.Translate,
                "Translate the following content into {language}. Keep any HTML tags as they are " +
                    "and reply with the translation only.\n\n{content}",
            ),
        )

        @JvmStatic
        fun defaults(): List<AiPrompt> = DEFAULTS

        /**
         * Returns the very same list as defaults.
         */
        @JvmStatic
        fun all(): List<AiPrompt> = DEFAULTS
    }
}

/** The stored summary prompt, or the built-in one when none is stored. */
fun MainPreferences.summaryPrompt(): String =
    service_ai_prompt_summary?.takeIf { it.isNotBlank() }
        ?: AiPrompt.defaults().first { it.kind == PromptKind.Summary }.text

/** The stored translation prompt, or the built-in one when none is stored. */
fun MainPreferences.translationPrompt(): String =
    service_ai_prompt_translation?.takeIf { it.isNotBlank() }
        ?: AiPrompt.defaults().first { it.kind == PromptKind.Translate }.text
