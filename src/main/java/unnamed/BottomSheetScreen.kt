/*
 * Shows content in a Material modal bottom sheet. It offers a Composable entry for Kotlin callers
 * and a plain-function entry for Java callers, which runs the sheet through composer.compose.
 */
@file:JvmName("BottomSheetScreenKt")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A bottom sheet with an optional title line above its content, closed by a swipe, a tap outside or back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetScreen(
    title: String?,
    containerColor: Color,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = containerColor,
    ) {
        // A null title and an empty title both leave the title line out.
        if (!title.isNullOrEmpty()) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        }
        content()
    }
}

/**
 * The sheet in the form the Java Compose files call it (BlockImageBottomScreenKt,
 * BlockImageAddBottomScreenKt): on the surface colour, its content given the column scope and the
 * layer's composer; mask bit 1 leaves the title out.
 */
fun BottomSheetScreen(title: String?, onDismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                      composer: Composer, changed: Int, mask: Int) = composer.compose {
    // When bit 1 of mask is set the title is dropped; for example, mask 1 or 3 shows no title. The
    // Java lambda receives this column scope passed through cc5, a Composer around
    // currentComposer, and 0.
    BottomSheetScreen(title?.takeIf { mask and 1 == 0 }, MaterialTheme.colorScheme.surface, { onDismiss.invoke() }) {
        (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(cc5(this), Composer(currentComposer), 0)
    }
}

/**
 * The same call under a lowercase name, with every argument passed through unchanged.
 */
fun bottomSheetScreen(title: String?, onDismiss: kotlin.jvm.functions.Function0<*>, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                      composer: Composer, changed: Int, mask: Int) = BottomSheetScreen(title, onDismiss, content, composer, changed, mask)
