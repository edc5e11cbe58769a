/*
 * Keeps Highlighter entries as JSON in the file at getConfigFilePath(), caching one parsed list in
 * the companion. loadHighlighters parses the file once and then returns the cache.
 * saveHighlighters writes the file and replaces the cache, and changeUser clears the cache so the
 * next load reads the file again. The other methods derive views from loaded lists.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.entry.highlighter.Highlighter

/**
 * 关键词高亮配置存储
 */
class HighlighterConfigStore(core: Core?) : BasePreferenceManager(core) {

    companion object {
        /**
         * Held in the companion, so one cache is shared by every instance; it is cleared on
         * changeUser.
         */
        private var highlighterCache: List<Highlighter>? = null
    }

    override fun changeUser(user: String?) {
        super.changeUser(user)
        // Done after super.changeUser so the next loadHighlighters reads the file again instead of
        // returning the cached list.
        highlighterCache = null
    }

    override fun getConfigPath(): String {
        return "/highlighter.config"
    }

    fun toWordMap(list: List<Highlighter>?): MutableMap<String, Highlighter> {
        val words = HashMap<String, Highlighter>()
        list?.let {
            for (item in it) {
                // A repeated word keeps the last entry in list order.
                words.put(item.word, item)
            }
        }
        return words
    }

    fun loadHighlighters(): List<Highlighter> {
        try {

            if (highlighterCache != null) {
                return highlighterCache!!
            }

            val content = FileStore.readFile(getConfigFilePath())
            // Missing or empty content caches an empty list, so the file isn't read again until a
            // save or changeUser.
            if ("" != content) {
                val list = Highlighter.parseList(content)
                highlighterCache = list
                return list
            } else {
                AppLogger.info("highlighter.config is empty or not exists, path:" + getConfigFilePath())
                val list = emptyList<Highlighter>()
                highlighterCache = list
                return list
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            // The cache is not set here, so the next call tries the read again.
            return emptyList()
        }
    }

    fun getNavWords(): Set<String> {
        val loadHighlighters = loadHighlighters()
        return loadHighlighters.filter { highlighter: Highlighter -> highlighter.showInNav }
            .map { highlighter -> highlighter.word }
            .toSet()
    }

    fun saveHighlighters(highlighterList: List<Highlighter>) {
        try {
            val json = JsonHelper().toJson(highlighterList)
            FileStore.writeFile(getConfigFilePath(), json)
            // Set only after the write succeeds; if it throws, the old cache stays.
            highlighterCache = highlighterList
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
