/*
 * Draws a scrollable settings page where the user picks a cloud or a local AI provider and runs a
 * connection test. AiProviderChooserView keeps no state of its own. It takes the selection from
 * serviceType and the test result from testState, and it hands every click to the caller's
 * callbacks, so the screen only changes when the caller passes new values. Each provider is drawn
 * by ProviderCard inside SelectableCard, with a ModelChip for the model name. TestArea turns an
 * AiTestState into a button and, once the state leaves Idle, a TestResultCard with an icon or
 * spinner, a status title and a scrolling message.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import unnamed.ActionIconButton
import unnamed.AppTheme
import unnamed.PrimaryButton
import unnamed.SelectableCard
import unnamed.SizedText
import unnamed.TextSize

/** AI 服务提供方选择页。 */
@Composable
fun AiProviderChooserView(
    serviceType: String?,
    cloudModel: String,
    localModel: String,
    embedStatus: Int?,
    testState: AiTestState = AiTestState.Idle,
    testMessage: String = "",
    onTest: () -> Unit = {},
    onCloudSelected: () -> Unit,
    onEmbedSelected: () -> Unit,
    onLocalSelected: () -> Unit,
    onCloudSettings: () -> Unit = {},
    onLocalSettings: () -> Unit = {},
) {
    // Read once and passed to both cards, so the selection highlight, the selected icon tint and
    // the model-chip dot all use the theme primary.
    val accentColor = MaterialTheme.colorScheme.primary
    // 嵌入模型支持状态：3 表示支持，null 表示仍在检查；目前未在界面上显示
    val (embedStatusText, embedStatusColor) = when (embedStatus) {
        3 -> stringResource(R.string.service_embed_status_supported) to Color(0xFF2E7D32)
        null -> stringResource(R.string.service_embed_status_checking) to MaterialTheme.colorScheme.onSurfaceVariant
        else -> stringResource(R.string.service_embed_status_not_supported) to Color(0xFFC62828)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection is an exact string match: "cloud" selects this card and "local" the next one.
        // Null or any other value leaves both cards unselected.
        ProviderCard(
            selected = serviceType == "cloud",
            icon = Icons.Default.Cloud,
            title = stringResource(R.string.service_cloud_api),
            modelName = cloudModel,
            description = stringResource(R.string.service_cloud_api_desc),
            accentColor = accentColor,
            onClick = onCloudSelected,
            showSettings = true,
            onSettings = onCloudSettings,
        )
        ProviderCard(
            selected = serviceType == "local",
            icon = Icons.Default.PhoneAndroid,
            title = stringResource(R.string.service_local_model),
            modelName = localModel,
            description = stringResource(R.string.service_local_model_desc),
            accentColor = accentColor,
            onClick = onLocalSelected,
            showSettings = true,
            onSettings = onLocalSettings,
        )
        // testMessage is passed as the label. The result card shows it for Testing and Success,
        // but for Failure the failure's own message replaces it.
        TestArea(testState, testMessage, onTest)
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Draws one selectable provider row: a 28dp icon, a title, an optional description, a chip and an
 * optional settings gear. The gear calls onSettings, which is separate from the card's onClick.
 * disabled is forwarded to SelectableCard unchanged.
 */
@Composable
fun ProviderCard(
    selected: Boolean,
    icon: ImageVector,
    title: String,
    modelName: String = "",
    description: String = "",
    accentColor: Color,
    onClick: () -> Unit,
    statusText: String? = null,
    tint: Color? = null,
    showSettings: Boolean = false,
    disabled: Boolean = false,
    onSettings: () -> Unit = {},
) {
    SelectableCard(
        selected = selected,
        onClick = onClick,
        accentColor = accentColor,
        disabled = disabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = if (selected) accentColor else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // weight(1f) gives the text column all the width left after the icon and gear, which
            // pushes the gear to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                SizedText(title, size = TextSize.MEDIUM)
                // An empty description skips the text entirely, so the card does not keep a blank
                // line.
                if (description.isNotEmpty()) {
                    SizedText(
                        description,
                        size = TextSize.SMALL,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // A non-null statusText replaces the model chip, with its dot in tint or
                // onSurfaceVariant when tint is null. Both calls in this view omit statusText, so
                // they show modelName with an accent dot even when modelName is empty.
                if (statusText != null) {
                    ModelChip(statusText, tint ?: MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    ModelChip(modelName, accentColor)
                }
            }
            // Only drawn when showSettings is true. Both cards here set it, so each shows a gear.
            if (showSettings) {
                ActionIconButton(
                    imageVector = Icons.Outlined.Settings,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    contentDescription = stringResource(R.string.settings),
                    onClick = onSettings,
                )
            }
        }
    }
}

/**
 * Draws a pill on half-transparent surfaceVariant with a 6dp round dot in dotColor, followed by
 * the text cut off after two lines.
 */
@Composable
fun ModelChip(text: String, dotColor: Color) {
    Row(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                MaterialTheme.shapes.small,
            )
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(6.dp).background(dotColor, CircleShape))
        SizedText(text, size = TextSize.X_SMALL, maxLines = 2)
    }
}

/**
 * Draws a full-width test button and, for any state other than Idle, the result card below it.
 */
@Composable
fun TestArea(
    state: AiTestState,
    label: String = "",
    onTest: () -> Unit,
) {
    // While Testing, the button is disabled and shows its loading look, so this button cannot
    // start a second test during a running one.
    val isTesting = state is AiTestState.Testing
    // Idle shows the plain test label. Every other state, Testing included, shows the retry label.
    val text = if (state is AiTestState.Idle) {
        stringResource(R.string.service_test)
    } else {
        stringResource(R.string.connection_retry_test)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        PrimaryButton(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isTesting,
            loading = isTesting,
            onClick = onTest,
        )
        // Idle shows only the button. Testing, Success and Failure add a 12dp gap and the result
        // card.
        if (state != AiTestState.Idle) {
            Spacer(Modifier.height(12.dp))
            TestResultCard(state, label)
        }
    }
}

/**
 * Shows one test outcome in a card. Failure uses error colours, a tinted error container and a
 * 1.5dp error border. Every other state uses onSurfaceVariant with the default outlined border.
 * The message area is capped in height and scrolls, and it jumps to the bottom when the label
 * changes.
 */
@Composable
fun TestResultCard(
    state: AiTestState,
    label: String = "",
) {
    val isFailure = state is AiTestState.Failure
    val contentColor = if (isFailure) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val scrollState = rememberScrollState()
    // 内容变化时滚动到底部，显示最新输出
    LaunchedEffect(label) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (isFailure) {
                MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.12f)
            } else {
                MaterialTheme.colorScheme.surfaceContainerLow
            }
        ),
        border = if (isFailure) {
            BorderStroke(1.5.dp, MaterialTheme.colorScheme.error)
        } else {
            CardDefaults.outlinedCardBorder()
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Picks the leading visual: a 24dp spinner for Testing, a check or error icon for
                // Success or Failure, and nothing for Idle. Idle only reaches this point when the
                // card is called directly, not through TestArea.
                when (state) {
                    AiTestState.Testing -> CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        strokeWidth = 2.dp,
                    )

                    is AiTestState.Success -> Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = contentColor,
                    )

                    is AiTestState.Failure -> Icon(
                        imageVector = Icons.Default.Error,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = contentColor,
                    )

                    AiTestState.Idle -> Unit
                }
                Spacer(Modifier.width(12.dp))
                // Maps each state to its title string. Idle gets an empty title because it has no
                // outcome to name.
                val statusText = when (state) {
                    AiTestState.Testing -> stringResource(R.string.connection_testing)
                    is AiTestState.Success -> stringResource(R.string.connection_success)
                    is AiTestState.Failure -> stringResource(R.string.connection_failed)
                    AiTestState.Idle -> ""
                }
                Text(
                    text = statusText,
                    color = contentColor,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // Only Failure carries text that is read here. The value inside Success is not shown.
            // For example, Success("OK") with an empty label shows just the check icon and the
            // success title.
            val message = if (state is AiTestState.Failure) state.message else label
            // An empty message skips the text, so the card holds only the status row.
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 200.dp)
                        .verticalScroll(scrollState),
                    color = if (isFailure) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Preview with the default Idle state and the cloud card selected, so only the test button shows
 * below the cards.
 */
