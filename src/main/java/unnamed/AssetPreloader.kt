/*
 * Warms EmojiCompat's font data ahead of first use. get() returns the object itself for callers
 * that expect an instance, and load starts only once EmojiCompat is configured.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

/**
 * Starts loading the emoji font data early, so text with emoji is ready when the first screen
 * draws. EmojiCompat is configured by its startup initializer (manual load strategy); when it is
 * not configured there is nothing to load.
 */
object AssetPreloader {

    fun get(): AssetPreloader = this

    fun load() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}
