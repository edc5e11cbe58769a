/*
 * Translates item titles and free text through the configured translation provider and treats an
 * "error:" answer as a failure. translate loads the item, skips it when there is no title, asks
 * the provider, and writes the answer back to the item store. translateText reads the cloud
 * settings from the preferences instead of taking them as arguments. provider picks the engine
 * from the preferences, or AiService when the application is not Core.
 */
package com.renvavel.feedme.lib.ai

import android.content.Context
import com.renvavel.feedme.core.Core
import unnamed.AiClient
import unnamed.AiProvider
import unnamed.ItemStore
import unnamed.PreferenceMapper
import unnamed.TranslationProvider

/**
 * Translates an article's title with the AI provider chosen in the settings and stores it in
 * the item's `titletranslated` column; [translateText] translates an article's text.
 */
class AiTranslator(private val context: Context) {

    /**
     * Translates the title of item [itemId] into [language] with [prompt]; the cloud service is
     * [config] at [baseUrl] with [apiKey] and [model]. Returns the stored title, or null when the
     * item or its title is missing. A provider error is thrown with its message.
     */
    suspend fun translate(config: AiProvider, apiKey: String, baseUrl: String, model: String, prompt: String, itemId: String, language: String): String? {
        // A missing item returns null without a request.
        val item = ItemStore.getItem(itemId, context) ?: return null
        // A blank title also returns null without a request.
        val title = item.title?.takeIf { it.isNotBlank() } ?: return null
        val answer = provider().request(config, baseUrl, model, apiKey, prompt, title, language, MAX_TOKENS).trim()
        // Providers report failures as an answer starting with "error:". For example, "error: HTTP
        // 401: bad key" is thrown with the message "HTTP 401: bad key", and nothing is stored.
        if (answer.startsWith("error:")) throw IllegalStateException(answer.substringAfter("error:").trim())
        // The translation is saved only after a successful answer.
        item.titleTranslated = answer
        ItemStore.updateItem(item, context)
        return answer
    }

    /** Translates [text] (plain or HTML) into [language] with the stored translation prompt. */
    suspend fun translateText(text: String, prompt: String, language: String): String {
        // This cast throws a ClassCastException if the application is not Core, unlike provider's
        // fallback.
        val core = context.applicationContext as Core
        val cloud = PreferenceMapper.cloudConfigOf(core.preferences)
        val answer = provider().request(cloud.type, cloud.url, PreferenceMapper.titleOf(core.preferences), cloud.key,
            prompt, text, language, TEXT_MAX_TOKENS).trim()
        if (answer.startsWith("error:")) throw IllegalStateException(answer.substringAfter("error:").trim())
        return answer
    }

    private fun provider(): TranslationProvider {
        // When the application is not Core, AiService is used directly.
        val core = context.applicationContext as? Core ?: return AiService()
        return AiClient(core).providerFor(PreferenceMapper.engineOf(core.preferences))
    }

    private companion object {
        /**
         * Cap for title answers; article text gets the larger cap below.
         */
        const val MAX_TOKENS = 256
        const val TEXT_MAX_TOKENS = 4096
    }
}
