/*
 * Bridges a per-activity stream from source to a listener callback. Registering launches a
 * coroutine on a dispatcher backed by the given executor. Each emission is reduced to its first
 * pzb element, emissions without one or equal to the previous result are dropped, and the rest go
 * to whatever listener is set when they arrive.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

public class FoldingFeatureObserver(private val source: e8x, private val executor: Executor) {

  private var listener: OnFoldingFeatureListener? = null

  private var collectJob: Job? = null

  public fun registerLayoutStateChangeCallback(activity: Activity) {
    // Cancels any earlier collection so that registering again never leaves two streams delivering
    // at once.
    collectJob?.cancel()
    val scope = CoroutineScope(executor.asCoroutineDispatcher())
    collectJob = scope.launch {
      source.f(activity).mapNotNull {
          l -> l.findFoldingFeatureIn() }.distinctUntilChanged().collect {
            feature -> listener?.onFoldingFeatureChanged(feature)}
    }
  }

  public fun setFoldingFeatureListener(listener: OnFoldingFeatureListener) {
    this.listener = listener
  }

  public fun unregisterLayoutStateChangeCallback() {
    collectJob?.cancel()
  }

  /**
   * Null when a() holds no pzb, which makes mapNotNull skip that emission.
   */
  private fun ucx.findFoldingFeatureIn(): pzb? =
    a().firstNotNullOfOrNull { it as? pzb }

  fun interface OnFoldingFeatureListener {

    fun onFoldingFeatureChanged(foldingFeature: pzb)
  }
}
