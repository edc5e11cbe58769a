/*
 * Reports whether target.r() matches m4q.a_4.B() under f.
 */
package unnamed;

public final class ColorChecksKt {
    public static final boolean matchesSurfaceColor(d4q target) {
        return target.r().f(m4q.a_4.B());
    }
}
