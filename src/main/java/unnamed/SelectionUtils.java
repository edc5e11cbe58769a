/*
 * Holds helpers for text selection segments. One builds a Segment from measured text and offsets
 * read out of a long value, one tests whether a proposed span range agrees with a committed
 * segment, and one merges two Boundary values. rangesMatch passes clearFlagIfNonEmpty as its
 * per-content callback to learn whether all of a segment's content is empty.
 */
package unnamed;

public final class SelectionUtils {
    public static final int NONE_INDEX = -1;

    /**
     * The shared flag only moves from true to false, so after a full pass it stays true only if
     * every content had empty text.
     */
    public static Unit clearFlagIfNonEmpty(ReducerState.MutableFlags flags, TextContent2 content) {
        if (content.getContent().length() > 0) {
            flags.flag = false;
        }
        return Unit.INSTANCE;
    }

    /**
     * When range2 is true the segment gets no SpanRange. Otherwise both bounds take their offsets
     * from color1 through ValueExtractor, each bound's colour is resolved against tag by
     * ColorFactory, and the direction also comes from color1.
     */
    public static final Segment createSegment(TextMeasurer tag, int boundStartOffset, int boundEndOffset, int boundEndIndex, long color1, boolean range2, boolean color2) {
        return new SegmentImpl(color2, 1, 1,
                range2 ? null
                : new SpanRange(new SpanRange.SpanBound(ColorFactory.create(tag, ValueExtractor.startOffset(color1)), ValueExtractor.startOffset(color1), 1L),
                new SpanRange.SpanBound(ColorFactory.create(tag, ValueExtractor.endOffset(color1)), ValueExtractor.endOffset(color1), 1L), ValueExtractor.direction(color1)),
                new TextContent2(1L, 1, boundStartOffset, boundEndOffset, boundEndIndex, tag));
    }

    /**
     * A null on either side counts as a match. A collapsed range, where both offsets are equal,
     * matches when both ends share a side.
     */
    public static final boolean rangesMatch(SpanRange proposed, Segment committed) {
        if (proposed == null) {
            return true;
        } else if (committed == null) {
            return true;
        } else {
            if (proposed.getStart().getOffset() == proposed.getEnd().getOffset()) {
                return proposed.getStart().getSide() == proposed.getEnd().getSide();
            } else {
                // For a non-collapsed range, isReversed picks which bound is the trailing end, and
                // that end must have side 0.
                if ((proposed.isReversed() ? proposed.getStart() : proposed.getEnd()).getSide() != 0) {
                    return false;
                } else {
                    // The leading end's side must equal the committed segment's start position,
                    // and then every content of the segment must be empty.
                    SpanRange.SpanBound boundary = proposed.isReversed() ? proposed.getEnd() : proposed.getStart();
                    if (committed.getStartInfo().getPosition() != boundary.getSide()) {
                        return false;
                    } else {
                        ReducerState.MutableFlags f = new ReducerState.MutableFlags();
                        f.flag = true;
                        committed.forEachContent(element -> clearFlagIfNonEmpty(f, element));
                        return f.flag;
                    }
                }
            }
        }
    }

    /**
     * The end boundary decides when it is BEFORE or AFTER; only when it is ON does the start
     * boundary decide. For example, (AFTER, ON) gives AFTER and (AFTER, BEFORE) gives BEFORE. An
     * unmatched value is reported and yields null.
     */
    public static final Boundary resolveBoundary(Boundary startBoundary, Boundary endBoundary) {
        switch (endBoundary) {
            case BEFORE:
                return Boundary.BEFORE;
            case ON:
                switch (startBoundary) {
                    case BEFORE:
                        return Boundary.BEFORE;
                    case ON:
                        return Boundary.ON;
                    case AFTER:
                        return Boundary.AFTER;
                    default:
                        ErrorReporter.report();
                        return null;
                }
            case AFTER:
                return Boundary.AFTER;
            default:
                ErrorReporter.report();
                break;
        }
        return null;
    }
}
