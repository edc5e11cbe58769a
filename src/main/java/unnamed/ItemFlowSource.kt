/*
 * Builds the text of the titles and hands a streaming request to AiClient; the caller collects the
 * returned flow of answer text.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The summary of an article list: the articles' titles, one a line, summarized with the summary
 * prompt by the AI provider chosen in the settings. A paid feature (with the custom prompt):
 * while it is locked the flow fails before anything is asked.
 */
class ItemFlowSource(private val core: Core) {

    fun flowOf(items: List<Item>): Flow<String> {
        // The check throws at call time, not on collection, and before any request is built.
        if (IabManager.INSTANCE.canUnlock(IabUnlock.CUSTOM_AI)) {
            throw IllegalStateException(core.getString(com.renvavel.feedme.R.string.iab_item_feedme_item_7_name))
        }
        // Translated titles win when non-empty: one item translated as A and one untranslated item
        // titled B give "- A\n- B".
        val text = items.joinToString("\n") { item ->
            "- " + (item.titleTranslated?.takeIf { it.isNotEmpty() } ?: item.title.orEmpty())
        }
        val language = normalizeLanguageTag(Locale.getDefault().toLanguageTag())
        return AiClient(core).requestStream(core.preferences.summaryPrompt(), text, language, MAX_TOKENS)
    }

    private companion object {
        const val MAX_TOKENS = 1024
    }
}
