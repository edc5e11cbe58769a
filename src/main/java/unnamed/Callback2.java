package unnamed;

/** A two-argument function of the Java Compose files: kotlin.jvm.functions.Function2 (see ComposeJoin.kt). */
public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
