package unnamed;

/** A one-argument callback of the Java Compose files: kotlin.jvm.functions.Function1 (see ComposeJoin.kt). */
public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
