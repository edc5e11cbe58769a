/*
 * Builds the query text of a downloadable-font request from its five fields, without encoding
 * them.
 */
package com.renvavel.feedme.font

/**
 * The query of a downloadable-font request to the Google Fonts provider: the family name and the
 * wanted width, weight and italic, and whether the nearest match may stand in.
 */
class QueryBuilder(
    private val familyName: String,
    private val width: Float,
    private val weight: Int,
    private val italic: Float,
    private val bestEffort: Boolean,
) {

    /**
     * Floats print with a decimal point. For example, Roboto, 100f, 400, 0f and true give
     * "name=Roboto&width=100.0&weight=400&italic=0.0&besteffort=true".
     */
    fun build(): String =
        "name=$familyName&width=$width&weight=$weight&italic=$italic&besteffort=$bestEffort"
}
