/*
 * The joins of the navigation drawer (NavComposableKt.java) that no other join gives: its header
 * and view-type bar, the minimum touch size, the ripple and interaction source of the row icons,
 * the file's composable singletons, and NavFragment's call of it. Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.Indication as RIndication
import androidx.compose.foundation.interaction.MutableInteractionSource as RMutableInteractionSource
import androidx.compose.material3.ripple as rRipple
import androidx.compose.ui.Modifier as RModifier

/** androidx.compose.foundation.Indication. */
class Indication(real: RIndication) : Wrapped<RIndication>(real)

/** androidx.compose.foundation.interaction.MutableInteractionSource. */
class MutableInteractionSource(real: RMutableInteractionSource) : Wrapped<RMutableInteractionSource>(real)

object InteractionSourceKt {
    /**
     * Each call creates a new source; nothing here remembers it across recompositions.
     */
    @JvmStatic fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSource(RMutableInteractionSource())
}

/** material3 ripple(bounded, radius, color); mask bits 1, 2 and 4 take the library's defaults. */
object RippleKt {
    /**
     * Bit 1 of mask makes the ripple bounded, bit 2 leaves the radius unspecified and bit 4 leaves
     * the color unspecified. For example, mask 6 keeps the given bounded flag and lets the library
     * choose radius and color.
     */
    @JvmStatic
    fun `ripple$default`(bounded: Boolean, radius: Float, color: Long, mask: Int, marker: Any?): Indication = Indication(
        rRipple(
            if (mask.on(1)) true else bounded,
            if (mask.on(2)) androidx.compose.ui.unit.Dp.Unspecified else radius.d,
            if (mask.on(4)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
        )
    )
}

/** The minimum touch size of the material components inside [content]. */
object MinimumSizeKt {
    @JvmStatic
    fun ProvideMinimumSize(size: Float, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int) = composer.compose {
        // Only components within content that read LocalMinimumInteractiveComponentSize take the
        // new size; outside content the previous value still applies.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides size.d, javaContent(content))
    }
}

/** The number of lazy items for a list of [size] entries. */
object ListSizeKt {
    /**
     * Every entry is one lazy item, so the count equals size.
     */
    @JvmStatic fun itemCount(size: Int): Int = size
}

/** The style a row title is drawn in, for that title. */
object TextStyleUtilsKt {
    /**
     * Returns style unchanged whatever the text is.
     */
    @JvmStatic fun forText(style: TextStyle, text: String?, composer: Composer, changed: Int): TextStyle = style
}

/**
 * The drawer's header: the account (a tap shows or hides its address and the last sync time), then
 * Sync, About and Log out. The four actions in NavComposable's order: log out, sync, account, about.
 * Mask bit 32 leaves out the modifier.
 */
object NavHeaderKt {
    @JvmStatic
    fun NavHeader(state: NavListState, onLogout: kotlin.jvm.functions.Function0<*>, onSync: kotlin.jvm.functions.Function0<*>,
                  onToggleAccount: kotlin.jvm.functions.Function0<*>, onAbout: kotlin.jvm.functions.Function0<*>, modifier: Modifier?,
                  composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Bit 32 of mask replaces modifier with an empty one. Each callback is wrapped in a Kotlin
        // lambda that invokes the given function.
        NavHeaderContent(state, modifier.orEmpty(mask, 32), { onLogout.invoke() }, { onSync.invoke() }, { onToggleAccount.invoke() }, { onAbout.invoke() })
    }
}

@Composable
private fun NavHeaderContent(state: NavListState, modifier: RModifier, onLogout: () -> kotlin.Unit, onSync: () -> kotlin.Unit,
                             onToggleAccount: () -> kotlin.Unit, onAbout: () -> kotlin.Unit) {
    Column(modifier) {
        // A null accountTypeName shows as an empty title; tapping the title calls onToggleAccount,
        // which flips what showAccountInfo shows.
        Text(
            state.accountTypeName ?: "",
            style = MaterialTheme.typography.titleMedium,
            modifier = RModifier.clickable { onToggleAccount() }.padding(16.dp),
        )
        if (state.showAccountInfo) {
            // Shown only while showAccountInfo is set, with email and subtitle each on its own
            // line. Null values are skipped, so nothing appears when both are null.
            listOfNotNull(state.email, state.subtitle).forEach {
                Text(it, style = MaterialTheme.typography.bodySmall, modifier = RModifier.padding(horizontal = 16.dp))
            }
        }
        // The buttons always appear as sync, about, log out, whatever order the callbacks are
        // passed in.
        Row {
            TextButton(onClick = onSync) { Text(stringResource(R.string.action_sync)) }
            TextButton(onClick = onAbout) { Text(stringResource(R.string.about)) }
            TextButton(onClick = onLogout) { Text(stringResource(R.string.logout)) }
        }
    }
}

/**
 * The article list's view types (entries_list_setting_ui_artlist_style, in the order of the
 * account's viewType), the selected one in bold; a tap hands on its index. The third argument is
 * left to its default by its caller and not read.
 */
object ViewTypeBarKt {
    @JvmStatic
    fun ViewTypeBar(modifier: Modifier, selection: Int, flag: Boolean, onSelect: kotlin.jvm.functions.Function1<*, *>,
                    composer: Composer, changed: Int, mask: Int) = composer.compose {
        // A label's position in the string array is the index passed to onSelect; tapping the
        // third label calls onSelect with 2.
        val labels = stringArrayResource(R.array.entries_list_setting_ui_artlist_style)
        // The row scrolls sideways so every label stays reachable when they don't fit the drawer's
        // width.
        Row(modifier.real.horizontalScroll(rememberScrollState())) {
            labels.forEachIndexed { index, label ->
                TextButton(onClick = { (onSelect as kotlin.jvm.functions.Function1<Int, Any?>).invoke(index) }) {
                    // Only the label whose index equals selection is bold; a selection matching no
                    // index leaves every label normal.
                    Text(label, fontWeight = if (selection == index) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
    }
}

/** The fixed contents of NavComposableKt (its ComposableSingletons): the list's footer and the preview. */
object `ComposableSingletons$NavComposableKt` {

    /**
     * Both lambdas are created once, when the object is first used, and the same instances are
     * returned to every caller.
     */
    private val listFooter: ComposableLambda = ComposableLambdaKt.composableLambdaInstance(-1, false,
        { _: Any?, c: Composer, _: Any? -> c.compose { Spacer(RModifier.height(16.dp)) } })

    /**
     * The preview feeds a fixed flow built from getNavItems, passes null for every callback and
     * sets a defaults mask for the rest.
     */
    private val previewContent: ComposableLambda = ComposableLambdaKt.composableLambdaInstance(-1, false,
        { c: Composer, _: Any? ->
            NavComposableKt.NavComposable(MutableStateFlow(NavListState(nodes = NavComposableKt.getNavItems())), null, null, null, null,
                null, null, null, null, c, 0, 0x1fe)
        })

    fun getListFooter(): ComposableLambda = listFooter
    fun getPreviewContent(): ComposableLambda = previewContent
}

/**
 * NavFragment's call of the drawer: NavComposableKt.NavComposable is a Java Compose file; this
 * wrapper runs it with the current composer (changed 0, defaults 0: all parameters given).
 */
@Composable
fun NavComposable(
    navListFlow: StateFlow<NavListState>,
    onAction1: () -> kotlin.Unit,
    onAction2: () -> kotlin.Unit,
    onAction3: () -> kotlin.Unit,
    onAction4: () -> kotlin.Unit,
    onNodeOpen: (CategoryNode) -> kotlin.Unit,
    onNodeEdit: (CategoryNode) -> kotlin.Unit,
    onNodeLongPress: (CategoryNode) -> kotlin.Unit,
    onSortChanged: (Int) -> kotlin.Unit,
) {
    // The Kotlin lambdas go across unchanged, and the current composer is wrapped in the Composer
    // type that the Java code takes.
    NavComposableKt.NavComposable(
        navListFlow, onAction1, onAction2, onAction3, onAction4, onNodeOpen, onNodeEdit, onNodeLongPress, onSortChanged,
        Composer(currentComposer), 0, 0,
    )
}
