package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a preview of the Java Compose files (androidx.compose.ui.tooling.preview.Preview); no effect in the app. */
@Retention(RetentionPolicy.CLASS)
public @interface ComponentPreview {
}
