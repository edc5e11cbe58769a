package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Compare-and-exchange helpers built on compareAndSet. Unlike compareAndSet, which only reports
 * success, each one returns the value it found, so one call tells the caller whether it won and,
 * if not, what value beat it.
 */
public final class AtomicCompareExchange {

    /**
     * Atomically compares the current value of the receiver [AtomicInteger] with the expected value [expected]
     * and exchanges the current value with the new value [newValue] in case the comparison succeeds.
     *
     * @param expected the expected value of the atomic integer.
     * @param newValue the new value of the atomic integer.
     * @return current value of the atomic integer. In case the [expected] value was equal to the current value of
     *  the atomic integer, [compareAndExchangeInt] returns the [expected] value which indicates a successful update.
     *  In case the [expected] value was not equal to the current value of the atomic integer, [compareAndExchangeInt]
     *  returns that current value without updating the receiver [AtomicInteger] reference.
     */

    public static final int compareAndExchangeInt(AtomicInteger atomic, int expected, int newValue) {
        // Retries only when another thread changes the value between get() and compareAndSet(). A
        // value that already differs is returned at once and nothing is written. Example: with
        // value 5, expected 5 and newValue 7, it returns 5 and leaves 7; with expected 3, it
        // returns 5 and leaves 5.
        while (true) {
            int currentValue = atomic.get();
            if (expected != currentValue) {
                return currentValue;
            }
            // A false result means the value moved away from expected after the read, so the loop
            // reads again; the final return may then differ from expected.
            if (atomic.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicIntegerArray] at the specified [index] with the
     * expected value [expected] and exchanges the current value with the new value [newValue] in case the comparison
     * succeeds.
     *
     * @param index index of the integer in the atomic integer array.
     * @param expected the expected value at the specified [index] of the atomic integer array.
     * @param newValue the new value at the specified [index] of the atomic integer array.
     * @return current value at the specified [index] of the atomic integer array. In case the [expected] value was
     *  equal to the current value at the specified [index] of the atomic integer array, [compareAndExchangeIntArray]
     *  returns the [expected] value which indicates a successful update. In case the [expected] value was not equal
     *  to the current value at the specified [index] of the atomic integer array,[compareAndExchangeIntArray] returns
     *  that current value without updating the receiver [AtomicIntegerArray] reference.
     */
    public static final int compareAndExchangeIntArray(AtomicIntegerArray array, int index, int expected, int newValue) {
        // Same retry rule as the scalar form. An index outside the array throws from get() before
        // anything is written.
        while (true) {
            int currentValue = array.get(index);
            if (expected != currentValue) {
                return currentValue;
            }
            if (array.compareAndSet(index, expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicLong] with the expected value [expected]
     * and exchanges the current value with the new value [newValue] in case the comparison succeeds.
     *
     * @param expected the expected value of the atomic long.
     * @param newValue the new value of the atomic long.
     * @return current value of the atomic long. In case the [expected] value was equal to the current value of
     *  the atomic long, [compareAndExchangeLong] returns the [expected] value which indicates a successful update.
     *  In case the [expected] value was not equal to the current value of the atomic long, [compareAndExchangeLong]
     *  returns that current value without updating the receiver [AtomicLong] reference.
     */

    public static final long compareAndExchangeLong(AtomicLong atomic, long expected, long newValue) {
        // Same rule as the int form. The 64-bit read and compareAndSet are each atomic, so a
        // half-written long is never returned.
        while (true) {
            long currentValue = atomic.get();
            if (expected != currentValue) {
                return currentValue;
            }
            if (atomic.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicLongArray] at the specified [index] with the
     * expected value [expected] and exchanges the current value with the new value [newValue] in case the comparison
     * succeeds.
     *
     * @param index index of the long in the atomic long array.
     * @param expected the expected value at the specified [index] of the atomic long array.
     * @param newValue the new value at the specified [index] of the atomic long array.
     * @return current value at the specified [index] of the atomic long array. In case the [expected] value was
     *  equal to the current value at the specified [index] of the atomic long array, [compareAndExchangeLongArray]
     *  returns the [expected] value which indicates a successful update. In case the [expected] value was not equal
     *  to the current value at the specified [index] of the atomic long array, [compareAndExchangeLongArray] returns
     *  that current value without updating the receiver [AtomicLongArray] reference.
     */
    public static final long compareAndExchangeLongArray(AtomicLongArray array, int index, long expected, long newValue) {
        // Same retry rule, applied to one slot of the array; an out-of-range index throws from
        // get().
        while (true) {
            long currentValue = array.get(index);
            if (expected != currentValue) {
                return currentValue;
            }
            if (array.compareAndSet(index, expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicReference] with the expected value [expected]
     * and exchanges the current value with the new value [newValue] in case the comparison succeeds.
     *
     * @param expected the expected value of the atomic reference.
     * @param newValue the new value of the atomic reference.
     * @return current value of the atomic reference. In case the [expected] value was equal to the current value of
     *  the atomic reference, [compareAndExchangeReference] returns the [expected] value which indicates a successful
     *  update. In case the [expected] value was not equal to the current value of the atomic reference,
     *  [compareAndExchangeReference] returns that current value without updating the receiver [AtomicReference]
     *  reference.
     */

    public static final <T> T compareAndExchangeReference(AtomicReference<T> atomic, T expected, T newValue) {
        // Comparison is by identity, because both != and compareAndSet use ==, not equals(). An
        // equal but distinct expected object counts as a mismatch, and the current object is
        // returned. Null works as an expected value.
        while (true) {
            T currentValue = atomic.get();
            if (expected != currentValue) {
                return currentValue;
            }
            if (atomic.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicReferenceArray] at the specified [index] with the
     * expected value [expected] and exchanges the current value with the new value [newValue] in case the comparison
     * succeeds.
     *
     * @param expected the expected value of the atomic reference array.
     * @param newValue the new value of the atomic reference array.
     * @param index index of the T in the atomic reference array.
     * @return current value at the specified [index] of the atomic reference array. In case the [expected] value was
     *  equal to the current value at the specified [index] of the atomic reference array,
     *  [compareAndExchangeReferenceArray] returns the [expected] value which indicates a successful update. In case
     *  the [expected] value was not equal to the current value at the specified [index] of the atomic reference
     *  array, [compareAndExchangeReferenceArray] returns that current value without updating the receiver
     *  [AtomicReferenceArray] reference.
     */

    public static final <T> T compareAndExchangeReferenceArray(AtomicReferenceArray<T> array, int index, T expected, T newValue) {
        // Identity comparison as in the reference form, applied to one slot; other slots are never
        // touched.
        while (true) {
            T currentValue = array.get(index);
            if (expected != currentValue) {
                return currentValue;
            }
            if (array.compareAndSet(index, expected, newValue)) {
                return expected;
            }
        }
    }

    /**
     * Atomically compares the current value of the receiver [AtomicBoolean] with the expected value [expected]
     * and exchanges the current value with the new value [newValue] in case the comparison succeeds.
     *
     * @param expected the expected value of the atomic boolean.
     * @param newValue the new value of the atomic boolean.
     * @return current value of the atomic boolean. In case the [expected] value was equal to the current value of
     *  the atomic boolean, [compareAndExchangeBoolean] returns the [expected] value which indicates a successful
     *  update. In case the [expected] value was not equal to the current value of the atomic boolean,
     *  [compareAndExchangeBoolean] returns that current value without updating the receiver [AtomicBoolean]
     *  reference.
     */

    public static final boolean compareAndExchangeBoolean(AtomicBoolean atomic, boolean expected, boolean newValue) {
        // Callers must compare the result with expected rather than test it directly: success
        // returns expected and failure returns !expected.
        while (true) {
            boolean currentValue = atomic.get();
            if (expected != currentValue) {
                return currentValue;
            }
            if (atomic.compareAndSet(expected, newValue)) {
                return expected;
            }
        }
    }
}
