package com.renvavel.feedme.wiget

import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Glance keeps the list of an app's widgets (what GlanceAppWidgetManager.getGlanceIds reads) in one
 * store per process, made with the first app's files. Each test's app starts with a list of its own,
 * as a new process of the app does.
 */
fun freshGlanceWidgetList() {
    val manager = GlanceAppWidgetManager::class.java
    manager.getDeclaredField("dataStoreSingleton").apply { isAccessible = true }.set(null, null)
    val delegate = manager.getDeclaredField("appManagerDataStore\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}
