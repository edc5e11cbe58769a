/*
 * Runs one AI translation as a WorkManager job. It reads an item id from the input key "key" and
 * takes the AI config, API key, base URL, model and prompt from the preferences. It then asks
 * AiTranslator to translate that item into the device language.
 */
package com.renvavel.feedme.ui.articlelist

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.CoreApi
import com.renvavel.feedme.lib.ai.AiTranslator
import com.renvavel.feedme.ui.preference.PreferenceUtils
import java.util.Locale

class TranslationWorker(context: Context, val workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // If the application is not a Core, or no id is given, the job ends as a success
            // without translating, so WorkManager does not retry it.
            val core: CoreApi? = if (applicationContext is Core) applicationContext as Core else null
            if (core == null) {
                return Result.success()
            }
            val itemId = workerParams.inputData.getString("key") ?: return Result.success()
            val translator = AiTranslator(applicationContext)
            translator.translate(
                PreferenceUtils.getAiConfig(core.preferences),
                PreferenceUtils.getApiKey(core.preferences),
                PreferenceUtils.getBaseUrl(core.preferences),
                PreferenceUtils.getModel(core.preferences),
                PreferenceUtils.getPrompt(core.preferences),
                itemId,
                Locale.getDefault().language
            )
        } catch (t: Exception) {
            print(t)
            // Any Exception from setup or translation ends the job as a failure, which WorkManager
            // does not retry.
            return Result.failure()
        }
        return Result.success() // 成功结束
    }

}
