/*
 * Loads the rule list once from the config file and keeps it in a companion cache that saveRules
 * replaces, so later reads skip the disk. isAdImage is the one test behind all the alias methods.
 * A rule applies when it names no feed or the same feed, and then matches by exact url, by a
 * whole-string regex on alt, or, when asked, by file bytes. removeAdImages uses that test to drop
 * matching img tags from html.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile

/**
 * The blocked-image rules, kept as JSON in the file adimg.config under Core.PATH_FM_ROOT, and the
 * check whether an image is one of them: the same url in the rule's feed, a url the rule's pattern
 * matches, or (when the file is at hand) a file of the same length with the rule's bytes at the
 * rule's offset. A page shows without the images its feed's rules block.
 */
class AdFilterHelper {
    companion object {
        private var cache: List<AdRule>? = null

        private fun file(): File = File(BaseApplication.PATH_FM_ROOT, "adimg.config")

        @JvmStatic
        fun loadRules(): List<AdRule> {
            // The cache keeps even an empty or failed load, so a missing or broken file is not
            // read again until saveRules runs.
            cache?.let { return it }
            val list: List<AdRule> = try {
                val f = file()
                // The type token carries the list's element type past generic erasure; a null
                // parse result becomes an empty list.
                if (f.exists()) JsonHelper().fromJson<List<AdRule>?>(f.readText(), object : JsonTypeToken<List<AdRule>>() {}.type) ?: emptyList()
                else emptyList()
            } catch (e: Exception) {
                AppLogger.error(e)
                emptyList()
            }
            cache = list
            return list
        }

        @JvmStatic
        fun saveRules(rules: List<AdRule>?): Boolean = try {
            val list = rules ?: emptyList()
            val f = file()
            f.parentFile?.mkdirs()
            f.writeText(JsonHelper().toJson(list))
            // The cache gets a copy, so later changes to the caller's list do not reach it. It is
            // set only after the write has succeeded.
            cache = ArrayList(list)
            true
        } catch (e: Exception) {
            AppLogger.error(e)
            false
        }

        @JvmStatic fun getRules(): List<AdRule> = loadRules()
        @JvmStatic fun getAdGenes(): List<AdRule> = loadRules()
        @JvmStatic fun getAdRules(): List<AdRule> = loadRules()

        @JvmStatic
        @JvmOverloads
        fun isAdImage(rules: List<AdRule?>, feedId: String?, path: String?, checkHeader: Boolean = false): Boolean {
            if (path.isNullOrEmpty()) return false
            // A rule with a null or empty feedUrl applies to every feed. For example, such a rule
            // whose imgUrl equals path matches in any feed.
            return rules.any { rule ->
                rule != null && (rule.feedUrl.isNullOrEmpty() || rule.feedUrl == feedId) &&
                    (rule.imgUrl == path || matchesPattern(rule, path) || (checkHeader && hasGene(rule, path)))
            }
        }

        /** The html without the images (img elements) that the rules of the feed block. */
        @JvmStatic
        fun removeAdImages(html: String, feedId: String?): String {
            val rules = loadRules()
            if (rules.isEmpty()) return html
            // Each img tag is replaced whole, with its src taken from the first quoted src
            // attribute. A tag without one gives a null src and is kept.
            return IMG.replace(html) { img ->
                val src = SRC.find(img.value)?.groupValues?.get(1)
                if (isAdImage(rules, feedId, src)) "" else img.value
            }
        }

        private val IMG = Regex("<img\\b[^>]*>", RegexOption.IGNORE_CASE)
        /**
         * Requiring whitespace before src keeps attributes such as data-src from matching.
         */
        private val SRC = Regex("\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)

        private fun matchesPattern(rule: AdRule, path: String): Boolean =
            rule.alt.isNotEmpty() && runCatching { Regex(rule.alt).matches(path) }.getOrDefault(false)

        @JvmStatic
        fun isBlocked(rules: List<AdRule?>, feedUrl: String?, path: String?, checkHeader: Boolean): Boolean =
            isAdImage(rules, feedUrl, path, checkHeader)

        @JvmStatic
        fun isAd(rules: List<AdRule?>, feedId: String?, path: String?): Boolean = isAdImage(rules, feedId, path, false)

        private fun hasGene(rule: AdRule, path: String): Boolean {
            val header = rule.header ?: return false
            val f = File(if (path.startsWith("file://")) path.substring(7) else path)
            if (!f.isFile || f.length() != rule.fileLength || rule.offset < 0) return false
            return try {
                RandomAccessFile(f, "r").use { raf ->
                    val bytes = ByteArray(header.size)
                    raf.seek(rule.offset.toLong())
                    // readFully throws when the file ends before the sample does, and the catch
                    // turns that into no match.
                    raf.readFully(bytes)
                    bytes.contentEquals(header)
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
