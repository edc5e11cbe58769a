/*
 * Join names of the purchase screen's Java singletons (ComposableSingletons$IabViewKt) that the
 * other join files lack; conventions in ComposeJoin.kt.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight as RFontWeight

/**
 * The font weights as the singletons reach them (FontWeight.Companion): the subscribed badge
 * passes `getFamily()` where Text takes its weight.
 */
object FontSets {
    /**
     * Each call builds a new wrapper around Medium; the singletons pass it where Text takes a
     * weight, whatever the method's name says.
     */
    fun getFamily() = FontWeight(RFontWeight.Medium)
}
