/*
 * Hosts the settings screen the launcher opens when an article vision widget is placed. It reads
 * the widget id from the launching intent and draws the configure UI from the view model's state.
 * On confirm, it saves the chosen settings, redraws the widget and reports success. The result
 * starts as canceled and is switched to OK only once addWidget has saved the settings and found a
 * Glance id. Backing out, or any other early finish, therefore leaves the launcher to discard the
 * placement.
 */
package com.renvavel.feedme.wiget.articlevision

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ArticleVisionWidget
import unnamed.ArticleVisionWidgetConfigure
import unnamed.WindowHost
import unnamed.CoreViewModelFactory
import unnamed.ArticleVisionLoader

class ArticleVisionWidgetConfigureActivity : WindowHost() {
    /**
     * Holds INVALID_APPWIDGET_ID until onCreate reads the extra, and addWidget saves under
     * whatever value it holds then.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    private val viewModel: ArticleVisionWidgetConfigureViewModel by viewModels {
        CoreViewModelFactory(core)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED)

        viewModel.initArticleVisionWidgetConfigureData()

        setContent {
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                ArticleVisionWidgetConfigure(
                    state = viewModel.state,
                    onIndexSelected = { viewModel.updateSelectedLevel(it) },
                    onAddWidget = { cloneTabIndex, selectedId, themeName, itemClickBehavior ->
                        addWidget(cloneTabIndex, selectedId, themeName, itemClickBehavior)
                    },
                    onCancel = { finish() },
                )
            }
        }

        intent.extras?.let {
            appWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        // A launch without a usable id ends the activity at once, keeping the canceled result set
        // above.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }

    fun addWidget(cloneTabIndex: String, selectedId: String?, themeName: String?, itemClickBehavior: Int) {
        ArticleVisionLoader(this).saveWidget(appWidgetId, cloneTabIndex, selectedId, themeName, itemClickBehavior)

        // If no Glance id matches the widget, the settings are already saved, but the method
        // returns without setting OK or finishing, so the screen stays open.
        val glanceId = try {
            GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The redraw runs on the activity's coroutine scope, and the result and finish calls below
        // do not wait for it.
        lifecycleScope.launch {
            ArticleVisionWidget().update(this@ArticleVisionWidgetConfigureActivity, glanceId)
        }

        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }
}
