/*
 * Holds a float whose reads and writes go straight through an OffsetState, alongside a host, spec
 * and mutex fixed at construction.
 */
package unnamed

class AnimatedFloatHolder(
        val host: AnimationHost,
        val spec: AnimationSpec,
        initialValue: Float = 0f,
        var mutex: Mutex = MutexFactory.create(),
) {
    private val valueState: OffsetState = OffsetStateFactory.create(initialValue)
    var value: Float
        get() = valueState.value
        set(value) {
            valueState.value = value
        }
}
