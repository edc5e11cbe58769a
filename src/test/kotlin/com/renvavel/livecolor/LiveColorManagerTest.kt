package com.renvavel.livecolor

import android.app.Activity
import android.view.View
import com.renvavel.feedme.menu.openStoredArticle
import com.renvavel.livecolor.view.LiveFab
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference

/** The accent colour's views: one that no screen shows any more is let go. */
@RunWith(RobolectricTestRunner::class)
class LiveColorManagerTest {

    // a floating button given the accent, in a frame of its own that ends here
    private fun accentButton(main: Activity): WeakReference<View> {
        val fab = View(main)
        LiveFab.init(fab)
        return WeakReference(fab)
    }

    @Test
    fun aViewNoLongerShownIsLetGo() {
        val (main, _) = openStoredArticle()
        val fab = accentButton(main)
        repeat(20) {
            if (fab.get() != null) {
                System.gc()
                Thread.sleep(20)
            }
        }
        assertNull(fab.get())
    }
}
