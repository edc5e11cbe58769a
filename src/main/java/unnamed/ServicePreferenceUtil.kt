/*
 * toIndex returns a string resource id: the choose text when AI is off, otherwise the text for
 * local or embed. Any other provider value, including null, gives the cloud text. SetUtil returns
 * new sets and leaves its argument unchanged.
 */
package unnamed

import com.renvavel.feedme.R
import com.renvavel.feedme.ui.preference.MainPreferences

/** The AI entry's summary in the service settings: the chosen provider, or the call to choose one. */
object ServicePreferenceUtil {
    @JvmStatic
    fun toIndex(preferences: MainPreferences): Int = when {
        !preferences.service_ai_enable -> R.string.service_choose_ai_mode
        preferences.service_ai_provider == "local" -> R.string.service_local_model
        preferences.service_ai_provider == "embed" -> R.string.service_embed
        else -> R.string.service_cloud_api
    }
}

/** kotlin.collections.SetsKt's plus and minus as the Java files name them. */
object SetUtil {
    @JvmStatic
    fun <T> plus(set: Set<T>, element: T): Set<T> = set + element

    @JvmStatic
    fun <T> minus(set: Set<T>, element: T): Set<T> = set - element
}
