/*
 * Shows a remote image in a Glance widget by drawing a locally cached file whose path is kept in
 * the widget's Glance state, under a key derived from the URL. A missing URL, or one that fails
 * the check, shows the placeholder drawable. When state holds a path, the file is decoded at the
 * target pixel size and drawn cropped, and the placeholder is used if decoding gives nothing. When
 * no path is stored yet, a side effect asks ImageWorker to download the file. Once the worker
 * writes the path into state and redraws the widget, the next composition takes the cached branch.
 */
package com.renvavel.glanceutils

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.appwidget.ImageProvider
import androidx.glance.currentState
import androidx.glance.layout.ContentScale
import unnamed.BitmapDecoder
import unnamed.UrlChecker
import unnamed.dpToPx
import unnamed.urlToFileName

@Composable
fun GlanceImageWrap(
    modifier: GlanceModifier,
    url: String? = null,
    width: Float,
    height: Float,
    filePath: String?,
    canUseTraffic: Boolean,
    placeholder: Int,
    glanceAppWidgetClassName: String?,
) {
    if (url.isNullOrEmpty() || !UrlChecker.isValid(url)) {
        Image(
            provider = ImageProvider(placeholder),
            contentDescription = "",
            modifier = modifier
        )
        return
    }
    // This file name is passed to the worker as its imageKey, and the worker stores the downloaded
    // path under it, so this lookup finds the path on a later composition.
    val imageFileName = urlToFileName(url)
    val imageKey = stringPreferencesKey(imageFileName)
    val backgroundImagePath = currentState(imageKey)

    if (backgroundImagePath != null) {
        // The dp sizes are converted to pixels so the decoder targets the size the image is drawn
        // at.
        val bitmapPainter = loadBitmapPainter(backgroundImagePath, dpToPx(width), dpToPx(height))

        bitmapPainter?.let {
            Image(
                provider = it,
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        } ?: Image(
            provider = ImageProvider(placeholder),
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        val glanceId = LocalGlanceId.current
        val context = LocalContext.current

        val imageWidth = dpToPx(width)
        val imageHeight = dpToPx(height)

        // No cached image yet: schedule the download
        SideEffect {
            // SideEffect runs after every successful composition, so each recomposition without a
            // cached path enqueues again. The worker's unique-name REPLACE policy keeps only one
            // request per URL.
            ImageWorker
                .enqueueWork(
                    context,
                    url,
                    imageWidth,
                    imageHeight,
                    imageFileName,
                    filePath,
                    canUseTraffic,
                    glanceAppWidgetClassName,
                    glanceId,
                )
        }
    }
}

private fun uriToPainter(uri: String): ImageProvider {
    return ImageProvider(Uri.parse(uri))
}

private fun painterOrPlaceholder(
    localPath: String?,
    @DrawableRes placeholder: Int,
): ImageProvider {
    // A null or empty path gives the placeholder, and any other string is parsed as a Uri.
    return if (localPath.isNullOrEmpty()) {
        ImageProvider(placeholder)
    } else {
        uriToPainter(localPath)
    }
}

private fun loadBitmapPainter(
    localPath: String?,
    imageWidth: Int,
    imageHeight: Int
): ImageProvider? {
    // A null decode result returns null, and the caller then draws the placeholder.
    val resizedBitmap = BitmapDecoder
        .decode(localPath, imageWidth, imageHeight)
        ?: return null

    return ImageProvider(resizedBitmap)
}

/** [GlanceImageWrap] under the name and size type the widgets call it with. */
@Composable
fun NetworkImage(
    modifier: GlanceModifier,
    url: String?,
    width: androidx.compose.ui.unit.Dp,
    height: androidx.compose.ui.unit.Dp,
    filePath: String?,
    canUseTraffic: Boolean,
    placeholder: Int,
    glanceAppWidgetClassName: String?,
) = GlanceImageWrap(modifier, url, width.value, height.value, filePath, canUseTraffic, placeholder, glanceAppWidgetClassName)

/** A cached local image, or the placeholder when there is none. */
fun cachedImageProvider(localPath: String?, @DrawableRes placeholder: Int): ImageProvider =
    painterOrPlaceholder(localPath, placeholder)
