package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a preview (androidx.compose.ui.tooling.preview.Preview under its minified name); no effect in the app. */
@Retention(RetentionPolicy.CLASS)
public @interface oq0 {
}
