package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

abstract class ComposableValue<T>(init: () -> T) {
    abstract fun derive(policy: ValueBinding<T>, current: ValueBox<T>): ValueBox<T>

    /**
     * init runs lazily, only when the value is first needed.
     */
    open val state: ValueBox<T> = LazyValueBox<T>(init)

    // Reads the value bound to this key in the current composition.
    @Composable
    fun read(): T {
        // Must be called during composition, because currentComposer exists only there.
        return currentComposer.consume(this)
    }
}
