/*
 * Implementers must define all four callbacks; there are no defaults.
 */
package unnamed

/** Hears a web view scroll up or down and reach its top or bottom. */
interface ScrollCallback {
    fun onScrollUp()
    fun onScrollDown()
    fun onReachTop()
    fun onReachBottom()
}
