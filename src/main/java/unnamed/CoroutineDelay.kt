@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 如果 [CoroutineContext] 的 [ContinuationInterceptor] 实现了 [Delay]，则使用该 [Delay]；
 * 否则使用默认延迟实现。
 */
public val CoroutineContext.delay: Delay get() = this[ContinuationInterceptor] as? Delay ?: DefaultDelay

/**
 * 将当前协程挂起指定毫秒数。
 *
 * 如果 [timeMillis] <= 0，不延迟直接返回；为 [Long.MAX_VALUE] 时不安排恢复，一直挂起。
 *
 * @param timeMillis 最小延迟时间（毫秒）
 * @see Delay.scheduleResumeAfterDelay
 */
public suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative values return without suspending, so cancellation is not checked either.
    if (timeMillis <= 0) return
    suspendCancellableCoroutine<Unit> { continuation ->
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.delay.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

/**
 * 将当前协程挂起指定时长。
 *
 * 如果 [duration] <= [Duration.ZERO]，不延迟直接返回。
 *
 * @param duration 最小延迟时长
 * @see Delay.scheduleResumeAfterDelay
 */
public suspend fun delayDuration(duration: Duration) = delayMillis(duration.toDelayMillis())

/**
 * 将时长转换为毫秒并向上取整；非正时长返回 0。
 */
internal fun Duration.toDelayMillis(): Long = when (isPositive()) {
    // Adding 999,999 ns before truncating rounds up to a whole millisecond: 1.5 ms gives 2, 1 ms
    // stays 1, and 1 ns gives 1.
    true -> plus(999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}

/**
 * 挂起当前协程直到被取消。
 *
 * 此函数总是以 [CancellationException] 异常结束。
 */
public suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {  }
