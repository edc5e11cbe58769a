package unnamed;

/** `yjc`, the obfuscated name of kotlin.jvm.functions.Function0 in the Java Compose files (see ComposeJoinObf.kt). */
public interface yjc<R> extends kotlin.jvm.functions.Function0<R> {
}
