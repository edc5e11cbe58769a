/*
 * Adapts a three-argument Kotlin function to ResultCombiner.combine. It binds a source, a target
 * reference, a depth and a start index when constructed, so a caller passing only two values and a
 * callback reaches the combiner with all seven arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CombinedCallbackFunction implements Function3 {

    public final SourceRef source;
    public final long targetRef;
    public final int depth;
    public final int startIndex;


    public CombinedCallbackFunction(SourceRef source, long targetRef, int depth, int startIndex) {
        this.source = source;
        this.targetRef = targetRef;
        this.depth = depth;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The casts throw ClassCastException when the first two arguments are not Integer or the
        // third is not a Callback.
        return ResultCombiner.combine(this.source, this.targetRef, this.depth, this.startIndex, (Integer) first, (Integer) second, (Callback) third);
    }
}
