/*
 * Returns a new AiClient on every call; nothing is cached.
 */
package unnamed

import com.renvavel.feedme.core.Core

/** Gives the AI client of the app. */
object AiServiceFactory {
    @JvmStatic
    fun create(core: Core): AiClient = AiClient(core)
}
