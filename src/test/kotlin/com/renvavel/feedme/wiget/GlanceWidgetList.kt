/*
 * Two helpers for Glance widgets under Robolectric. One drops Glance's cached widget store so the
 * next lookup builds it from the current app. The other blocks until WorkManager reports Glance's
 * drawing work as running or done.
 */
package com.renvavel.feedme.wiget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.renvavel.feedme.start.AppLauncher.await

/**
 * Glance keeps the list of an app's widgets (what GlanceAppWidgetManager.getGlanceIds reads) in one
 * store per process, made with the first app's files. Each test's app starts with a list of its own,
 * as a new process of the app does.
 */
fun freshGlanceWidgetList() {
    val manager = GlanceAppWidgetManager::class.java
    // The first null is the receiver, as the field is static; the second clears the cached store.
    manager.getDeclaredField("dataStoreSingleton").apply { isAccessible = true }.set(null, null)
    val delegate = manager.getDeclaredField("appManagerDataStore\$delegate").apply { isAccessible = true }.get(null)
    // The delegate holds its own store in INSTANCE. Clearing that too makes the next read create a
    // new store.
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/**
 * Waits until Glance's work, which draws the widgets, has started: WorkManager then checks the
 * process while this test's app is the one that runs (after the test, Robolectric has no process
 * name, and the check fails the next test).
 */
fun awaitGlanceWork(context: Context) = await {
    // get() blocks on the future for each poll.
    WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED)).get().isNotEmpty()
}
