package unnamed;

/** One choice of the theme type switch: its label and the value stored in ui_theme_type. */
public record ThemeEntry(String label, int value) {
}
