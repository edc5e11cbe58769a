package unnamed

/**
 * A sealed class to hold either a single message or multiple timed messages.
 *
 * @param Type The type of the payload.
 */
sealed class PayloadHolder<out Type : Payload> {

    /**
     * Returns a holder of the same kind with every message passed through [transform].
     */
    fun <Other : TargetPayload> map(transform: (Type) -> Other): PayloadHolder<Other> =
        when (this) {
            is Single -> Single(timepoint, transform(message))
            is Multiple -> Multiple(messageSet.map { (time, payload) ->
                time to transform(payload)
            })
        }
}
