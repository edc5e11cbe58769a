/*
 * Holds the label in a StateFlow that starts empty; setValue adds the X, so "2" shows as "2X".
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The player's speed label ("1.5X"); [onClick] opens the speed choice. */
class SpeedController(val onClick: () -> kotlin.Unit) {

    private val textFlow = MutableStateFlow("")

    val text: StateFlow<String> get() = textFlow

    fun setValue(speed: String) {
        textFlow.value = speed + "X"
    }
}
