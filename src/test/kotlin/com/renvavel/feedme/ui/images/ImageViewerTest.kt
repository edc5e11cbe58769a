/*
 * Tests the image viewer through the full app. A local HttpServer serves two generated PNGs of
 * different sizes; openViewer rewrites a stored article to show both, then fakes a tap through the
 * WebView's client to open ImageViewerFragment. shown reads the size of the current ViewPager
 * page's PhotoView drawable, which tells the images apart because their sizes differ. The tests
 * check the first image, a swipe to the second, and that the save and share actions deliver the
 * bytes of the image shown.
 */
package com.renvavel.feedme.ui.images

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.renvavel.feedme.R
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.runUntil
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ImageViewerFragment
import unnamed.ItemStore
import unnamed.PlayerConfig

/**
 * The image viewer from the app's start: a stored article whose text holds two images of a local
 * web server (the first one linked); a tap on the linked image opens the viewer on it, a swipe
 * shows the next one, and the viewer's save and share actions hand on the image shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ImageViewerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Encodes a black RGB image of the given size as PNG; only the size is used later to tell the
     * images apart.
     */
    private fun png(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out)
        return out.toByteArray()
    }

    /**
     * 40x30 and 20x60 give each image a distinct intrinsic width and height.
     */
    private val first = png(40, 30)
    private val second = png(20, 60)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/first.png") first else second
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The port is read after binding to port 0, so the article's URLs reach the real port.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Calls the WebView client's shouldOverrideUrlLoading as a link tap would, with a gesture in
     * the main frame; true means the app took the link itself.
     */
    private fun tap(webView: WebView, url: String) = webView.webViewClient.shouldOverrideUrlLoading(webView,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /** The picture (its size) the viewer's page at index shows, or null. */
    private fun shown(viewer: ImageViewerFragment, index: Int): Pair<Int, Int>? {
        val pager = (viewer.requireView() as ViewGroup).getChildAt(0) as ViewPager
        // Returns null until the pager reaches the index, so waitUntil keeps polling.
        if (pager.currentItem != index) return null
        // the pages are PhotoViews side by side, each as wide as the pager
        val page = (0 until pager.childCount).map { pager.getChildAt(it) as PhotoView }
            .firstOrNull { it.left == index * pager.width } ?: return null
        // The drawable is null until the image has loaded.
        val drawable = page.drawable ?: return null
        return drawable.intrinsicWidth to drawable.intrinsicHeight
    }

    /** Opens the stored article and taps its linked image: the viewer it opens. */
    private fun openViewer(): Pair<MainActivity, ImageViewerFragment> {
        // The lambda runs before the article opens and replaces its text, so the page holds both
        // images with only the first inside a link.
        val (main, articles) = openStoredArticle { core ->
            val item = ItemStore.getItem("a1", core)!!
            item.description = """<p><a href="$base/first.png"><img src="$base/first.png"></a></p><p><img src="$base/second.png"></p>"""
            ItemStore.updateItem(item, core)
        }
        compose.runUntil { findWebView(articles.requireView()) != null }
        // The tap must be consumed (true), or the WebView would navigate to the image instead.
        assertTrue(tap(findWebView(articles.requireView())!!, "$base/first.png"))
        // The viewer is found by tag on the activity, and waiting for resumed ensures its view
        // exists.
        waitUntil { main.supportFragmentManager.findFragmentByTag("ImageViewerFragment")?.isResumed == true }
        val viewer = main.supportFragmentManager.findFragmentByTag("ImageViewerFragment") as ImageViewerFragment
        waitUntil { shown(viewer, 0) != null }
        return main to viewer
    }

    @Test
    fun aTapOnAnImageOfTheArticleShowsItInTheViewer() {
        val (_, viewer) = openViewer()
        assertEquals(40 to 30, shown(viewer, 0))
        // viewer.articles() holds one entry per image in the article text, two here.
        assertEquals(2, viewer.articles().size)
        // the image is kept in the article's image folder
        assertArrayEquals(first, File(viewer.imageUrl()).readBytes())
    }

    @Test
    fun aSwipeShowsTheNextImage() {
        val (_, viewer) = openViewer()
        val pager = (viewer.requireView() as ViewGroup).getChildAt(0) as ViewPager
        // All events share this down time, as the events of one gesture do.
        val start = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        fun touch(action: Int, x: Float, at: Long) =
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        // Starts at 90% of the width, then moves left in five steps of 15% to 15%, 10 ms apart
        // (step 5: 0.9 - 0.75 = 0.15), a fast drag past half the page that ViewPager turns into
        // the next page.
        touch(MotionEvent.ACTION_DOWN, pager.width * 0.9f, 0)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, pager.width * (0.9f - step * 0.15f), step * 10L)
        touch(MotionEvent.ACTION_UP, pager.width * 0.15f, 60)
        waitUntil { shown(viewer, 1) != null }
        assertEquals(20 to 60, shown(viewer, 1))
        // After the swipe, imageUrl() names the stored file of the second image.
        assertArrayEquals(second, File(viewer.imageUrl()).readBytes())
    }

    /** The button of the viewer's menu (its actions come from the action registry) named [name]. */
    private fun menuButton(viewer: ImageViewerFragment, name: String): View =
        ArrayList<View>().also { viewer.requireView().findViewsWithText(it, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    @Test
    fun theSaveActionWritesTheImageShownToThePictures() {
        val (main, viewer) = openViewer()
        menuButton(viewer, main.getString(R.string.action_save_image)).performClick()

        // the device's pictures (Robolectric's media store) hold the image
        val pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The media store starts empty here, so its first row is the image just saved; asserting
        // moveToFirst makes an empty store fail plainly.
        val id = main.contentResolver.query(pictures, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
            .use { assertTrue(it.moveToFirst()); it.getLong(0) }
        val saved = main.contentResolver.openInputStream(ContentUris.withAppendedId(pictures, id))!!.use { it.readBytes() }
        assertArrayEquals(first, saved)
        // A toast with this text confirms the save.
        assertEquals(main.getString(R.string.save_image), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theShareActionSendsACopyOfTheImageShown() {
        // FileProvider keeps the folders it shares once per process, taken from an earlier test's
        // app: this test's app starts without them, as a new process does.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val (main, viewer) = openViewer()

        menuButton(viewer, main.getString(R.string.action_share_image)).performClick()

        // The shadow activity records the started intent, here the send itself.
        val send = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // FileProvider built this URI under this authority.
        assertEquals("com.renvavel.feedme.android.fileprovider", uri.authority)
        // The URI's last segment names the copy inside PlayerConfig.INSTANCE.externalDir, which
        // must hold the first image's bytes.
        assertArrayEquals(first, File(PlayerConfig.INSTANCE.externalDir, uri.lastPathSegment!!).readBytes())
    }
}
