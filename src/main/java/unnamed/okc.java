/*
 * Two-argument function type: invoke takes P1 and P2 and returns R.
 */
package unnamed;

public interface okc<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
