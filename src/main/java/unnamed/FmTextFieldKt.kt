/*
 * Renders a single-line rounded text input whose typed text is kept in local state and handed to
 * the caller only after 500 ms without further edits, while a clear tap reports the empty string
 * at once. fmTextFieldContent owns every piece of state: the dropdown-open flag, the current
 * FlowHandler, the leading icon, the hint and the text. It passes these MutableState objects down
 * to textFieldBody and suggestionList, which read and write them through small get/set helpers.
 * When more than one suggestion is shown, tapping the leading icon opens a DropdownMenu, and
 * picking an entry swaps the input type, icon and hint before closing it. Pressing the Search key
 * hides the keyboard, drops focus and reports the current text together with the current input
 * type.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.renvavel.feedme.R

// region Composable Render Helpers

@Composable
private fun textFieldBody(
    centered: Boolean,
    showClear: Boolean,
    onValueChange: (String) -> Unit,
    trailingIconRes: Int?,
    leadingIconState: MutableState<Int?>,
    interactionSource: MutableInteractionSource,
    selectable: Boolean,
    focusState: MutableState<Boolean>,
    textStyle: TextStyle,
    textState: MutableState<String>,
    hintState: MutableState<Int?>,
    loading: Boolean,
    trailingIconColor: Color,
    onTrailingIconClick: (() -> Unit)?,
    innerTextField: @Composable () -> Unit,
) {
    // Lays out, left to right, the optional leading icon with its divider, the text area with its
    // hint overlay, a clear button and the trailing icon. It only reads the states passed in,
    // except that icon taps set focusState and the clear button empties textState.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read from state rather than from a parameter, so a picked suggestion's icon shows here
        // on the next recomposition.
        val leadingIconRes = getLeadingIcon(leadingIconState)
        if (leadingIconRes != null) {
            Box(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                ) {
                    // Opens the suggestion dropdown; when there is at most one entry the tap
                    // changes nothing.
                    updateFocusState(selectable, focusState)
                },
                contentAlignment = Alignment.Center,
            ) {
                // The 12 dp padding inside the 48 dp size leaves a 24 dp glyph inside a 48 dp
                // touch area.
                Icon(
                    imageVector = ImageVector.vectorResource(leadingIconRes),
                    contentDescription = "Leading icon",
                    modifier = Modifier
                        .size(48.dp)
                        .padding(12.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )

                // The arrow appears only when the click above can actually open the dropdown.
                if (selectable) {
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = "Dropdown arrow",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }

            VerticalDivider(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
                thickness = 1.dp,
            )

            Spacer(modifier = Modifier.width(4.dp))
        } else {
            // Without a leading icon, 20 dp keeps the text away from the rounded left edge.
            Spacer(modifier = Modifier.width(20.dp))
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart,
        ) {
            // The hint overlays the inner field only while the local text is empty. Typing one
            // character hides it, and clearing the text shows it again.
            if (getText(textState).isEmpty() && getHint(hintState) != null) {
                Text(
                    text = stringResource(getHint(hintState)!!),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = textStyle,
                )
            }
            innerTextField()
        }

        // showClear is the field's enabled flag, so a disabled field never shows a clear button,
        // even when it holds text.
        if (showClear && getText(textState).isNotEmpty()) {
            ClickableIcon(
                icon = Icons.Filled.Clear,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                onClick = { onClear(onValueChange, textState) },
            )
        }

        if (trailingIconRes != null) {
            // While loading, the trailing icon is drawn by LoadingIcon with no click handler
            // attached, so onTrailingIconClick cannot fire until loading is false.
            if (loading) {
                LoadingIcon(trailingIconRes, trailingIconColor, 40, 10f, 8)
            } else {
                ClickableIcon(
                    icon = ImageVector.vectorResource(trailingIconRes),
                    tint = trailingIconColor,
                    onClick = { invokeOptional(onTrailingIconClick) },
                )
            }
        }
    }
}

// endregion

// region Private Helpers

private fun updateFocusState(selectable: Boolean, focused: MutableState<Boolean>) {
    // The flag written here is the dropdown's open state, not the text field's input focus.
    if (selectable) {
        setFocused(focused, true)
    }
}

/**
 * Reports the empty string at once instead of going through the debounce. Any debounced value
 * still pending no longer matches the now-empty text, so the check in fmTextFieldContent drops it.
 */
private fun onClear(onValueChange: (String) -> Unit, textState: MutableState<String>) {
    setText(textState, "")
    onValueChange("")
}

private fun invokeOptional(callback: (() -> Unit)?) {
    callback?.invoke()
}

private fun clearFocus(focused: MutableState<Boolean>) {
    setFocused(focused, false)
}

/**
 * Emits one menu row per item, in list order; every row writes the same shared states through
 * applySuggestion.
 */
@Composable
private fun suggestionList(
    items: List<SuggestionItem>,
    onSelect: ((FlowHandler) -> Unit)?,
    inputTypeState: MutableState<FlowHandler>,
    iconState: MutableState<Int?>,
    hintState: MutableState<Int?>,
    focusState: MutableState<Boolean>,
) {
    items.forEachIndexed { _, item ->
        DropdownMenuItem(
            text = {
                suggestionItem(item)
            },
            onClick = {
                applySuggestion(item, onSelect, inputTypeState, iconState, hintState, focusState)
            },
        )
    }
}

