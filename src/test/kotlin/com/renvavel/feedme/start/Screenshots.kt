/*
 * Draws an activity's decor view into an ARGB bitmap and writes it as a PNG, returning the file.
 */
package com.renvavel.feedme.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/**
 * Writes what an activity shows to target/screenshots/<name>.png (under the app module), drawn by
 * Robolectric's native graphics (the test class runs with GraphicsMode NATIVE).
 */
object Screenshots {

    fun save(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // A view never laid out has zero size; it then gets 1080 × 1920 px and is measured and
        // laid out at exactly that size before drawing.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        if (view.width <= 0 || view.height <= 0) {
            view.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative to the working directory; a file of the same name is overwritten.
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
