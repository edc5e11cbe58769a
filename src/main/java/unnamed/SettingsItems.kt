/*
 * The Kotlin callers' way into the settings rows of SettingsItemsKt (a Java Compose file): each
 * wrapper passes the current composer and no default bits (conventions: ComposeJoin.kt).
 */
@file:JvmName("SettingsItemsComposables")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter as RPainter

/**
 * The Kotlin defaults are resolved here, so every argument reaches SettingsItemsKt with a concrete
 * value. The trailing icon is wrapped in the app's Painter only when given, and a null icon passes
 * on as null.
 */
@Composable
fun ClickSettingItem(
    title: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    trailingIcon: RPainter? = null,
    showChevron: Boolean = false,
    useTrailingChevron: Boolean = false,
    onClick: () -> Unit,
) = SettingsItemsKt.ClickSettingItem(
    title, subtitle, enabled, trailingIcon?.let { Painter(it) }, showChevron, useTrailingChevron, onClick,
    Composer(currentComposer), 0, 0,
)

/**
 * Same pattern with no icon: title, subtitle, enabled and onClick go across in declaration order.
 */
@Composable
fun ListSettingItem(title: String, subtitle: String? = null, enabled: Boolean = true, onClick: () -> Unit) =
    SettingsItemsKt.ListSettingItem(title, subtitle, enabled, onClick, Composer(currentComposer), 0, 0)

/**
 * A header row; a null subtitle passes through unchanged.
 */
@Composable
fun SectionTitle(title: String, subtitle: String? = null) =
    SettingsItemsKt.SectionTitle(title, subtitle, Composer(currentComposer), 0, 0)

/**
 * checked has no default, so every caller must give it; the icon is wrapped as in
 * ClickSettingItem.
 */
@Composable
fun SwitchSettingItem(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    trailingIcon: RPainter? = null,
    showChevron: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) = SettingsItemsKt.SwitchSettingItem(
    title, subtitle, checked, enabled, trailingIcon?.let { Painter(it) }, showChevron, onCheckedChange,
    Composer(currentComposer), 0, 0,
)
