/*
 * Only these two kinds exist, so a when over them needs just two branches.
 */
package unnamed

/** What a prompt is for: summarizing an article (or a list) or translating text. */
enum class PromptKind {
    Summary,
    Translate,
}

/** The name LocalAiApi uses for [PromptKind]. */
typealias AiPromptType = PromptKind
