package unnamed

/** Four values of a widget's settings (component, feed id, label, count). */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
