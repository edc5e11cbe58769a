/*
 * Delays delayMillis, then hands the captured text to onDebounced unless cancelled while waiting.
 */
package unnamed

import kotlinx.coroutines.delay

internal class TextDebounceEffect(
    private val delayMillis: Long,
    private val onDebounced: Callback<String, Unit>,
    private val text: String,
) {

    suspend fun debounce() {
        delay(timeMillis = delayMillis)
        onDebounced.invoke(text)
    }
}
