/*
 * Holds the clear-cache screen's state: progress flags, two cache sizes that start at -1 until a
 * size is set, and which data kinds to clear.
 */
package com.renvavel.feedme.ui.preference

data class ClearCacheState(
    val processing: Boolean = false,
    val sizeComputing: Boolean = false,
    val cacheSize: Long = -1,
    val imageLoaderCacheSize: Long = -1,
    val cleanItem: Boolean = true,
    val cleanImageWebPage: Boolean = true,
    val cleanImageLoaderCache: Boolean = true,
    val cleanApiToken: Boolean = false,
    val cleanMenu: Boolean = false,
) {
    /**
     * Each flag is a distinct bit, so a selection can be OR-ed into one Int, for example item plus
     * API token gives 1 | 4 = 5.
     */
    companion object {
        const val FLAG_CLEAN_MENU = 1 shl 3
        const val FLAG_CLEAN_ITEM = 1 shl 0
        const val FLAG_CLEAN_IMAGE_WEB_PAGE = 1 shl 1
        const val FLAG_CLEAN_IMAGE_LOADER_CACHE = 1 shl 4
        const val FLAG_CLEAN_API_TOKEN = 1 shl 2
    }
}
