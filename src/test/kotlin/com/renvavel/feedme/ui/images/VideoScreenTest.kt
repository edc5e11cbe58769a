/*
 * Checks the video screen. After a stored article is opened, the test launches through
 * ActivityLauncher, with the article fragment, the intent VideoIntentFactory builds from a video
 * address and a poster address, then waits for VideoPlayScreen among that fragment's children. It
 * reads the HTML the screen loaded into its FmWebView to find the video address, then sends back
 * to the screen's dialog and waits for the fragment to be removed.
 */
package com.renvavel.feedme.ui.images

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.renvavel.components.webview.FmWebView
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.feedme.start.AppLauncher.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityLauncher
import unnamed.VideoIntentFactory
import unnamed.VideoPlayScreen

/**
 * The video screen from the app's start: with a stored article open, its video, handed on as the
 * article screen does when a video is tapped (its address and poster), plays in the video screen's
 * player page, and back closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {

    /**
     * Depth-first walk that returns the first FmWebView in the tree, or null.
     */
    private fun findWebView(view: View): FmWebView? = when (view) {
        is FmWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anArticlesVideoPlaysInTheVideoScreen() {
        val (_, articles) = openStoredArticle()

        ActivityLauncher.launch(articles, VideoIntentFactory.create("http://localhost/clip.mp4", "http://localhost/clip.jpg"))

        // The screen is found by tag among the article fragment's children, and its FmWebView
        // appears only after the fragment's view is built.
        waitUntil { (articles.childFragmentManager.findFragmentByTag("VideoPlayScreen") as? VideoPlayScreen)?.view?.let(::findWebView) != null }
        val screen = articles.childFragmentManager.findFragmentByTag("VideoPlayScreen") as VideoPlayScreen
        val page = shadowOf(findWebView(screen.requireView())!!).lastLoadDataWithBaseURL
        // The page is loaded as data with a base URL, so its script text holds the address given
        // to the factory.
        assertTrue(page.data.contains("video.src = \"http://localhost/clip.mp4\""))

        // The key goes to the dialog the screen shows; Android's Dialog acts on back at key up.
        screen.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil { !screen.isAdded }
        assertFalse(screen.isAdded)
    }
}
