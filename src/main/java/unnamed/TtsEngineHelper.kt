/*
 * Holds the engine choice lists for the audio settings. Until initEngines runs both lists are
 * empty, and each call replaces both.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import com.renvavel.feedme.R

/**
 * The text-to-speech engines installed, as the audio settings offer them: the first entry is the
 * system default (value null), then each engine's label and package name.
 */
object TtsEngineHelper {

    var engineLabels: List<String> = emptyList()
        private set
    var engineNames: List<String?> = emptyList()
        private set

    @JvmStatic
    fun initEngines(engines: List<TextToSpeech.EngineInfo>, context: Context) {
        // Both lists follow the engines' order behind the default entry, so label i and name i
        // always describe the same choice.
        engineLabels = listOf(context.getString(R.string.common_default)) + engines.map { it.label }
        engineNames = listOf<String?>(null) + engines.map { it.name }
    }
}
