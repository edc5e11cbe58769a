/*
 * The obfuscated library names the article layout sheet (LayoutSettingBottomScreenKt) calls that
 * no other join had (conventions: ComposeJoinObf.kt, ComposeJoin.kt).
 */
@file:Suppress("unused", "ClassName", "FunctionName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.SheetState as RSheetState

/** androidx.compose.material3.SheetState: the sheet takes it and leaves it unread (its body is DialogKt.SettingDialog's sheet). */
class mz1(real: RSheetState) : Wrapped<RSheetState>(real)

/** androidx.compose.foundation.layout.AspectRatioKt: `b` is aspectRatio$default. */
object db1 {
    /**
     * Sets the aspect ratio on d7j's real modifier and wraps the result back with o(). Mask bit 2
     * means matchHeightConstraintsFirst was left out, so it becomes false; mask 2 with true passed
     * still gives false. Other mask bits and marker are not read.
     */
    @JvmStatic fun b(modifier: d7j, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): d7j =
        modifier.real.aspectRatio(ratio, if (mask and 2 != 0) false else matchHeightConstraintsFirst).o()
}

/** kotlin.collections.MapsKt: `g0` is mapOf(vararg pairs), in the pairs' order. */
object bph {
    /**
     * Each element's first becomes a key and its second the value. A repeated key keeps its later
     * value.
     */
    @JvmStatic fun <K, V> g0(vararg pairs: kel<out K, out V>): Map<K, V> = pairs.associate { it.first to it.second }
}

/** kotlin.collections.CollectionsKt__CollectionsJVMKt: `l` is listOf(element). */
object ht4 {
    @JvmStatic fun <T> l(element: T): List<T> = listOf(element)
}
