/*
 * Scans the text once and stops at the first strong character.
 */
package unnamed

/**
 * The inline CSS that sets a block's text direction from its text: right-to-left when the first
 * strongly directional character is Hebrew or Arabic, left-to-right otherwise.
 */
object StyleBuilder {

    fun getDirectionStyle(text: String?): String {
        for (c in text ?: "") {
            // Weak and neutral characters such as digits, spaces and punctuation match no branch
            // and are skipped.
            when (Character.getDirectionality(c)) {
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> return "direction: rtl;"
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> return "direction: ltr;"
            }
        }
        // Null, empty or all-neutral text ends here.
        return "direction: ltr;"
    }
}
