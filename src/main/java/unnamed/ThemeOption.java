package unnamed;

/** One theme card of the theme sheet (ThemeChangeViewKt): its theme name (key), title, colours, whether it is the chosen one and whether it was chosen automatically. */
public record ThemeOption(String key, String name, ThemeStyle style, boolean selected, boolean isAutoTheme) {
}
