package unnamed

import androidx.compose.foundation.layout.imePadding

/** The app's modifier extensions as the Java Compose files call them. */
object ModifierExtKt {
    /** The room a list leaves at its bottom for the keyboard. */
    @JvmStatic fun imeListBottomPadding(modifier: d7j, composer: f56, changed: Int): d7j = modifier.real.imePadding().o()
}