@Preview
@Composable
fun AiProviderChooserViewPreview() {
    AppTheme {
        AiProviderChooserView(
            serviceType = "cloud",
            cloudModel = "gpt-4o-mini",
            localModel = "gemma-3-1b",
            embedStatus = 3,
            onCloudSelected = {},
            onEmbedSelected = {},
            onLocalSelected = {},
        )
    }
}

/**
 * Success preview. testMessage keeps its empty default, so the result card shows the icon and
 * title with no message line.
 */
@Preview
@Composable
fun AiProviderChooserViewSuccessPreview() {
    AppTheme {
        AiProviderChooserView(
            serviceType = "cloud",
            cloudModel = "gpt-4o-mini",
            localModel = "gemma-3-1b",
            embedStatus = 3,
            testState = AiTestState.Success("OK"),
            onCloudSelected = {},
            onEmbedSelected = {},
            onLocalSelected = {},
        )
    }
}

/**
 * Failure preview with the local card selected. "Connection refused" comes from the Failure state
 * and appears in error colour under the failed title.
 */
@Preview
@Composable
fun AiProviderChooserViewFailurePreview() {
    AppTheme {
        AiProviderChooserView(
            serviceType = "local",
            cloudModel = "gpt-4o-mini",
            localModel = "gemma-3-1b",
            embedStatus = 0,
            testState = AiTestState.Failure("Connection refused"),
            onCloudSelected = {},
            onEmbedSelected = {},
            onLocalSelected = {},
        )
    }
}
