/*
 * search is the Java-facing entry. It wraps the passed function objects in typed lambdas, applies
 * the mask defaults and hands off to SearchBarContent. SearchBarContent collects the state with
 * collectAsState, keeps the chosen search type in saveable local state, and renders a single-line
 * field plus one filter chip per SearchType. The field shows state.query, so typed text appears
 * only once the caller updates the state from onQueryChange. Submitting by the search icon or the
 * keyboard action sends the current query with the locally chosen type.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import androidx.compose.ui.Modifier as RModifier

/**
 * The explore search bar: the query field (submitting searches with the chosen type) and the search
 * types; while the feed-search engine shows, the leading icon marks it, in the primary colour once
 * the text is recognised as a feed address.
 */
object SearchBar {
    /** Mask bits 1 and 16 leave out the modifier and the placeholder (the "Search" text). */
    @JvmStatic
    fun search(modifier: d7j?, state: n7s<SearchBarState>, onQueryChange: kotlin.jvm.functions.Function1<String, *>, onSearch: okc<String, SearchType, *>,
               placeholder: String?, onSearchTypeChange: kotlin.jvm.functions.Function1<SearchType, *>, composer: f56, changed: Int, mask: Int) = composer.compose {
        // With bit 16 set, the placeholder reaches SearchBarContent as null, which then shows the
        // common search string.
        SearchBarContent(
            modifier.orEmpty(mask, 1), state, { onQueryChange.invoke(it) }, { query, type -> invoke2(onSearch, query, type) },
            if (mask.on(16)) null else placeholder, { onSearchTypeChange.invoke(it) },
        )
    }

    /**
     * getValue throws for a missing key, so every SearchType needs a label here or its chip fails
     * to compose.
     */
    private val typeLabels = mapOf(
        SearchType.Feed to R.string.explore_search_type_feed,
        SearchType.Podcast to R.string.explore_search_type_podcast,
        SearchType.Episode to R.string.explore_search_type_episode,
    )

    @Composable
    private fun SearchBarContent(
        modifier: RModifier, stateFlow: n7s<SearchBarState>, onQueryChange: (String) -> Unit, onSearch: (String, SearchType) -> Unit,
        placeholder: String?, onSearchTypeChange: (SearchType) -> Unit,
    ) {
        val state by stateFlow.collectAsState()
        // The state has no type field. The selection lives here, starts at Feed, survives
        // configuration changes and is reported through onSearchTypeChange.
        var type by rememberSaveable { mutableStateOf(SearchType.Feed) }
        // With no colours in the state, every colour is Unspecified and falls back to the theme.
        val colors = state.colors ?: SearchBarConfig.defaultColors()
        val content = colors.content.takeOrElse { MaterialTheme.colorScheme.onSurface }
        Column(modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            OutlinedTextField(
                value = state.query,
                onValueChange = onQueryChange,
                modifier = RModifier.fillMaxWidth().testTag("explore_search"),
                singleLine = true,
                placeholder = { Text(placeholder ?: stringResource(R.string.common_search)) },
                leadingIcon = state.leadingIconRes?.takeIf { state.showEngine }?.let { res ->
                    {
                        // Shown only when leadingIconRes is set and showEngine is true; otherwise
                        // no leading slot is passed. Once active, the tint is activeContent or
                        // else primary.
                        Icon(
                            painterResource(res), null,
                            tint = if (state.active) colors.activeContent.takeOrElse { MaterialTheme.colorScheme.primary } else content,
                        )
                    }
                },
                trailingIcon = {
                    IconButton(onClick = { onSearch(state.query, type) }) {
                        // Both this button and the keyboard action call onSearch with the same
                        // query and type, even when the query is empty.
                        Icon(painterResource(R.drawable.ic_search_black_24dp), stringResource(R.string.common_search), tint = content)
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(state.query, type) }),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SearchType.entries.forEach {
                    // A click sets the local type before notifying. Clicking the selected chip
                    // again reports it again.
                    FilterChip(
                        selected = it == type,
                        onClick = {
                            type = it
                            onSearchTypeChange(it)
                        },
                        label = { Text(stringResource(typeLabels.getValue(it))) },
                    )
                }
            }
        }
    }

    /**
     * Unspecified is the sentinel for "not set", so only that value is replaced by the block's
     * result.
     */
    private inline fun Color.takeOrElse(block: () -> Color): Color = if (this == Color.Unspecified) block() else this
}
