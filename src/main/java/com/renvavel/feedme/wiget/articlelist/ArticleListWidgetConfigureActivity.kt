/*
 * Starts with RESULT_CANCELED, reads the widget id and quits at once if it is missing. The Compose
 * screen reads the view model's state, and picking a count updates it. Adding saves the widget's
 * choice, starts its first load in the app scope and returns RESULT_OK.
 */
package com.renvavel.feedme.wiget.articlelist

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.ArticleListDataUtil
import unnamed.ArticleListLoader
import unnamed.ArticleListWidgetConfigure
import unnamed.CoreViewModelFactory
import unnamed.WindowHost

/**
 * The article-list widget's configure screen (android:configure of @xml/widget_article_list): the
 * picked feed or category and the count are saved for the widget, which then loads its articles.
 */
class ArticleListWidgetConfigureActivity : WindowHost() {
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    private val viewModel: ArticleListWidgetConfigureViewModel by viewModels { CoreViewModelFactory(core) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host drops the widget unless the screen ends with RESULT_OK.
        setResult(RESULT_CANCELED)
        // A missing extra yields INVALID_APPWIDGET_ID, and the screen ends with the CANCELED
        // result set above.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Runs on every onCreate, so a recreation loads the category tree again.
        viewModel.initArticleListWidgetConfigureData()
        setContent {
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                ArticleListWidgetConfigure(
                    state = viewModel.state,
                    onCountSelected = { viewModel.updateCount(it) },
                    onAddWidget = { title, feedId, label, count -> addWidget(title, feedId, label, count) },
                    onCancel = { finish() },
                )
            }
        }
    }

    private fun addWidget(title: String, feedId: String?, label: String?, count: Int) {
        // Saved before the load starts, both under the same appWidgetId.
        ArticleListLoader(this).saveWidget(appWidgetId, title, feedId, label, count)
        // The application context is captured because the activity finishes right after while the
        // coroutine may still run.
        val context = applicationContext
        AppScope.scope.launch { ArticleListDataUtil.getInfoForWidget(context, appWidgetId) }
        // The extra carries the id back with RESULT_OK for the widget host.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        finish()
    }
}
