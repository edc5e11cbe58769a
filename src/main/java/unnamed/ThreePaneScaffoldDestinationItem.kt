/*
 * Pairs a pane of type fbu with an optional content key and gives the pair value semantics:
 * equality, hashing and text all use both fields.
 */
package unnamed

/**
 * Designates a specific content composable destination with associated pane role.
 */
class ThreePaneScaffoldDestinationItem<T>(
    val pane: fbu,
    val contentKey: T? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreePaneScaffoldDestinationItem<*>) return false

        if (pane != other.pane) return false
        if (contentKey != other.contentKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pane.hashCode()
        // A null contentKey hashes as 0, so two items with the same pane and no key share a hash
        // and compare equal.
        result = 31 * result + (contentKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThreePaneScaffoldDestinationItem(pane=$pane, contentKey=$contentKey)"
    }
}
