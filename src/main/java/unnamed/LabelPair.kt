package unnamed

/**
 * Defines a label pair with a title and a subtitle.
 */
abstract class LabelPair {
    /**
     * Returns the title of the label.
     */
    abstract val title: String

    /**
     * Returns the subtitle of the label.
     */
    abstract val subtitle: String
    /**
     * Abstract, so every subclass must supply its own string form.
     */
    abstract override fun toString(): String
}
