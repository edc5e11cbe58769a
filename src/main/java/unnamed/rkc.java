package unnamed;

/** `rkc`, the obfuscated name of kotlin.jvm.functions.Function4 in the Java Compose files (see ComposeJoinObf.kt). */
public interface rkc<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
