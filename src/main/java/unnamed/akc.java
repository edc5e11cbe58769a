package unnamed;

/** `akc`, the obfuscated name of kotlin.jvm.functions.Function1 in the Java Compose files (see ComposeJoinObf.kt). */
public interface akc<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
