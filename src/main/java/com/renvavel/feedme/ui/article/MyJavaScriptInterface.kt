/*
 * Connects a WebView page to native summary generation. The page calls getCachedSummary or
 * getNativeData, and each launches a coroutine on the main thread. Item loading and text work move
 * to Dispatchers.Default, and the results return to the page through updatePageData scripts.
 * getNativeData turns the article into plain text, collects a streamed summary from
 * AiSummaryService and pushes partial text at a throttled rate. It then stores the finished
 * summary with ItemStore.updateField and passes it to summaryCallback. Short or missing content
 * removes the summary container, while other failures show an "error:" message that is never
 * stored.
 */
package com.renvavel.feedme.ui.article

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.renvavel.feedme.ForceShowWebException
import com.renvavel.feedme.bo.ShowType
import com.renvavel.feedme.core.Core
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AiSummaryConfig
import unnamed.AiSummaryService
import unnamed.ArticleHtmlBuilder
import unnamed.TextCleaner
import unnamed.ItemStore
import unnamed.JsonHelper
import unnamed.LanguageHelper
import unnamed.Logger
import unnamed.StyleBuilder
import unnamed.TextFormatter

class MyJavaScriptInterface(
    private val webView: WebView,
    val core: Core,
    private val summaryCallback: ((id: String, summary: String) -> Unit)? = null
) {

    /**
     * WebView calls JavascriptInterface methods on a background thread, so launching on Main keeps
     * every evaluateJavascript call on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * JSON encoding escapes double quotes and newlines, and the quotes around it are removed so
     * the text fits inside a single-quoted JS argument; for example, a"b becomes "a\"b", then
     * a\"b. The direction style is computed from the raw summary.
     */
    fun buildUpdateScript(summary: String): String {
        val summaryJson = JsonHelper().toJson(summary)
        // Strip the surrounding quotes of the JSON string literal
        val summaryHtml = if (summaryJson.startsWith("\"") &&
            summaryJson.endsWith("\"") && 
            summaryJson.length >= 2) {
            summaryJson.substring(1, summaryJson.length - 1)
        } else {
            summaryJson
        }
        return "javascript:updatePageData('$summaryHtml','${StyleBuilder.getDirectionStyle(summary)}')"
    }

    @JavascriptInterface
    fun getNativeData(id: String, showType: String?) {
        scope.launch {
            // Without AI configuration a fixed left-to-right error message is shown and no item is
            // loaded.
            if (!AiSummaryConfig.isConfigured(core.preferences)) {
                webView.evaluateJavascript(
                    "javascript:updatePageData('error: please configure AI Summary in Settings - Integration first', 'direction: ltr')",
                    null
                )
                return@launch
            }

            val summaryBuilder = StringBuilder()
            val flow = try {
                withContext(Dispatchers.Default) {
                    val item = ItemStore.getItem(id, core) ?: throw DataTooShortException("Item not found")
                    val content = ArticleHtmlBuilder.INSTANCE.getArticle(item, ShowType.valueOf(showType ?: ""), core).content
                    val data = TextCleaner.clean(content)
                    val text = TextFormatter.toPlainText(data)
                    val textLength = TextFormatter.countLength(text)

                    // The threshold applies to countLength's result; for example, a value of 100
                    // throws, and the page then drops its summary container.
                    if (textLength < 144) {
                        throw DataTooShortException("Content length ${text.length} < 144")
                    }

                    val pref = core.preferences
                    val configJson = AiSummaryService.getInstance(core)
                        .summarize(AiSummaryConfig.getProvider(pref),
                            AiSummaryConfig.getBaseUrl(pref),
                            AiSummaryConfig.getApiKey(pref),
                            AiSummaryConfig.getModel(pref),
                            AiSummaryConfig.getPrompt(pref),
                            text,
                            LanguageHelper.fromTag(Locale.getDefault().toLanguageTag()),
                            MAX_LENGTH)
                    configJson
                }
            } catch (e: DataTooShortException) {
                Logger.info("Content too short, removed summary container, error: ${e.message}")
                webView.evaluateJavascript("javascript:removeSummaryContainer()", null)
                return@launch
            } catch (e: ForceShowWebException) {
                Logger.info("should show web page, ignore this")
                return@launch
            } catch (e: Exception) {
                Logger.error(e)
                val message = "error: ${e.message}"
                webView.evaluateJavascript(buildUpdateScript(message), null)
                return@launch
            }

            // Starting at 0 makes the first chunk push immediately. Later chunks only accumulate
            // until 80 ms have passed; with chunks at 0, 30 and 90 ms, the first and third are
            // pushed.
            var lastUpdateTime = 0L
            flow.collect { value ->
                summaryBuilder.append(value)
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastUpdateTime >= UPDATE_INTERVAL) {
                    lastUpdateTime = currentTime
                    val summary = summaryBuilder.toString()
                    val script = buildUpdateScript(summary)
                    webView.evaluateJavascript(script, null)
                }
            }

            // 流式结束后，确保最终内容被更新
            val finalSummary = summaryBuilder.toString()
            val finalScript = buildUpdateScript(finalSummary)
            webView.evaluateJavascript(finalScript, null)

            // Text beginning with "error:" is displayed but neither stored nor sent to the
            // callback.
            if (finalSummary.startsWith("error:")) {
                return@launch
            }
            withContext(Dispatchers.Default) {
                ItemStore.updateField(id, finalSummary, core)
            }
            summaryCallback?.invoke(id, finalSummary)
        }
    }

    class DataTooShortException(message: String) : Exception(message)

    @JavascriptInterface
    fun getCachedSummary(id: String, showType: String?, needRequest: Boolean) {
        scope.launch {
            val summary = withContext(Dispatchers.Default) {
                // Lookup failures and a missing item or summary all become "", which falls through
                // to a fresh request.
                runCatching { ItemStore.getItem(id, core)?.summary ?: "" }.getOrDefault("")
            }
            if (summary.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    val script = buildUpdateScript(summary)
                    webView.evaluateJavascript(script, null)
                }
                return@launch
            }
            // When needRequest is false and nothing is cached, the page is left unchanged.
            if (needRequest) {
                getNativeData(id, showType)
            }
        }
    }

    companion object {
        private const val MAX_LENGTH = 1024
        private const val UPDATE_INTERVAL = 80L // 控制UI更新的时间间隔 (毫秒)
    }
}
