package unnamed

/** The language an AI answer is asked in. */
object LanguageHelper {
    /** The reader's language tag as the prompts take it (see [normalizeLanguageTag]). */
    @JvmStatic
    fun fromTag(tag: String): String = normalizeLanguageTag(tag)
}
