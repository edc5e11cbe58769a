/*
 * Connects the predictive back gesture to a three-pane scaffold navigator. Raw gesture progress is
 * scaled by how many panes are expanded before it is passed on. computeBackScale eases the
 * progress with a cubic curve and multiplies it by 0.1, 0.15 or 0.2.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 处理三窗格脚手架的预测性返回手势：手势进行中按进度更新返回进度，
 * 手势完成后执行返回，手势取消时把进度重置为 0
 */
@Composable
fun <T> threePaneBackHandler(
    navigator: ThreePaneScaffoldNavigator<T>,
    key: String,
) {
    // Keying on both navigator and key restarts the handler and its enabled check whenever either
    // of them changes.
    key(navigator, key) {
        val enabled = navigator.canNavigateBack(key)

        PredictiveBackHandler(enabled) { progress: Flow<BackEventCompat> ->
            try {
                progress.collect { backEvent ->
                    navigator.g(key, paneBackScale(backEvent.progress, navigator.scaffoldValue))
                }

                // Reached only when the progress flow completes normally, which happens when the
                // gesture is committed.
                navigator.o(key)
            } catch (e: CancellationException) {
                // Cancellation means the gesture was abandoned. The non-cancellable context lets
                // the zero-progress call finish even though this coroutine is already cancelled.
                withContext(NonCancellable) {
                    navigator.g(key, 0f)
                }
            }
        }
    }
}

fun paneBackScale(
    progress: Float,
    scaffoldValue: ThreePaneScaffoldValue,
): Float {
    return computeBackScale(progress, scaffoldValue)
}

/** 根据可见窗格的数量，把返回手势进度换算成返回进度 */
fun computeBackScale(
    progress: Float,
    scaffold: ThreePaneScaffoldValue,
): Float {
    val f =
        when (countVisiblePanes(scaffold)) {
            1 -> SCALE_ONE
            2 -> SCALE_TWO
            else -> SCALE_DEFAULT
        }
    // Example: with two expanded panes and progress 1, transform(1) = 1, times 0.15 gives 0.15.
    // With zero expanded panes, the default factor 0.2 applies.
    return progressSpec.transform(progress) * f
}

// 返回手势进度使用的缓动曲线
val progressSpec: Easing = CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

// 统计处于 Expanded 状态的窗格数量
fun countVisiblePanes(scaffold: ThreePaneScaffoldValue): Int {
    var count = 0
    if (scaffold.primary == PaneAdaptedValue.Expanded) count++
    if (scaffold.secondary == PaneAdaptedValue.Expanded) count++
    if (scaffold.tertiary == PaneAdaptedValue.Expanded) count++
    return count
}

fun clearBackState(scaffold: ThreePaneScaffoldValue) {
}

const val SCALE_ONE: Float = 0.1f
const val SCALE_TWO: Float = 0.15f
const val SCALE_DEFAULT: Float = 0.2f
