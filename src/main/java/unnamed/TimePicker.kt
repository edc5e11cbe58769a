/*
 * Builds a two-wheel hour and minute picker in Jetpack Compose that reports the chosen time as an
 * "HH:mm" string. TimePicker takes its start time from parseTime, or from the device clock when
 * that returns null. It places two WheelColumn instances side by side and rebuilds the full string
 * whenever either wheel reports a new index. A wheel reports an index either when a tap on a
 * WheelItem row selects it or when a scroll stops and the wheel snaps to the nearest row. Each
 * wheel remembers the last index it reported, so an unchanged selection does not call back again.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

/**
 * Row height; the wheel height, the padding and the pixel threshold for snapping are all derived
 * from it.
 */
val itemSize: Dp = 40.dp
/**
 * Rows visible at once; (5 - 1) / 2 gives two rows of padding above and two below the middle row.
 */
const val visibleCount = 5
val fontSize = 14.sp

/**
 * The label at index i is i padded to two digits, for example 7 becomes "07", so an index is also
 * the numeric value.
 */
val hours = List(24) { if (it < 10) "0$it" else "$it" }
val minutes = List(60) { if (it < 10) "0$it" else "$it" }

/**
 * One wheel row; the centre row is bold in the primary colour and the others are drawn in
 * onSurface at half opacity.
 */
@Composable
fun WheelItem(
    text: String,
    isCenter: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(itemSize)
            .fillMaxWidth()
            .pointerInput(Unit) {
                // A tap anywhere on the full-width row counts, not just on the text.
                detectTapGestures(onTap = { onClick() })
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (isCenter) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            },
            fontSize = fontSize,
            fontWeight = if (isCenter) FontWeight.Bold else FontWeight.Normal
        )
    }
}

@Composable
fun TimePicker(
    time: String? = null,
    onTimeSelected: (String) -> Unit
) {
    val initHourMinute = parseTime(time)
    val initHour: Int
    val initMinute: Int
    if (initHourMinute != null) {
        initHour = initHourMinute.first
        initMinute = initHourMinute.second
    } else {
        val calendar = Calendar.getInstance()
        initHour = calendar.get(Calendar.HOUR_OF_DAY)
        initMinute = calendar.get(Calendar.MINUTE)
    }

    // These hold the latest value of each wheel, so either callback can build the full time;
    // remember sets them only on first composition.
    var hourIndex by remember { mutableStateOf(initHour) }
    var minuteIndex by remember { mutableStateOf(initMinute) }

    Row(modifier = Modifier.fillMaxWidth()) {
        WheelColumn(
            list = hours,
            index = initHour,
            modifier = Modifier.weight(1f)
        ) { index ->
            hourIndex = index
            // For example, hourIndex 9 and minuteIndex 5 give "09:05".
            val selectedHour = hours[hourIndex]
            val selectedMinute = minutes[minuteIndex]
            onTimeSelected("$selectedHour:$selectedMinute")
        }

        WheelColumn(
            list = minutes,
            index = initMinute,
            modifier = Modifier.weight(1f)
        ) { index ->
            minuteIndex = index
            val selectedHour = hours[hourIndex]
            val selectedMinute = minutes[minuteIndex]
            onTimeSelected("$selectedHour:$selectedMinute")
        }
    }
}

/**
 * Shows the picker at the current clock time with a callback that does nothing.
 */
@Composable
fun TimePickerPreview() {
    MaterialTheme {
        TimePicker(time = null) {}
    }
}

/**
 * The input needs exactly one colon and in-range numbers: "7:5" gives (7, 5), while "24:00", "12"
 * and "12:30:00" give null.
 */
fun parseTime(time: String?): Pair<Int, Int>? {
    if (time == null) return null

    val split = time.split(":")

    if (split.size != 2) return null

    val hour = split[0].toIntOrNull() ?: return null
    val minute = split[1].toIntOrNull() ?: return null

    return if (hour in 0..23 && minute in 0..59) {
        hour to minute
    } else {
        null
    }
}

@Composable
fun WheelColumn(
    list: List<String>,
    index: Int,
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit
) {
    val density = LocalDensity.current
    // Pixel row height, needed because the list's scroll offset is measured in pixels.
    val itemPx = with(density) { itemSize.toPx() }

    // The starting index is the first visible item, and the content padding places it in the
    // middle row.
    val listState = rememberLazyListState(index)
    // currentIndex drives the highlight; lastReportedIndex is shared by the tap and scroll paths
    // to prevent duplicate onSelected calls.
    var currentIndex by remember { mutableStateOf(index) }
    var lastReportedIndex by remember { mutableStateOf(index) }

    // Resetting this to null after the scroll lets a later tap on the same row start the effect
    // again.
    var nullableScrollTarget by remember { mutableStateOf<Int?>(null) }

    // Scroll to the item picked by a tap
    LaunchedEffect(nullableScrollTarget) {
        nullableScrollTarget?.let { target ->
            listState.scrollToItem(target)
            nullableScrollTarget = null
        }
    }

    // Keys the effect below to changes between scrolling and idle only.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }

    var wasScrolling by remember { mutableStateOf(false) }

    // Once a scroll ends, snap to the nearest item and report it if it changed
    LaunchedEffect(isScrolling) {
        // Only a change from scrolling to idle goes on to snap; every other case just records the
        // state.
        if (!wasScrolling || isScrolling) {
            wasScrolling = isScrolling
            return@LaunchedEffect
        }

        // Rounds to the nearest row: with itemPx 100, first index 3 and offset 60, 60 > 50 gives
        // 4.
        val raw = listState.firstVisibleItemIndex +
                if (listState.firstVisibleItemScrollOffset > itemPx / 2) 1 else 0

        // Keeps the result inside the list, for example when a fling overshoots the last row.
        val snapIndex = raw.coerceIn(0, list.size - 1)

        if (snapIndex != listState.firstVisibleItemIndex) {
            listState.scrollToItem(snapIndex)
        }

        currentIndex = snapIndex

        // A tap already set lastReportedIndex, so the scroll that follows the tap does not report
        // the same index again.
        if (snapIndex != lastReportedIndex) {
            lastReportedIndex = snapIndex
            onSelected(snapIndex)
        }

        wasScrolling = isScrolling
    }

    // Bring the initial item into position on first composition
    LaunchedEffect(Unit) {
        // Runs once, when the wheel first enters composition.
        listState.animateScrollToItem(index)
    }

    // 40dp times 5 rows gives a 200dp window.
    Box(modifier = modifier.height(itemSize * visibleCount)) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = itemSize * ((visibleCount - 1) / 2)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A row is highlighted only when its index matches currentIndex, which the snap step
            // sets.
            itemsIndexed(list) { i, item ->
                WheelItem(
                    text = item,
                    isCenter = i == currentIndex,
                    onClick = {
                        if (lastReportedIndex != i) {
                            // The tap is reported at once, before the list scrolls to the row.
                            lastReportedIndex = i
                            onSelected(i)
                            nullableScrollTarget = i
                        }
                    }
                )
            }
        }

        // Fade at the top edge
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(itemSize * ((visibleCount - 1) / 2))
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colorScheme.surface, Color.Transparent)
                    )
                )
        )

        // Fade at the bottom edge
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(itemSize * ((visibleCount - 1) / 2))
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, MaterialTheme.colorScheme.surface)
                    )
                )
        )

        // Highlight behind the selected row
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(itemSize)
                .alpha(0.12f)
                .background(MaterialTheme.colorScheme.primary)
        )
    }
}
