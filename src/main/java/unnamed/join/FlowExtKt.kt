/*
 * androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle as the Java Compose files call
 * it (with the join's Composer and State). The files' import line points here. Conventions:
 * unnamed/ComposeJoin.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import unnamed.Composer
import unnamed.State
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object FlowExtKt {
    /** Mask bits 2, 4 and 8 leave out the lifecycle owner, the minimum state and the context. */
    @JvmStatic
    fun <T> collectAsStateWithLifecycle(flow: StateFlow<T>, lifecycleOwner: LifecycleOwner?, minActiveState: Lifecycle.State?,
                                        context: CoroutineContext?, composer: Composer, changed: Int, mask: Int): State<T> {
        // The state is assigned inside the compose block and read after it. compose must run the
        // block before it returns, or the !! below throws.
        var state: androidx.compose.runtime.State<T>? = null
        composer.compose {
            // With mask 14 all three defaults apply: the current lifecycle owner, STARTED and
            // EmptyCoroutineContext. A null argument falls back the same way even when its bit is
            // clear.
            state = flow.collectAsStateWithLifecycle(
                if (mask and 2 != 0 || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner,
                if (mask and 4 != 0 || minActiveState == null) Lifecycle.State.STARTED else minActiveState,
                if (mask and 8 != 0 || context == null) EmptyCoroutineContext else context,
            )
        }
        // The runtime state is wrapped in the join's State, which the Java callers read instead.
        return State(state!!)
    }
}
