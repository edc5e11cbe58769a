/*
 * Shows an image that is cached to a local file path the first time it is loaded, so later
 * displays can read that file instead of the URL. FmImageNew draws the rounded background and,
 * outside preview, hands off to SmartImage. SmartImage builds a Coil request from the local file
 * or the URL. When the file is missing at that point, it adds a success listener that runs
 * copyCacheFile on the IO dispatcher. copyCacheFile writes either the raw bytes from Coil's disk
 * cache or a re-encoded bitmap from its memory cache, always through a temp file in the target's
 * directory.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import coil.decode.DataSource
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

private const val TAG = "FmImageNew"

private const val JPEG_QUALITY = 90

@Composable
fun FmImageNew(
    url: String?,
    localUrl: String,
    useUrl: Boolean,
    modifier: Modifier = Modifier,
    description: String? = null,
    shapeRadius: Float = 0f,
    scale: ContentScale = ContentScale.Fit,
) {
    // A null url draws nothing at all, not even the background box, even if a file already exists
    // at localUrl.
    if (url == null) return
    val shape = RoundedCornerShape(shapeRadius)
    // The shape is clipped only for a positive radius, but the background colour is painted in
    // both cases.
    Box(
        modifier = if (shapeRadius > 0f) modifier.clip(shape).background(MaterialTheme.colorScheme.background) else modifier.background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        // 预览模式下只显示文字占位，不加载图片
        if (LocalInspectionMode.current) {
            FmText("Preview for $url", Modifier.fillMaxSize(), FmTextSize.XX_SMALL)
        } else {
            SmartImage(
                url = url,
                useUrl = useUrl,
                localUrl = localUrl,
                modifier = Modifier.fillMaxSize(),
                description = description,
                scale = scale,
            )
        }
    }
}

@Composable
fun SmartImage(
    url: String,
    useUrl: Boolean,
    localUrl: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    scale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val file = remember(localUrl) { File(localUrl) }
    // The local file wins, then the URL if allowed, else null: for example, a missing file with
    // useUrl = false gives the request no data. exists() is checked only when the keys change, so
    // a file copied later is not picked up during this composition.
    val data = remember(url, useUrl, file) {
        when {
            file.exists() -> file
            useUrl -> url
            else -> null
        }
    }
    val model = remember(url, useUrl, file) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .apply {
                // The listener is attached only while the file is absent, so a request served from
                // the local file never triggers a copy.
                if (!file.exists()) {
                    listener(
                        object : ImageRequest.Listener {
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                // File I/O is moved off the main thread; the scope belongs to this
                                // composable, so the job is cancelled when SmartImage leaves the
                                // composition.
                                scope.launch(Dispatchers.IO) {
                                    copyCacheFile(context, result, file)
                                }
                            }
                        }
                    )
                }
            }
            .build()
    }

    AsyncImage(
        model = model,
        contentDescription = description,
        modifier = modifier,
        contentScale = scale,
    )
}

/**
 * 将 coil 缓存中的图片写入到指定文件路径
 */
private suspend fun copyCacheFile(context: Context, result: SuccessResult, file: File) {
    // The file may have been written since the request was built, for example by another
    // SmartImage using the same path.
    if (file.exists()) return
    // parentFile is null for a bare relative name such as "a.jpg", and the temp file needs a
    // directory.
    val dir = file.parentFile ?: run {
        Log.w(TAG, "copyCacheFile, invalid path: ${file.absolutePath}")
        return
    }
    if (!dir.exists() && !dir.mkdirs()) {
        Log.w(TAG, "copyCacheFile, mkdirs failed: ${dir.absolutePath}")
        return
    }
    runCatching {
        when (result.dataSource) {
            DataSource.DISK, DataSource.NETWORK -> {
                // 从 disk cache 取已经下好的原文件（JPEG/PNG/WebP 原始字节，不经过 resize）
                val key = result.diskCacheKey
                    ?: result.request.data.toString()
                // With no disk cache configured, nothing is written; the snapshot is closed after
                // the copy.
                context.imageLoader.diskCache?.openSnapshot(key)?.use { snapshot ->
                    val cacheFile = snapshot.data.toFile()
                    if (cacheFile.exists()) {
                        writeViaTempFile(file, dir) { tmp -> copyFile(cacheFile, tmp) }
                    }
                }
            }

            // Memory results have no original bytes, so the decoded bitmap is re-encoded, possibly
            // at its resized dimensions.
            DataSource.MEMORY_CACHE, DataSource.MEMORY -> {
                // MEMORY 回退：从 memory cache 取 Bitmap 压缩写入
                result.memoryCacheKey?.let { key ->
                    context.imageLoader.memoryCache?.get(key)?.bitmap?.let { bmp ->
                        writeViaTempFile(file, dir) { tmp -> compressBitmap(bmp, file, tmp) }
                    }
                }
            }
        }
    }.onFailure { e ->
        Log.w(TAG, "copyCacheFile failed: ${file.absolutePath}", e)
    }
}

/**
 * The target appears only once complete: block fills a sibling "<name>.tmp", which is moved into
 * place only if it is non-empty and the target is still absent.
 */
private fun writeViaTempFile(target: File, dir: File, block: (tmp: File) -> Unit) {
    val tmp = File(dir, "${target.name}.tmp")
    try {
        block(tmp)
        if (tmp.length() > 0 && !target.exists()) {
            // If renameTo fails, the bytes are copied over instead.
            if (!tmp.renameTo(target)) tmp.copyTo(target, overwrite = true)
        }
    } finally {
        // This runs on success and on exceptions, so no temp file is left behind; after a
        // successful rename it deletes nothing.
        tmp.delete()
    }
}

private fun copyFile(source: File, dest: File) {
    source.copyTo(dest, overwrite = true)
}

// 按目标文件扩展名选择压缩格式
private fun compressFormatOf(fileName: String): Bitmap.CompressFormat = when {
    fileName.endsWith(".png", ignoreCase = true) -> Bitmap.CompressFormat.PNG
    fileName.endsWith(".webp", ignoreCase = true) ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS
        else @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
    else -> Bitmap.CompressFormat.JPEG
}

/**
 * The format comes from the target's name, not from the temp file being written, and the same
 * quality value is passed for every format.
 */
private fun compressBitmap(bitmap: Bitmap, target: File, output: File) {
    output.outputStream().use { out ->
        bitmap.compress(compressFormatOf(target.name), JPEG_QUALITY, out)
    }
}
