/*
 * Draws a card that turns around its vertical axis between two composable faces, plus a preview
 * that flips it on click. An Animatable holds the current Y angle. A LaunchedEffect keyed on
 * flipped animates that angle to 0 or 180 degrees. The graphics layer applies the angle, and
 * composition uses the same value to pick which face to show.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * 翻转面板
 */
@Composable
fun FlipCard(
    flipped: Boolean,
    modifier: Modifier = Modifier,
    front: @Composable () -> Unit,
    back: @Composable () -> Unit,
) {
    // The Animatable is remembered so an in-progress flip keeps its angle across recompositions.
    // It always starts at 0, so a card first shown with flipped true animates from 0 to 180 on
    // entry.
    val rotation = remember { Animatable(0f) }
    
    // Each change of flipped cancels the running effect and calls animateTo again from the angle
    // already reached. Quick toggles therefore reverse mid-turn instead of jumping.
    LaunchedEffect(flipped) {
        rotation.animateTo(
            targetValue = if (flipped) 180f else 0f,
            animationSpec = tween(
                durationMillis = 400
            )
        )
    }
    
    // graphicsLayer comes before cardDecoration in the chain, so the decoration is drawn inside
    // the rotated layer and turns with the card.
    ShapedBox(
        modifier = modifier
            .graphicsLayer {
                rotationY = rotation.value
                // A larger camera distance gives a flatter perspective while the card is edge-on.
                cameraDistance = 12f * density
            }
            .cardDecoration(),
        shape = RoundedCornerShape(24.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Faces switch at 90 degrees, where the card is edge-on and shows neither face. For
            // example, going from 0 to 180 the front stays until the angle passes 90, partway
            // through the 400 ms tween. Reading rotation.value here recomposes this block on every
            // animation frame.
            if (rotation.value < 90f) {
                front()
            } else {
                // 背面再转 180°，避免内容镜像显示
                Box(
                    modifier = Modifier.graphicsLayer {
                        rotationY = 180f
                    }
                ) {
                    back()
                }
            }
        }
    }
}

/**
 * The preview keeps its own flipped state, and each click toggles it, which restarts the
 * LaunchedEffect in FlipCard.
 */
@Preview
@Composable
fun FlipCardDemo() {
    var flipped by remember { mutableStateOf(false) }
    
    AppTheme {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The card is a fixed 280 by 400 dp and the whole card is clickable, but presses on a
            // Button go to that button and do not flip it.
            FlipCard(
                flipped = flipped,
                modifier = Modifier
                    .size(width = 280.dp, height = 400.dp)
                    .clickable { flipped = !flipped },
                front = {
                    Scaffold { paddingValues ->
                        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.Center) {
                            // 正面：选项列表
                            Column(
                                modifier = Modifier.padding(32.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("屏幕底部共享") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("录制行车记录") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("开启当面说") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("麦克风静音 / 取消") }
                            }
                        }
                    }
                },
                back = {
                    Scaffold { paddingValues ->
                        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.Center) {
                            // 背面：更多选项列表
                            Column(
                                modifier = Modifier.padding(32.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // The back repeats the front's four buttons and adds a fifth, so
                                // the faces differ only by that last button.
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("屏幕底部共享") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("录制行车记录") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("开启当面说") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("麦克风静音 / 取消") }
                                Button(
                                    onClick = { /* 操作 */ },
                                    modifier = Modifier.fillMaxWidth()
                                ) { Text("确定") }
                            }
                        }
                    }
                }
            )
        }
    }
}
