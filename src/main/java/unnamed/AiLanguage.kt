/*
 * Two helpers for the AI provider test: one reduces a locale tag to the language-region form the
 * prompts use, the other picks a sample sentence in a language other than the target.
 */
@file:JvmName("AiLanguage")

package unnamed

import java.util.Locale

/**
 * The language tag given to the AI prompts: language and region only (e.g. "zh-Hans-CN" gives
 * "zh-CN", "en-US" stays), or the bare language when there is no region.
 */
fun normalizeLanguageTag(tag: String): String {
    val locale = Locale.forLanguageTag(tag)
    // An empty or ill-formed tag parses to a locale with an empty language, and the function then
    // returns English.
    val language = locale.language.ifEmpty { return "en" }
    return if (locale.country.isNotEmpty()) "$language-${locale.country}" else language
}

/**
 * A short text for a provider test: English, or French when the target language is English, so
 * that there is something to translate.
 */
fun sampleText(language: String): String =
    if (language.startsWith("en", ignoreCase = true)) {
        "Le lecteur de flux rassemble les articles de vos sites préférés en un seul endroit."
    } else {
        "The feed reader gathers the articles of your favourite sites in one place."
    }
