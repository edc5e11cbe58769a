/*
 * The components the AI provider chooser (AiProviderChooserView) calls by these names: text and
 * the icon button are the app's FmText and FmIconButton (FmComponents.kt); the selectable card
 * and the primary button with its loading state are drawn here with material3.
 */
@file:JvmName("ProviderCardComponents")
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.graphics.vector.ImageVector as RImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RModifier

/** One line of text in the app's sizes (FmText). */
@Composable
fun SizedText(
    content: String,
    modifier: RModifier = RModifier,
    size: TextSize = TextSize.SMALL,
    color: RColor = RColor.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) = FmText(content, modifier, size, color, maxLines)

/** An icon button (FmIconButton). */
@Composable
fun ActionIconButton(
    imageVector: RImageVector,
    tint: RColor = RColor.Unspecified,
    contentDescription: String? = null,
    onClick: () -> kotlin.Unit,
) = FmIconButton(imageVector, tint = tint, contentDescription = contentDescription, onClick = onClick)

/** A filled button; while [loading] it shows a small spinner beside the text. */
@Composable
fun PrimaryButton(
    text: String,
    modifier: RModifier = RModifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> kotlin.Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (loading) {
            CircularProgressIndicator(modifier = RModifier.size(16.dp), strokeWidth = 2.dp)
            Box(RModifier.size(8.dp))
        }
        Text(text)
    }
}

/** A card that can be chosen: outlined in [accentColor] when [selected], dimmed when [disabled]. */
@Composable
fun SelectableCard(
    selected: Boolean,
    onClick: () -> kotlin.Unit,
    accentColor: RColor = MaterialTheme.colorScheme.primary,
    disabled: Boolean = false,
    modifier: RModifier = RModifier,
    content: @Composable () -> kotlin.Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = !disabled,
        border = BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) accentColor else MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        content()
    }
}
