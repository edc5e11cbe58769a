/*
 * Maps one float to another; implementations define the curve.
 */
package unnamed;

public interface FloatInterpolator {
    float getInterpolation(float f);
}
