/*
 * Implements an hw4 that holds every component to the range -2 to 2. b and m clamp the first three
 * slots of the given array, while e and f return 2 and -2 for any component, matching the clamp
 * limits. The packing methods k and o clamp before they encode.
 */
package unnamed;

public final class ClampedFloatConverter extends hw4 {
    public static final int DEFAULT = 0;

    public ClampedFloatConverter(String name, int index) {
        super(name, vu4.b.d(), index, null);
    }

    @Override
    public float[] b(float[] vector) {
        // The caller's array is changed and returned, so it needs at least three elements or an
        // ArrayIndexOutOfBoundsException is thrown.
        vector[0] = clampFloat(vector[0]);
        vector[1] = clampFloat(vector[1]);
        vector[2] = clampFloat(vector[2]);
        return vector;
    }

    @Override
    public float e(int component) {
        return 2.0f;
    }

    @Override
    public float f(int component) {
        return -2.0f;
    }

    @Override
    public boolean j() {
        return true;
    }

    /**
     * b is not packed here; n returns its clamped value on its own.
     */
    @Override
    public long k(float r, float g, float b) {
        // packs the two clamped values into the high and low 32 bits
        return (long) Float.floatToRawIntBits(clampFloat(r)) << 32 | Float.floatToRawIntBits(clampFloat(g)) & 0xffffffffL;
    }

    @Override
    public float[] m(float[] vector) {
        vector[0] = clampFloat(vector[0]);
        vector[1] = clampFloat(vector[1]);
        vector[2] = clampFloat(vector[2]);
        return vector;
    }

    @Override
    public float n(float r, float g, float b) {
        return clampFloat(b);
    }

    @Override
    public long o(float r, float g, float b, float alpha, hw4 destinationColorSpace) {
        return ju4.a(
                clampFloat(r),
                clampFloat(g),
                clampFloat(b),
                alpha,
                destinationColorSpace
        );
    }

    public final float clampFloat(float value) {
        // NaN fails both comparisons and comes back as NaN; 3.5 becomes 2.0 and -0.5 stays -0.5.
        if (value < -2.0f) {
            return -2.0f;
        }
        if (value > 2.0f) {
            return 2.0f;
        }
        return value;
    }
}
