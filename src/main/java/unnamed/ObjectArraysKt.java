/*
 * Helpers for object arrays, several of which treat a window of offset and length as a sequence:
 * comparing it with a list, hashing it and printing it. Others allocate, copy and null out
 * elements. The access methods forward unchanged to the matching helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ObjectArraysKt {
    public static final boolean access$contentEquals(Object[] array, int offset, int length, List other) {
        return contentEquals(array, offset, length, other);
    }

    public static final int access$contentHashCode(Object[] array, int offset, int length) {
        return contentHashCode(array, offset, length);
    }

    public static final String access$contentToString(Object[] array, int offset, int length, Collection other) {
        return contentToString(array, offset, length, other);
    }

    /**
     * A negative size goes to IntrinsicsJvm.throwIllegalArgument with a message; a size of zero
     * gives an empty array.
     */
    public static final <E> E[] arrayOfNulls(int size) {
        if (size >= 0) {
            return (E[]) new Object[size];
        }
        IntrinsicsJvm.throwIllegalArgument("capacity must be non-negative.");
        return null;
    }

    /**
     * Arrays.copyOf cuts the array down or pads it with nulls to the new size.
     */
    public static final <T> T[] copyOfArray(T[] array, int size) {
        return Arrays.copyOf(array, size);
    }

    public static final <E> void clearElement(E[] array, int index) {
        array[index] = null;
    }

    /**
     * Nulls out indices from fromIndex up to but not including toIndex; it does nothing when
     * fromIndex is greater than or equal to toIndex.
     */
    public static final <E> void clearRange(E[] array, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            clearElement(array, fromIndex);
            fromIndex++;
        }
    }

    /**
     * A size mismatch returns false before any element is read. Otherwise the elements are
     * compared pairwise with StringUtils.equal, stopping at the first difference.
     */
    public static final <T> boolean contentEquals(T[] $this$contentEqualsRange, int offset, int length, List<? extends Object> other) {
        if (length != other.size()) {
            return false;
        }
        for (int thisCursor = 0; thisCursor < length; thisCursor++) {
            if (!StringUtils.equal($this$contentEqualsRange[offset + thisCursor], other.get(thisCursor))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the 31-multiplier scheme and counts null as 0. For example, an empty window gives 1,
     * and a single element with hash 5 gives 31 + 5 = 36.
     */
    public static final <T> int contentHashCode(T[] $this$contentHashCodeRange, int offset, int length) {
        int result = 1;
        for (int thisCursor = 0; thisCursor < length; thisCursor++) {
            T t = $this$contentHashCodeRange[offset + thisCursor];
            result = (result * 31) + (t != null ? t.hashCode() : 0);
        }
        return result;
    }

    /**
     * The capacity guess is three characters per element plus the brackets; an empty window gives
     * "[]".
     */
    public static final <T> String contentToString(T[] $this$contentToStringRange, int offset, int length, Collection<? extends T> other) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int thisCursor = 0; thisCursor < length; thisCursor++) {
            if (thisCursor > 0) {
                sb.append(", ");
            }
            T item = $this$contentToStringRange[offset + thisCursor];
            // Checks for the same reference, so a collection that contains itself prints a marker
            // instead of its own contents.
            if (item == other) {
                sb.append("(this Collection)");
            } else {
                sb.append(item);
            }
        }
        return sb.append("]").toString();
    }
}
