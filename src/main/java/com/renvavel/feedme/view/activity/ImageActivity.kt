/*
 * Shows the image files of one folder in a paged viewer, opened by an intent carrying "Path",
 * "Prefix" and "Filename" extras. The onCreate hooks fill imageList from the folder and set the
 * starting position, which onCreate then uses to render an "n/total" title that onPositionChanged
 * keeps current. When the volume-control preference is on, volume keys page backward and forward.
 * The companion object builds the sorted image list and copies a source image into an output
 * folder under a time-based name.
 */
package com.renvavel.feedme.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.renvavel.feedme.FileComparator
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.menu.ScrollNextAction
import com.renvavel.feedme.menu.ScrollPrevAction
import com.renvavel.utils.FileUtil
import com.renvavel.utils.IOUtils
import com.renvavel.utils.LogUtils
import com.renvavel.utils.getPosition

import java.io.File
import java.util.Arrays

class ImageActivity : ImageBrowserActivity() {

    override fun getContentLayout(): View {
        return findViewById(R.id.viewPager)
    }

    override fun getSupportParentActivityIntent(): Intent? {
        val intent = Intent()
        intent.setClass(activity, ArticleActivity::class.java)
        return intent
    }

    override fun onCreateSetContentView() {
        setContentView(R.layout.activity_image)
    }

    override fun onCreateSetImageList() {
        getImages(imageList, intent.getStringExtra("Path"), intent.getStringExtra("Prefix"))
    }

    override fun onCreateSetPosition() {
        var filename = intent.getStringExtra("Filename")
        // A missing filename becomes "", and an index of -1 (not found) falls back to the first
        // image.
        val index = getPosition(imageList, filename ?: "")
        position = if (index == -1) 0 else index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderNavAndTitle()
        renderActionBar()
        // position is zero-based, so the first of 12 images shows "1/12".
        renderNavAndTitle(String.format("%d/%d", position + 1, imageList.size))
    }

    override fun onPositionChanged(totalSize: Int, position: Int) {
        // An empty list would show "1/0", so the title is left alone.
        if (totalSize > 0) {
            renderNavAndTitle(String.format("%d/%d", position + 1, totalSize))
        }
    }

    override fun onCheckMenu() {}

    /**
     * Yields null when position is out of range, such as when the list is empty.
     */
    val imagePath: String?
        get() = if (position in 0..imageList.size-1) imageList.get(position) else null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (core.mainPreferences.control_volume) {
            // Key-down is consumed only so the system does not change the volume. Paging happens
            // on key-up, so one press moves one image.
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    return true
                }
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    return true
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    ScrollPrevAction.prevImage(this)
                    return true
                }
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    ScrollNextAction.nextImage(this)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getScrollView(): View {
        return findViewById(R.id.viewPager)
    }

    override fun setScrollPadding(topPadding: Int, bottomPadding: Int) {
        val params = getScrollView().layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            // Margins keep the pager clear of the bars only when immersive mode is "OFF".
            // Otherwise they are reset to zero.
            if ("OFF" == core.mainPreferences.ui_immersive) {
                params.setMargins(0, topPadding, 0, bottomPadding)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getImages(list: MutableList<String>, path: String?, prefix: String?) {
            // path must be non-null or this throws. listFiles returns null for a missing or
            // unreadable folder, which leaves the list unchanged.
            val files = File(path!!).listFiles() ?: return
            if (files.size == 0) {
                return
            }
            val fileComparator = FileComparator(prefix)
            // If the comparator fails, the error is logged and the files keep their listing order.
            try {
                Arrays.sort(files, fileComparator)
            } catch (e: Exception) {
                LogUtils.error(e)
            }

            for (file in files) {
                // Paths are appended, so the caller must pass an empty list to avoid duplicates.
                if (Helper.isImage(file.name) && !"thumb.gr".equals(file.name)) {
                    list.add(file.path)
                }
            }
        }

        @JvmStatic
        fun generateImage(outputPath: String, src: String): String? {
            val dir = File(outputPath)
            if (!dir.exists()) {
                // mkdir creates only the last folder level, and its result is not checked.
                dir.mkdir()
            }
            val srcFile = File(src)
            var outputFilePath: String? = null
            try {
                // The name is the current time in milliseconds plus the cached image's extension.
                // Any failure in building it or copying the file returns null.
                outputFilePath = dir.path + File.separator + System.currentTimeMillis() +
                        "." + FileUtil.getExtOfCachedImage(srcFile)
                IOUtils.setFromFile(src, outputFilePath)
            } catch (e: Exception) {
                LogUtils.error(e)
                return null
            }
            return outputFilePath
        }
    }
}
