/*
 * Gives the Java view models flow types of their own that are still real StateFlows.
 * StateFlowFactory.create wraps a new MutableStateFlow by delegation. FlowFactory.asFlow exposes
 * an existing one through a fresh object that delegates only StateFlow, so callers holding that
 * view cannot set the value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow (kotlinx.coroutines.flow.StateFlow) as the Java view models name it; also an [n7s], its obfuscated name, for the panes. */
interface Flow2<T> : n7s<T>

/** A mutable state flow (kotlinx.coroutines.flow.MutableStateFlow) as the Java view models name it. */
interface MutableFlow2<T> : Flow2<T>, MutableStateFlow<T>

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableFlow2<T> = object : MutableFlow2<T>, MutableStateFlow<T> by MutableStateFlow(value) {}
}

object FlowFactory {
    /** The read-only view of [flow] (asStateFlow). */
    @JvmStatic
    fun <T> asFlow(flow: MutableFlow2<T>): Flow2<T> = object : Flow2<T>, StateFlow<T> by flow {}
}
