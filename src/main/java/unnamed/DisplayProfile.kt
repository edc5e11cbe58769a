/*
 * Describes a display as a read-only profile: scale and aspect ratio as numbers, foldable and
 * touch as flags, and four categories. Each category is an inline class wrapping a String label.
 * Its constructor is private, so the only values in use are the constants in its companion.
 * Callers compare against those constants, and equality compares the labels. toString gives the
 * label back, so "Physical" or "Near" is what shows up in logs or string templates.
 */
package unnamed

public interface DisplayProfile {

    public val scale: Float

    public val aspectRatio: Float

    public val displayMode: DisplayProfile.DisplayMode

    public val textGranularity: DisplayProfile.TextGranularity

    public val deviceLayout: DisplayProfile.DeviceLayout

    public val isFoldable: Boolean

    public val viewingDistance: DisplayProfile.ViewingDistance

    public val isTouchEnabled: Boolean

    /**
     * Three modes, stored as their String label where the compiler can inline the class.
     */
    @JvmInline
    public value class DisplayMode private constructor(
        private val value: String,
    ) {

        override fun toString(): String = value

        public companion object {

            public val PHYSICAL: DisplayMode = DisplayProfile.DisplayMode("Physical")

            public val VIRTUAL: DisplayMode = DisplayProfile.DisplayMode("Virtual")

            public val NONE: DisplayMode = DisplayProfile.DisplayMode("None")
        }
    }

    /**
     * Four levels; NONE here is not equal to DisplayMode.NONE even though both print None, because
     * the types differ.
     */
    @JvmInline
    public value class TextGranularity private constructor(
        private val value: String,
    ) {

        override fun toString(): String = value

        public companion object {

            public val FINE: TextGranularity = DisplayProfile.TextGranularity("Fine")

            public val COARSE: TextGranularity = DisplayProfile.TextGranularity("Coarse")

            public val BLUNT: TextGranularity = DisplayProfile.TextGranularity("Blunt")

            public val NONE: TextGranularity = DisplayProfile.TextGranularity("None")
        }
    }

    /**
     * Three postures; unlike DisplayMode and TextGranularity it has no NONE value, so
     * implementations must return one of these.
     */
    @JvmInline
    public value class DeviceLayout private constructor(
        private val value: String,
    ) {

        override fun toString(): String = value

        public companion object {

            public val FLAT: DeviceLayout = DisplayProfile.DeviceLayout("Flat")

            public val TABLETOP: DeviceLayout = DisplayProfile.DeviceLayout("Tabletop")

            public val BOOK: DeviceLayout = DisplayProfile.DeviceLayout("Book")
        }
    }

    /**
     * Three distances, likewise with no NONE value.
     */
    @JvmInline
    public value class ViewingDistance private constructor(
        private val value: String,
    ) {

        override fun toString(): String = value

        public companion object {

            public val NEAR: ViewingDistance = DisplayProfile.ViewingDistance("Near")

            public val MEDIUM: ViewingDistance = DisplayProfile.ViewingDistance("Medium")

            public val FAR: ViewingDistance = DisplayProfile.ViewingDistance("Far")
        }
    }
}
