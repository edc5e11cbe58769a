/*
 * A tip: an icon beside a title and its text on a tinted card. The Java Compose files call it as
 * TipCardKt.TipCard with the join layer's modifier and composer (see ComposeJoin.kt).
 */
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme as RMaterialTheme
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.graphics.Color as RColor

/** [title] and [text] beside the icon [iconRes], on [color] (the theme's secondary container by default). */
@Composable
fun TipCard(
    title: String,
    text: String,
    iconRes: Int,
    modifier: RModifier = RModifier,
    color: RColor = RMaterialTheme.colorScheme.secondaryContainer,
) {
    // fillMaxWidth is added after the caller's modifier, so the card always spans the width it is
    // given.
    Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = color) {
        // 12 dp around the content and 8 dp between the icon and the text column.
        Row(RModifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // No content description: screen readers read the title and text instead.
            Icon(painterResource(iconRes), contentDescription = null)
            Column {
                Text(title, style = RMaterialTheme.typography.titleSmall)
                Text(text, style = RMaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A tip with an action: [message] and a button of [actionText] that runs [actionClick]. */
@Composable
fun TipCard(message: String, actionText: String, actionClick: () -> kotlin.Unit) {
    // Only the start gets 12 dp of padding; the button sits at the end.
    Surface(RModifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = RMaterialTheme.colorScheme.secondaryContainer) {
        Row(RModifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the message the width the button leaves, so a long message wraps
            // rather than pushing the button out.
            Text(message, RModifier.weight(1f), style = RMaterialTheme.typography.bodyMedium)
            TextButton(onClick = actionClick) { Text(actionText) }
        }
    }
}

/** TipCard as the Java files call it: (title, text, modifier, color, iconRes, composer, changed, default mask). */
fun TipCard(title: String, text: String, modifier: Modifier?, containerColor: Long, iconRes: Int, composer: Composer, changed: Int, mask: Int) =
    composer.compose {
        // Mask bit 8 means the Java caller left color to its default, so the theme's secondary
        // container is used; otherwise the long is turned into a Color. The modifier goes through
        // orEmpty with bit 4. Example: mask 8 keeps the theme colour, and mask 0 uses
        // containerColor.
        if (mask.on(8)) TipCard(title, text, iconRes, modifier.orEmpty(mask, 4))
        else TipCard(title, text, iconRes, modifier.orEmpty(mask, 4), color(containerColor))
    }
