/*
 * Hands each event to this node's callback first, then recursively up to the nearest parent relay.
 */
package unnamed

internal class EventRelay(
    var callback: (RelayEvent) -> Unit,
) : d7j.d(), RelayHost {
    override val currentKey: Any get() = Companion

    fun propagate(event: RelayEvent) {
        callback(event)
        ModifierNodes.findParentRelay(this)?.propagate(event)
    }

    companion object
}
