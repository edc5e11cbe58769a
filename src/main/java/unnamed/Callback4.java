package unnamed;

/** A four-argument function of the Java Compose files: kotlin.jvm.functions.Function4 (see ComposeJoin.kt). */
public interface Callback4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
