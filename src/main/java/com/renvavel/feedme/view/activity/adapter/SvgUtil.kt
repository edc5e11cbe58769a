/*
 * Rasterises an SVG file, read from a path, into a white-backed ARGB_8888 bitmap sized to the
 * document.
 */
package com.renvavel.feedme.view.activity.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import com.caverock.androidsvg.SVG
import com.renvavel.utils.IOUtils

object SvgUtil {

    @JvmStatic
    fun getBitmap(path: String): Bitmap? {
        val svg = SVG.getFromString(IOUtils.getString(path))
        // A width of -1 is treated as having no usable size, and null is returned. A width of 10.2
        // rounds up to 11 pixels.
        if (svg.getDocumentWidth() != -1f) {
            // Create a new bitmap to render the SVG onto
            val newBM = Bitmap.createBitmap(Math.ceil(svg.getDocumentWidth().toDouble()).toFloat().toInt(),
                    Math.ceil(svg.getDocumentHeight().toDouble()).toFloat().toInt(),
                    Bitmap.Config.ARGB_8888)
            // Clear background to white
            val bmcanvas = Canvas(newBM)
            // The canvas is filled white first, so transparent parts of the SVG end up white.
            bmcanvas.drawRGB(255, 255, 255)
            // Render our document onto our canvas
            svg.renderToCanvas(bmcanvas)
            return newBM
        }
        return null
    }
}
