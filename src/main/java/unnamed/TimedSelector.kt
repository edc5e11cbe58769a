/*
 * Picks a value by play time: value1 until delaySeconds, converted to microseconds, has passed,
 * and value2 afterwards. selectFinal always returns value3. For example, a delay of 2 gives value1
 * before 2,000,000 µs.
 */
package unnamed

class TimedSelector<V : AnimationVector>(
    private val delaySeconds: Int = 0
) :
    VectorizedSpec<V> {

    override fun getStartOffset(): Int = 0


    override fun getDelaySeconds(): Int = delaySeconds


    override fun selectFinal(
        playTimeUSecs: Long,
        value1: V,
        value2: V,
        value3: V
    ): V = value3

    override fun selectByTime(
        playTimeUSecs: Long,
        value1: V,
        value2: V,
        value3: V
    ): V =
        if (playTimeUSecs < getDelaySeconds() * 1_000_000L) {
            value1
        } else {
            value2
        }
}
