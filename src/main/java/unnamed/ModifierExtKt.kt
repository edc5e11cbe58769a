package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.systemBarsPadding

/** The app's modifier helpers as the Java Compose files call them. */
object ModifierExtKt {
    /** Clickable without the ripple. */
    @JvmStatic
    fun clickableNoRipple(modifier: d7j, onClick: yjc<*>): d7j =
        modifier.real.clickable(interactionSource = null, indication = null) { onClick.invoke() }.o()

    /** Padding for the system bars (status and navigation). */
    @JvmStatic
    fun systemBarsPaddingCompat(modifier: d7j, composer: f56, changed: Int): d7j = modifier.real.systemBarsPadding().o()
}
