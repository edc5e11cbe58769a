/*
 * Shows a gray header over a scrollable list and shrinks the header as the list is dragged, using
 * a nested scroll connection on the enclosing column. The connection sums vertical deltas, turns
 * the sum into a fraction of the full header height and animates an Animatable held in remembered
 * state toward it. The header reads that Animatable to size itself. Between fully open and fully
 * shrunk the connection takes the whole vertical delta, so the list moves only at either end.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun NestedScroll() {
    val context = LocalContext.current
    var scope = rememberCoroutineScope()
    val DEFAULT_HEADER_HEIGHT = 45.dp
    val DEFAULT_HEADER_HEIGHT_PX = with(LocalDensity.current) { DEFAULT_HEADER_HEIGHT.toPx() }

    val FULL_HEADER_HEIGHT = 110.dp
    // The pixel value divides the pixel scroll total into a fraction; at density 2 it is 220.
    val FULL_HEADER_HEIGHT_PX = with(LocalDensity.current) { FULL_HEADER_HEIGHT.toPx() }

    // Starts at 1, the fully open header, and is read and animated through unwrap.
    val alpha = remember {
        mutableStateOf(Animatable(1F))
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Running sum of vertical pre-scroll deltas, kept at or below zero. It has no lower
             * bound, so it keeps growing more negative after the header is fully shrunk.
             */
            var totalScroll = 0f
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                return super.onPostFling(consumed, available)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return super.onPostScroll(consumed, available, source)
            }

            // Collapses the header while scrolling up; consumes the vertical delta until fully collapsed
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                totalScroll += available.y
                // Positive totals reset to zero, so dragging the other way can reopen the header
                // only up to its full height.
                totalScroll = if (totalScroll < 0f) {
                    totalScroll
                } else {
                    0f
                }
                // Example at density 2: a delta of -55 px from zero gives a total of -55 and a
                // ratio of -0.25.
                val ratioScroll = totalScroll / FULL_HEADER_HEIGHT_PX

                // Each delta starts a new animateTo, and Animatable cancels a running animation
                // when a new one starts. A ratio of -0.25 targets 0.75, and clamping keeps the
                // target from dropping below 0.
                scope.launch {
                    alpha.unwrap().animateTo(1f - abs(ratioScroll.coerceIn(-1f, -0f)))
                }
                // The delta is consumed only while the fraction is strictly between -1 and 0. At
                // exactly 0 (fully open) or at -1 and beyond (fully shrunk) nothing is consumed
                // and the list scrolls.
                return if ((totalScroll / FULL_HEADER_HEIGHT_PX) > -1 && (totalScroll / FULL_HEADER_HEIGHT_PX) < 0) {
                    Offset(0f, available.y)
                } else {
                    Offset.Zero
                }

            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }
        }
    }

    Column(
        modifier = Modifier.statusBarsPadding().nestedScroll(connection = nestedScrollConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The height runs from 155 dp when fully open down to 45 dp; at an animated value of 0.75
        // it is 127.5 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DEFAULT_HEADER_HEIGHT + FULL_HEADER_HEIGHT * alpha.unwrap().value)
                .background(Color.Gray),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "text on header", fontSize = 30.sp)
                Text(text = "text on header2", fontSize = 30.sp)
                Text(text = "text on header3", fontSize = 30.sp)
                Text(text = "text on header4", fontSize = 30.sp)
                Text(text = "text on header5", fontSize = 30.sp)
            }
        }
        // Thirty-one labels, item 0 through item 30, because the range is inclusive.
        val itemsList = (0..30).map { "item $it" }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 16.dp)
        ) {
            items(itemsList.size) { index ->
                Text(
                    text = itemsList[index],
                    fontSize = 30.sp
                )
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun NestedScrollPreview() {
    NestedScroll()
}


/**
 * Returns the Animatable stored in the state, so callers avoid writing value.value.
 */
fun MutableState<Animatable<Float, AnimationVector1D>>.unwrap(): Animatable<Float, AnimationVector1D> {
    return this.value
}
