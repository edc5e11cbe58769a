/*
 * Mutable holder of a selection and its arguments; both start null.
 */
package unnamed

/**
 * A piece of a where clause and the values of its "?" placeholders.
 */
class WhereClause {
    var selection: String? = null
    var args: Array<String>? = null
}
