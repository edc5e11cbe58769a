package unnamed;

/** A no-argument function of the Java Compose files: kotlin.jvm.functions.Function0 (see ComposeJoin.kt). */
public interface NoArgCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
