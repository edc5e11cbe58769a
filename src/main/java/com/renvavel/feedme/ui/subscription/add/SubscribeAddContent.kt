/*
 * Keeps the user's edits in local state seeded from SubscribeAddState and passes them on only when
 * submit is pressed; typing never writes back into the state. A typed category and a picked chip
 * write the same variable. The layout is an index into a string array.
 */
package com.renvavel.feedme.ui.subscription.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import unnamed.SubscribeAddState

/**
 * The subscribe/edit form: the feed's title, its category (typed, or one of the existing ones
 * picked) and its article-list layout; submit hands on (title, category, layout).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubscribeAddContent(
    state: SubscribeAddState,
    onSubmit: (title: String, category: String, layout: Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on state.title, so a new title from the state throws away what was typed, while an
    // unchanged title keeps the edits across recompositions.
    var title by remember(state.title) { mutableStateOf(state.title) }
    // A null category becomes an empty field, so onSubmit never gets null for it.
    var category by remember(state.category) { mutableStateOf(state.category ?: "") }
    // Same key rule: a new layout from the state resets the picked chip.
    var layout by remember(state.layout) { mutableIntStateOf(state.layout) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.subscribe_add_title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = title,
            onValueChange = { title = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("subscribe_title"),
        )
        OutlinedTextField(
            value = category,
            onValueChange = { category = it },
            label = { Text(stringResource(R.string.category_category)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("subscribe_category"),
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.categoryTitles.forEach {
                // Selected only on an exact match with the field's text: typing "News" selects the
                // "News" chip, "news" selects none. A click replaces the typed text.
                FilterChip(selected = it == category, onClick = { category = it }, label = { Text(it) })
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip's position is its layout value: the first entry submits 0, the second 1. A
            // layout outside the array's range selects no chip.
            stringArrayResource(R.array.entries_list_setting_ui_artlist_style).forEachIndexed { index, name ->
                FilterChip(selected = index == layout, onClick = { layout = index }, label = { Text(name) })
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // While loading, the spinner shows left of the buttons and cancel stays enabled; only
            // submit is disabled.
            if (state.loading) {
                CircularProgressIndicator()
            }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
            // Sends the current local values as they are, even an empty title or category.
            Button(
                onClick = { onSubmit(title, category, layout) },
                enabled = !state.loading,
                modifier = Modifier.testTag("subscribe_submit"),
            ) { Text(stringResource(R.string.subscribe)) }
        }
    }
}
