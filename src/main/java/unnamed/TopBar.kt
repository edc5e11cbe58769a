/*
 * The app's top bar as the Java Compose screens call it (TopBarKt.TopBar): a title with the
 * navigation icon the screen names. Called through the join types (see ComposeJoin.kt).
 */
@file:JvmName("TopBarKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R
import androidx.compose.ui.Modifier as RModifier

/** The icon at the start of a top bar. */
enum class NavigationIconType { NONE, DRAWER, CLOSE }

/**
 * TopBar(modifier, navigationIcon, onNavigationClick, title, actions, colors) with the compiler's
 * default mask; the callers give no actions or colours.
 */
fun TopBar(
    modifier: Modifier?, navigationIcon: NavigationIconType, onNavigationClick: kotlin.jvm.functions.Function0<*>, title: String,
    actions: Any?, colors: Any?, composer: Composer, changed: Int, mask: Int,
) = composer.compose {
    // The bar gets only a title, a modifier and the navigation slot. Mask bit 1 or a null modifier
    // selects the plain Modifier; otherwise the wrapper's real modifier is passed.
    TopAppBar(
        title = { Text(title) },
        modifier = if (mask.on(1) || modifier == null) RModifier else modifier.real,
        navigationIcon = {
            if (navigationIcon != NavigationIconType.NONE) {
                // Each tap invokes the screen's callback, and whatever it returns is dropped.
                IconButton(onClick = { onNavigationClick.invoke() }) {
                    // Only CLOSE shows the close icon. DRAWER, the other case that reaches here,
                    // gets the menu icon, and NONE leaves the slot empty with no button at all.
                    if (navigationIcon == NavigationIconType.CLOSE) {
                        // The close icon carries a label from the string resources for
                        // accessibility services.
                        Icon(Icons.Default.Close, stringResource(R.string.common_close))
                    } else {
                        // The menu icon has a null content description, so it gives accessibility
                        // services no label of its own.
                        Icon(Icons.Default.Menu, null)
                    }
                }
            }
        },
    )
}
