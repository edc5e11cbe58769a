/*
 * Pairs an operation kind with an availability as a value that compares and hashes by both parts.
 * The kinds and statuses are fixed instances in companion objects. Neither nested class overrides
 * equals, so two statuses are equal only when they hold the same companion instances, not merely
 * equal labels.
 */
package unnamed

class OperationStatus(val operationType: OperationType, val availability: AvailabilityStatus) {
    override fun toString(): String {
        return "Operation: $operationType: Status: $availability"
    }

    override fun equals(o: Any?): Boolean {
        return if (o is OperationStatus) {
            operationType == o.operationType && availability == o.availability
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = operationType.hashCode()
        // Combines both hashes with the multiplier 31, so statuses that equals treats as equal
        // also hash alike.
        result = 31 * result + availability.hashCode()
        return result
    }

    /**
     * The kind of operation.
     */
    class OperationType(private val label: String) {
        override fun toString(): String {
            return label
        }

        companion object {
            val transfer = OperationType("TRANSFER")
            val present = OperationType("PRESENT")
        }
    }

    /**
     * Availability status of an operation.
     */
    class AvailabilityStatus(private val label: String) {
        override fun toString(): String {
            return label
        }

        companion object {
            val unknown = AvailabilityStatus("UNKNOWN")
            val unsupported = AvailabilityStatus("UNSUPPORTED")
            val unavailable = AvailabilityStatus("UNAVAILABLE")
            val available = AvailabilityStatus("AVAILABLE")
            val active = AvailabilityStatus("ACTIVE")
        }
    }
}
