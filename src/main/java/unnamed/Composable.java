package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a composable function of the Java Compose files (androidx.compose.runtime.Composable as
 * the Kotlin compiler emitted it: the composer and the changed/default flags are explicit
 * parameters). It has no effect; Kotlin callers reach such functions through small @Composable
 * wrappers (see ComposeJoin.kt).
 */
@Retention(RetentionPolicy.CLASS)
public @interface Composable {
}
