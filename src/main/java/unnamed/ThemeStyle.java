package unnamed;

/** The colours a theme card is drawn in (ThemeChangeViewKt): page, card, label, text lines and accent dot, as ARGB longs of Compose colours. */
public record ThemeStyle(long surfaceColor, long cardColor, long labelColor, long lineColor, long dotColor) {
}
