/*
 * Downloads an image in the background with WorkManager and publishes its local path into Glance
 * widget state. enqueueWork packs the URL, pixel size, state key, target file path, traffic flag
 * and widget class name into input data. It enqueues one unique request per URL, tagged with the
 * widget's GlanceId so that cancelWork can drop all of that widget's requests. doWork downloads
 * into the given file, writes the file's path under the key for every instance of the named widget
 * class, and then redraws them. Failures are logged and retried until the attempt count reaches
 * 10.
 */
package com.renvavel.glanceutils

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.io.File
import java.time.Duration
import unnamed.ImageDownloader

class ImageWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    companion object WorkScheduler {
        private val TAG = ImageWorker::class.java.simpleName

        fun enqueueWork(
            context: Context,
            url: String?,
            width: Int,
            height: Int,
            imageKey: String?,
            filePath: String?,
            canUseTraffic: Boolean,
            glanceAppWidgetClassName: String?,
            glanceId: GlanceId,
        ) {
            val workManager = WorkManager.getInstance(context)

            val workTag = TAG

            // The unique name is the class name plus the URL. REPLACE cancels any pending or
            // running request for the same URL before queueing this one, so repeated compositions
            // do not stack up downloads.
            workManager.enqueueUniqueWork(
                workTag + url,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<ImageWorker>()
                    .apply {
                        addTag(glanceId.toString())
                        // The request runs expedited while quota allows, and as ordinary work
                        // instead of being rejected once quota runs out.
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        setInputData(
                            Data.Builder()
                                .putString("url", url)
                                .putInt("width", width)
                                .putInt("height", height)
                                .putString("glanceAppWidgetClassName", glanceAppWidgetClassName)
                                .putString("imageKey", imageKey)
                                .putString("filePath", filePath)
                                .putBoolean("canUseTraffic", canUseTraffic)
                                .build()
                        )
                    }
                    .build()
            )

            // Long-delayed dummy work, kept queued as a workaround
            workManager.enqueueUniqueWork(
                workTag + "-workaround",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<ImageWorker>()
                    .apply {
                        // With a fixed unique name and REPLACE, each call restarts this one-year
                        // delay, and only one such request is queued at a time.
                        setInitialDelay(Duration.ofDays(365))
                    }
                    .build()
            )
        }

        fun cancelWork(context: Context, glanceId: GlanceId) {
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(glanceId.toString())
        }
    }

    override suspend fun doWork(): Result {
        val url = inputData.getString("url")
        try {
            val width = inputData.getInt("width", 0)
            val height = inputData.getInt("height", 0)
            val glanceAppWidgetClassName = inputData.getString("glanceAppWidgetClassName")
            val imageKey = inputData.getString("imageKey")
            val filePath = inputData.getString("filePath")
            val canUseTraffic = inputData.getBoolean("canUseTraffic", false)

            // A missing filePath or class name throws inside the try, so it counts as a failed
            // attempt. The first component of the download result is the file whose path is
            // stored.
            val file = ImageDownloader
                .download(url = url ?: "", file = File(filePath!!), canUseTraffic = canUseTraffic)
                .first

            updateImageWidget(
                filePath = file.path,
                clazz = Class.forName(glanceAppWidgetClassName!!) as Class<out GlanceAppWidget>,
                imageKey = imageKey ?: "",
            )

            return Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Error while loading image, url: $url", e)
        }

        // runAttemptCount starts at 0, so attempts 0 through 9 ask for a retry and the eleventh
        // attempt, with a count of 10, reports failure.
        return if (runAttemptCount < 10) {
            Result.retry()
        } else {
            Result.failure()
        }
    }

    private suspend fun updateImageWidget(
        filePath: String,
        clazz: Class<out GlanceAppWidget>,
        imageKey: String,
    ) {
        val manager = GlanceAppWidgetManager(context)
        val glanceIds = manager.getGlanceIds(clazz)

        // The path is written for every instance of the widget class, not only the GlanceId that
        // requested the image.
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(context, glanceId) {
                it[stringPreferencesKey(imageKey)] = filePath
            }
        }

        // The redraw comes after all state writes, so each instance composes with the new path and
        // takes the cached branch.
        clazz.newInstance().updateAll(context)
    }
}
