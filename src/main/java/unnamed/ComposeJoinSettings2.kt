/*
 * The Compose join layer, settings part 2 (control, cache, sync, backup): the names those
 * sections' files call, each beside the member it stands for.
 */
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color as RColor

/** A settings screen's setup (ComposeHelper.keepAlive): it is composed again when a setting is saved. */
@Composable
@NonRestartableComposable
fun SettingsScreenEffect() = ComposeHelper.keepAlive(Composer(currentComposer), 0)

/** material3 ColorScheme.onSurfaceVariant under its minified name. */
fun ColorScheme.w0(): RColor = onSurfaceVariant

/** The app's SingleChoiceDialog as the Java files call it. */
object SingleChoiceDialogKt {
    @JvmStatic
    fun SingleChoiceDialog(title: String, items: List<String>, selected: Int, onSelected: kotlin.jvm.functions.Function2<String, Int, kotlin.Unit>,
                           onDismiss: kotlin.jvm.functions.Function0<kotlin.Unit>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { unnamed.SingleChoiceDialog(title, items, selected, { item, index -> onSelected.invoke(item, index) }, { onDismiss.invoke() }) }
}

