/*
 * Lets Java Compose code ask whatever holds it for its Compose density.
 */
package unnamed;

/**
 * The screen density as the Java Compose files see it (androidx.compose.ui.unit.Density). Some
 * files also name a node's CompositionLocalMap this way; that map answers with its own density.
 */
public interface Density {
    androidx.compose.ui.unit.Density density();
}
