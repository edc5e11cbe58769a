/*
 * Every occurrence of each placeholder is replaced. Content goes in first, so a "{language}"
 * inside the text is replaced as well.
 */
package unnamed

/** Fills a prompt template: `{content}` takes the text, `{language}` the target language. */
object PromptFormatter {
    @JvmStatic
    fun format(prompt: String, content: String, language: String): String =
        prompt.replace("{content}", content).replace("{language}", language)
}
