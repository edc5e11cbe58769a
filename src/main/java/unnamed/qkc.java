package unnamed;

/**
 * `qkc`, the obfuscated name of kotlin.Function, the base of the function types; okc (Function2)
 * extends it (see ComposeJoinObf.kt).
 */
public interface qkc<R> extends kotlin.Function<R> {
}
