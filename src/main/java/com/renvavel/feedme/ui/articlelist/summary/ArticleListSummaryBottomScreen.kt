/*
 * Shows a bottom sheet that summarises the given items and reacts to what its view model reports.
 * The view model is built from the app's Core instance and loads the items whenever the list
 * changes. The screen renders the view model's state and sends user actions back through
 * processIntent. One-off events from the view model's eventFlow become a toast, a clipboard copy
 * or an article refresh, and each kind of event then calls onDismiss.
 */
package com.renvavel.feedme.ui.articlelist.summary

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvavel.feedme.R
import com.renvavel.feedme.FeedUtils.DateFormatUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.CoreBase
import com.renvavel.feedme.ui.MainActivity
import unnamed.ArticleListSummaryViewModelFactory
import unnamed.BaseActivity
import unnamed.Composer

@Composable
fun ArticleListSummaryBottomScreen(items: List<String>, onDismiss: () -> Unit) {
    // Both casts throw if the host activity is not a BaseActivity or its application is not a
    // Core.
    val activity = LocalActivity.current as BaseActivity
    val application: CoreBase = activity.application as Core
    // viewModel() returns the instance already held by the owner's store, so the factory only runs
    // on first creation.
    val viewModel: ArticleListSummaryViewModel = viewModel(
        factory = ArticleListSummaryViewModelFactory(application),
    )
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on items, so recomposing with the same list does not reload, while a new list restarts
    // load.
    LaunchedEffect(items) {
        viewModel.load(items)
    }

    // 在生命周期处于恢复状态时收集事件
    LaunchedEffect(Unit) {
        // Collection stops when the lifecycle drops below RESUMED and starts again from a fresh
        // collect when it resumes.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ArticleListSummaryEvent.Error -> {
                        Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
                        onDismiss()
                    }

                    is ArticleListSummaryEvent.Close -> {
                        onDismiss()
                    }

                    is ArticleListSummaryEvent.MarkRead -> {
                        (activity as? MainActivity)?.refreshArticles(false)
                        // The refresh above runs only when the host is a MainActivity; under any
                        // other host MarkRead just dismisses.
                        onDismiss()
                    }

                    is ArticleListSummaryEvent.CopyToClipboard -> {
                        DateFormatUtils.copyToClipboard(
                            event.summary,
                            activity,
                        )
                        Toast.makeText(activity, R.string.article_clipboard_success, Toast.LENGTH_SHORT).show()
                        onDismiss()
                    }
                }
            }
        }
    }

    // Read on each recomposition of this function, not observed, so a preference change shows only
    // after recomposition.
    val fontSize = application.preferences.ui_artlist_fontsize
    ArticleListSummaryViewKt.ArticleListSummaryView(
        viewModel.state,
        fontSize,
        { intent -> viewModel.processIntent(intent) },
        Composer(currentComposer),
        0,
    )
}
