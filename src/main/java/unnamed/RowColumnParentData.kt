/*
 * Mutable per-child layout data: weight, fill, cross-axis alignment and flow data.
 */
package unnamed

internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    var flowLayoutData: FlowLayoutData? = null
)
