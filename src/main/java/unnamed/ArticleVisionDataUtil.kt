/*
 * Keeps the Glance state of each ArticleVisionWidget in step with app data and settings, then asks
 * Glance to redraw. getInfo loads each widget's configuration, queries articles, turns them into
 * JSON and writes that, with the lock flag and accent colour, into the widget's state. markRead
 * blanks that JSON and stamps a time before the repository marks the articles read. The colour,
 * theme and size methods each rewrite one or two keys and redraw, and each bulk variant walks the
 * widget ids Glance reports.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.SizeF
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.repository.ArticleRepository
import com.renvavel.feedme.util.DateFormatUtils

object ArticleVisionDataUtil {

    // 为所有小部件获取信息
    suspend fun getInfo(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(ArticleVisionWidget::class.java)
        getInfo(context, glanceIds)
    }

    // 为特定小部件获取信息
    suspend fun getInfoForWidget(context: Context, appWidgetId: Int) {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        getInfo(context, listOf(glanceId))
    }

    // 为特定小部件获取信息
    suspend fun getInfoForGlanceId(context: Context, glanceId: GlanceId) {
        getInfo(context, listOf(glanceId))
    }
    
    // 为特定小部件获取信息
    suspend fun getInfo(context: Context, glanceIds: List<GlanceId>) {
        // If the application object is not Core, the method returns without writing state or
        // redrawing.
        val application = context.applicationContext as? Application ?: return
        val core = application as? Core ?: return
        val dynamicColor = core.preferences.ui_dynamic_color
        // validate is true once the widgets are unlocked (canUnlock is true while they still must
        // be); it is computed once and shared by every widget in the list.
        val validate = !IabManager.INSTANCE.canUnlock(IabUnlock.WIDGETS)

        glanceIds.forEach { glanceId ->
            val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
            // A new loader runs for each widget, so each widget's own saved configuration shapes
            // its query.
            val triple = ArticleVisionLoader(context).loadWidget(appWidgetId)

            // 配置首项为空时跳过
            if (triple.first.isNotEmpty()) {
                // The second and third parts of the loaded value go to the query, and the fourth
                // caps how many results are kept. For example, a cap of 3 on 10 results keeps 3,
                // and a cap of 20 keeps all 10.
                val articles = ArticleRepository(core)
                    .query(triple.second, triple.third)
                val renderArticles = articles.take(triple.fourth)

                val items = mutableListOf<ArticleItem>()
                renderArticles.forEach {
                    // A null id or title becomes an empty string, and a null published date is
                    // formatted from 0 milliseconds, so every article yields an item.
                    val articleItem = ArticleItem(
                        it.id ?: "",
                        it.fid,
                        it.title ?: "",
                        DateFormatUtils.formatDate(it.publisheddate?.time ?: 0L),
                        it.visual,
                    )
                    items.add(articleItem)
                }
                val s = JsonHelper().toJson(items)

                updateAppWidgetState(
                    context, glanceId
                ) {
                    // hasLockKey stores the raw canUnlock result. nowMs is cleared so a timestamp
                    // written by markRead does not carry over.
                    it[WidgetRenderParams.hasLockKey] = !validate
                    it[WidgetRenderParams.nowMs] = null
                    it[WidgetRenderParams.articlesJson] = s
                    it[WidgetRenderParams.accentKey] = dynamicColor
                }
            }

        }

        // With exactly one id, only that widget redraws. For any other count, including zero,
        // every ArticleVisionWidget instance redraws.
        if (glanceIds.size == 1) {
            ArticleVisionWidget().update(context, glanceIds.first())
        } else {
            ArticleVisionWidget().updateAll(context)
        }
    }

    // 标记为已读
    suspend fun markRead(context: Context, ids: List<String>) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(ArticleVisionWidget::class.java)
        markRead(context, ids, glanceIds)
    }

    // 标记为已读
    suspend fun markRead(context: Context, ids: List<String>, glanceIds: List<GlanceId>) {
        val application = context.applicationContext as? Application ?: return
        val core = application as? Core ?: return

        // The state change and the redraw come first, and the repository marks the ids read only
        // after that.
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(context, glanceId) {
                it[WidgetRenderParams.articlesJson] = null
                it[WidgetRenderParams.nowMs] = System.currentTimeMillis()
            }
        }
        if (glanceIds.size == 1) {
            ArticleVisionWidget().update(context, glanceIds.first())
        } else {
            ArticleVisionWidget().updateAll(context)
        }

        ArticleRepository(core).markRead(ids)
    }

    // 更新小部件的动态颜色
    suspend fun updateDynamicColorKey(context: Context, appWidgetId: Int) {
        val manager = GlanceAppWidgetManager(context)
        val glanceId = manager.getGlanceIdBy(appWidgetId)
        // This hard cast, unlike the safe cast in getInfo, throws ClassCastException when the
        // application is not Core.
        val core = context.applicationContext as Core
        val dynamicColor = core.preferences.ui_dynamic_color
        updateAppWidgetState(context, glanceId) {
            it[WidgetRenderParams.accentKey] = dynamicColor
        }
        ArticleVisionWidget().update(context, glanceId)
    }

    // 更新所有小部件的动态颜色
    suspend fun updateDynamicColorKey(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(ArticleVisionWidget::class.java)
        // Each Glance id is turned into an app widget id, and the single-widget overload looks the
        // Glance id up again, so widgets update and redraw one at a time.
        glanceIds.forEach {
            val appWidgetId = manager.getAppWidgetId(it)
            updateDynamicColorKey(context, appWidgetId)
        }
    }

    // 更新小部件的大小和主题
    suspend fun updateSizeAndTheme(context: Context, appWidgetId: Int, size: SizeF) {
        val manager = GlanceAppWidgetManager(context)
        val glanceId = manager.getGlanceIdBy(appWidgetId)
        val core = context.applicationContext as Core
        val theme = PrefsChecker.of(core).themeString
        updateAppWidgetState(context, glanceId) {
            // Size and theme are set in one state edit, so the redraw below sees both.
            it[WidgetRenderParams.widgetSizeKey] = size
            it[WidgetRenderParams.themeKey] = theme
        }
        ArticleVisionWidget().update(context, glanceId)
    }

    // 更新小部件的主题
    suspend fun updateTheme(context: Context, appWidgetId: Int) {
        val manager = GlanceAppWidgetManager(context)
        val glanceId = manager.getGlanceIdBy(appWidgetId)
        val core = context.applicationContext as Core
        val theme = PrefsChecker.of(core).themeString
        updateAppWidgetState(context, glanceId) {
            it[WidgetRenderParams.themeKey] = theme
        }
        ArticleVisionWidget().update(context, glanceId)
    }

    // 更新所有小部件的主题
    suspend fun updateTheme(context: Context) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(ArticleVisionWidget::class.java)
        // As in the colour loop, each widget's theme is written and redrawn separately.
        glanceIds.forEach {
            val appWidgetId = manager.getAppWidgetId(it)
            updateTheme(context, appWidgetId)
        }
    }

}
