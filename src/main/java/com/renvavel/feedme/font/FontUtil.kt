/*
 * Sends downloadable-font requests to the Google Play services font provider and turns 0–100
 * slider progress into font width, weight and italic values. request always builds its query with
 * the default width, weight and italic, logs it, and hands the FontRequest, the caller's handler
 * and the callback to FontsContractCompat. The progress helpers are plain arithmetic and do not
 * clamp input outside 0–100.
 */
package com.renvavel.feedme.font

import android.content.Context
import android.os.Handler
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.renvavel.feedme.R
import com.renvavel.utils.LogUtils
import kotlin.jvm.JvmStatic

object FontUtil {
    const val SYSTEM_FONT = "System"

    val WIDTH_MIN = 0
    val WIDTH_DEFAULT = 100
    val WIDTH_MAX = 1000

    val WEIGHT_MIN = 0
    val WEIGHT_DEFAULT = 400
    val WEIGHT_MAX = 1000

    val ITALIC_MIN = 0f
    val ITALIC_DEFAULT = 0f
    val ITALIC_MAX = 1f

    @JvmStatic
    fun request(
        context: Context,
        mHandler: Handler,
        familyName: String,
        callback: FontsContractCompat.FontRequestCallback
    ) {
        val query = QueryBuilder(
            familyName,
            WIDTH_DEFAULT.toFloat(),
            WEIGHT_DEFAULT,
            ITALIC_DEFAULT,
            true
        ).build()
        LogUtils.debug("Requesting a font. Query: $query")
        val request = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            query,
            R.array.com_google_android_gms_fonts_certs
        )
        FontsContractCompat.requestFont(
            context,
            request,
            callback,
            mHandler
        )
    }

    fun progressToWidth(progress: Int): Float {
        // Map the range [MIN_PROGRESS, MAX_PROGRESS] to [MIN_WIDTH, MAX_WIDTH].
        return if (progress == 0)// The width cannot be 0.
            1f
        else
            (WIDTH_MAX * progress / 100).toFloat()
    }

    fun progressToWeight(progress: Int): Int {
        // Map the range [MIN_PROGRESS, MAX_PROGRESS] to [1, MAX_WEIGHT - 1].
        return if (progress == 0)// The weight cannot be 0.
            1
        else if (progress == 100)
            // Progress 100 gives 999 rather than 1000; progress 50 gives 1000*50/100 = 500.
            WEIGHT_MAX - 1
        else
            WEIGHT_MAX * progress / 100
    }

    fun progressToItalic(progress: Int): Float {
        // Map the range [MIN_PROGRESS, MAX_PROGRESS] to [MIN_ITALIC, MAX_ITALIC].
        val progressFloat = progress / 100f// normalize to [0,1]
        // For example, progress 25 gives 0.25f and 100 gives 1f.
        return (progressFloat)
    }
}