@Composable
private fun suggestionItem(item: SuggestionItem) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding is applied after size, so the 8 dp end gap comes out of the 24 dp box rather
        // than adding to it.
        Icon(
            imageVector = ImageVector.vectorResource(item.icon),
            contentDescription = stringResource(item.text),
            modifier = Modifier
                .size(24.dp)
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        )

        Text(
            text = stringResource(item.text),
        )
    }
}

private fun applySuggestion(
    item: SuggestionItem,
    onSelect: ((FlowHandler) -> Unit)?,
    inputTypeState: MutableState<FlowHandler>,
    iconState: MutableState<Int?>,
    hintState: MutableState<Int?>,
    focusState: MutableState<Boolean>,
) {
    // The state writes come before the callback, so onSelect receives the newly set input type,
    // which equals item.inputType. Setting the flag to false closes the dropdown.
    setInputType(inputTypeState, item.inputType)
    setLeadingIcon(iconState, item.icon)
    setHint(hintState, item.hint)
    setFocused(focusState, false)
    if (onSelect != null) {
        onSelect(getInputType(inputTypeState))
    }
}

private fun isFocused(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFocused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getInputType(state: MutableState<FlowHandler>): FlowHandler {
    return state.value
}

private fun setInputType(state: MutableState<FlowHandler>, value: FlowHandler) {
    state.value = value
}

private fun getLeadingIcon(state: MutableState<Int?>): Int? {
    return state.value
}

private fun setLeadingIcon(state: MutableState<Int?>, value: Int?) {
    state.value = value
}

private fun updateText(state: MutableState<String>, value: String) {
    setText(state, value)
}

/**
 * 防抖：每次调用取消上一次尚未执行的任务，延迟 [delayMillis] 后再回调。
 */
@Composable
public fun rememberDebounce(
    delayMillis: Long,
    onDebounced: (String) -> Unit,
): (String) -> Unit {
    // The job lives in remembered state, so every call of the returned lambda sees and cancels the
    // previous launch, even after the lambda is rebuilt because delayMillis or onDebounced
    // changed.
    val job = remember { mutableStateOf<Job?>(null) }
    // Launches on the main dispatcher, so onDebounced runs on the main thread.
    val scope = remember { CoroutineScope(Dispatchers.Main) }
    return remember(delayMillis, onDebounced) {
        { text: String ->
            job.value?.cancel()
            // Example with a 500 ms delay: calls with "a" at 0 ms, "ab" at 200 ms and "abc" at 300
            // ms cancel the first two jobs, and only "abc" is delivered, at about 800 ms.
            job.value = scope.launch {
                delay(delayMillis)
                onDebounced(text)
            }
        }
    }
}

// endregion

// region Public API

/**
 * 通用文本输入组件。
 *
 * @param modifier 布局修饰符。
 * @param text 文本内容。
 * @param onValueChange 文本变化回调。
 * @param hintRes 提示文本资源 ID。
 * @param enabled 是否可交互，同时决定是否显示清除按钮。
 * @param centered 文本是否居中。
 * @param backgroundColor 背景颜色。
 * @param hideText 是否启用密码样式。
 * @param leadingIconRes 前导图标资源 ID。
 * @param suggestions 下拉选项列表。
 * @param keyboardOptions 键盘选项。
 * @param onImeAction 搜索动作回调。
 * @param trailingIconRes 末尾图标资源 ID。
 * @param trailingIconColor 末尾图标颜色。
 * @param loading 是否以 LoadingIcon 显示末尾图标。
 * @param onTrailingIconClick 末尾图标点击回调。
 * @param onSuggestion 选项被选中或输入框获得焦点时的回调。
 */
@Composable
public fun fmTextFieldContent(
    modifier: Modifier = Modifier,
    text: String = "",
    onValueChange: (String) -> Unit,
    hintRes: Int? = null,
    enabled: Boolean = true,
    centered: Boolean = false,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    hideText: Boolean = false,
    leadingIconRes: Int? = null,
    suggestions: List<SuggestionItem>? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    onImeAction: (String, FlowHandler) -> Unit = { input, type -> ignoreInput(input, type) },
    trailingIconRes: Int? = null,
    trailingIconColor: Color = MaterialTheme.colorScheme.onSurface,
    loading: Boolean = false,
    onTrailingIconClick: (() -> Unit)? = null,
    onSuggestion: ((FlowHandler) -> Unit)? = null,
) {
    // With a leadingIconRes, the caller's suggestions are ignored and replaced by one Default
    // entry built from that icon and hintRes, so the dropdown cannot open. Without one, the
    // suggestions list is used as given, or an empty list when it is null.
    val items = if (leadingIconRes == null) {
        suggestions ?: emptyList()
    } else {
        listOf(SuggestionItem(FlowHandler.Default, R.string.common_search, leadingIconRes, hintRes))
    }

    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // These states are seeded from the first item on first composition only. With no items, the
    // input type is Default and the icon and hint are null. remember has no keys here, so later
    // changes to leadingIconRes, hintRes or suggestions do not reset them.
    val focused = remember { mutableStateOf(false) }
    val inputType = remember { mutableStateOf(items.firstOrNull()?.inputType ?: FlowHandler.Default) }
    val leadingIcon = remember { mutableStateOf(items.firstOrNull()?.icon) }
    val hint = remember { mutableStateOf(items.firstOrNull()?.hint) }
    val interactionSource = remember { MutableInteractionSource() }

    val visualTransformation = if (hideText) PasswordVisualTransformation() else VisualTransformation.None
    // For hidden text only the keyboard type is replaced; the caller's imeAction and other options
    // are kept.
    val options = if (hideText) keyboardOptions.copy(keyboardType = KeyboardType.Password) else keyboardOptions
    val textStyle = MaterialTheme.typography.bodyLarge.copy(
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
    )

    // Typed text lives here and reaches the caller only through the debounce, so the caller's text
    // can lag behind what is shown by up to 500 ms.
    val textState = remember { mutableStateOf(text) }
    // One item or none means no dropdown and no arrow.
    val selectable = items.size > 1

    val debounced = rememberDebounce(500L) { value ->
        // A value that no longer matches the local text (for example after a clear) is dropped.
        if (value == getText(textState)) {
            invokeTextCallback(onValueChange, value)
        }
    }

    // Copies new caller text into local state whenever that parameter changes. If the caller keeps
    // passing the same value, local edits are left alone.
    LaunchedEffect(text) {
        updateText(textState, text)
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // Only the Search key action is wired up, so if keyboardOptions carries a different
        // imeAction, pressing that key never reaches onImeAction.
        BasicTextField(
            value = getText(textState),
            onValueChange = { value ->
                setText(textState, value)
                debounced(value)
            },
            modifier = modifier
                .height(48.dp)
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(24.dp))
                .padding(end = 8.dp)
                .onFocusEvent { state ->
                    onFocusEvent(onSuggestion, inputType, state)
                },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = options,
            keyboardActions = KeyboardActions(
                onSearch = {
                    performImeAction(keyboard, focusManager, onImeAction, textState, inputType)
                }
            ),
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                textFieldBody(
                    centered = centered,
                    showClear = enabled,
                    onValueChange = onValueChange,
                    trailingIconRes = trailingIconRes,
                    leadingIconState = leadingIcon,
                    interactionSource = interactionSource,
                    selectable = selectable,
                    focusState = focused,
                    textStyle = textStyle,
                    textState = textState,
                    hintState = hint,
                    loading = loading,
                    trailingIconColor = trailingIconColor,
                    onTrailingIconClick = onTrailingIconClick,
                    innerTextField = innerTextField,
                )
            },
        )

        // The menu is composed only while the flag is set, so it leaves the tree when the flag
        // turns false. A dismiss request clears the flag.
        if (selectable && isFocused(focused)) {
            DropdownMenu(
                expanded = isFocused(focused),
                onDismissRequest = { clearFocus(focused) },
                modifier = Modifier.padding(top = 4.dp),
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                // onSuggestion is passed in as onSelect, so it fires both when an entry is picked
                // and, through onFocusEvent, whenever the field gains focus.
                suggestionList(items, onSuggestion, inputType, leadingIcon, hint, focused)
            }
        }
    }
}

