/*
 * Groups fixed float distances, fraction values, a small epsilon and a zero index as public
 * constants, along with a shared instance of the class.
 */
package unnamed;

public final class SizeConstants {
    public static final float MAX_PIXELS = 10000.0F;
    public static final float LARGE_DISTANCE = 1500.0F;
    public static final float MEDIUM_DISTANCE = 400.0F;
    public static final float SMALL_DISTANCE = 200.0F;
    public static final float TINY_DISTANCE = 50.0F;
    public static final float FRACTION_LOW = 0.2F;
    public static final float FRACTION_HALF = 0.5F;
    public static final float FRACTION_HIGH = 0.75F;
    public static final float FRACTION_FULL = 1.0F;
    public static final float EPSILON = 0.01F;
    public static final int ZERO_INDEX = 0;
    /**
     * The shared instance has no instance state; every value here is a static constant.
     */
    public static final SizeConstants INSTANCE = new SizeConstants();
}
