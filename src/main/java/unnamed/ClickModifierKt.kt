/*
 * Takes modifier.real, adds clickable with a handler that invokes onClick, and wraps the result
 * with w() for Java callers.
 */
package unnamed

import androidx.compose.foundation.clickable

/** Modifier.clickable(onClick) as the Java Compose files call it. */
object ClickModifierKt {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier = modifier.real.clickable { onClick.invoke() }.w()
}