/**
 * 通用文本输入组件的预览实现。
 */
@Suppress("FunctionName")
@Preview
@Composable
public fun fmTextFieldPreview() {
    // Previews the field with every default: no icons, no hint, no suggestions and empty text.
    fmAppTheme {
        fmTextFieldContent(
            onValueChange = { },
        )
    }
}
// endregion

private fun ignoreInput(s: String, inputType: FlowHandler) {
}

/**
 * These accessors only read or write the state's value. Reads made during composition make that
 * composable recompose when the value changes.
 */
private fun getHint(state: MutableState<Int?>): Int? {
    return state.value
}

private fun setHint(state: MutableState<Int?>, value: Int?) {
    state.value = value
}

private fun getText(state: MutableState<String>): String {
    return state.value
}

private fun setText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun invokeTextCallback(onValueChange: (String) -> Unit, text: String) {
    onValueChange(text)
}

private fun onFocusEvent(
    onSuggestion: ((FlowHandler) -> Unit)?,
    inputType: MutableState<FlowHandler>,
    state: FocusState,
) {
    // Focus events also arrive when focus is lost, so this reacts only to gaining focus. It
    // reports the input type currently held in state.
    if (state.isFocused && onSuggestion != null) {
        onSuggestion(getInputType(inputType))
    }
}

private fun performImeAction(
    keyboard: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onImeAction: (String, FlowHandler) -> Unit,
    textState: MutableState<String>,
    inputType: MutableState<FlowHandler>,
) {
    // The keyboard is hidden and focus cleared before the callback runs. The text reported is the
    // local text, which can be newer than the last value passed to onValueChange.
    keyboard?.hide()
    focusManager.clearFocus()
    onImeAction(getText(textState), getInputType(inputType))
}
