/*
 * What a screen shows while its data is not there (StateContentKt.StateContent, as the Java
 * Compose screens call it through the join types; see ComposeJoin.kt): a spinner while it loads,
 * a message when it failed.
 */
@file:JvmName("StateContentKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.renvavel.feedme.R
import androidx.compose.ui.Modifier as RModifier

fun StateContent(state: Status<*>, composer: Composer, changed: Int) = composer.compose {
    // The box fills the space it is given and centres its one child.
    Box(RModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Every state but Failure gets the spinner, Success and Initial included. A Failure shows
        // only the common error text, never its own error.
        if (state is Failure<*>) Text(stringResource(R.string.common_error)) else CircularProgressIndicator()
    }
}
