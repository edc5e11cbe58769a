/*
 * Constants naming three TextSize values for the Compose files that read them.
 */
package unnamed;

/** The text sizes HighlighterKt and AiPromptViewKt take from here: the app's TextSize. */
public final class TextWeight {
    public static final TextSize MEDIUM = TextSize.MEDIUM;
    public static final TextSize SMALL = TextSize.SMALL;
    public static final TextSize LARGE = TextSize.LARGE;

    /**
     * Private, so only the constants are used.
     */
    private TextWeight() {
    }
}
