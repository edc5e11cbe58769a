/*
 * Starts the app's launcher activity as the home screen would and follows the chain of activities
 * that finish after starting the next. waitUntil and await drive the main looper while other
 * threads work; waitUntil gives up silently, await asserts.
 */
package com.renvavel.feedme.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as the home screen does: Robolectric has created the Application of the manifest;
 * the activity of the manifest's MAIN/LAUNCHER filter is started in a new task, and each activity
 * that finishes and starts another hands over to that one.
 */
object AppLauncher {

    fun launchFromHome(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one activity of this package answers
        // MAIN/LAUNCHER.
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return follow(start(intent))
    }

    /** The activity that shows once the given one has started what it starts and finished. */
    fun follow(activity: Activity): Activity {
        var current = activity
        // Each started intent is handed out by the shadow once; a finishing activity that started
        // none is returned as is.
        while (current.isFinishing) {
            val next = shadowOf(current).nextStartedActivity ?: return current
            current = start(next)
        }
        return current
    }

    /** Runs the main looper in 50 ms steps until the condition holds (at most [rounds] steps). */
    fun waitUntil(rounds: Int = 100, condition: () -> Boolean) {
        // At most 100 × 50 ms = 5 s of looper clock, with 20 ms of real sleep between steps for
        // other threads.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the condition holds, at most 30 s of real time, and asserts it. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs only tasks due now and leaves the clock alone.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume; the intent must name its
        // class, or the !! throws.
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
