/*
 * Reads the isOpenLogin flag straight from Helper.isExternalStorageReady, computing it again on
 * every read.
 */
package com.renvavel.feedme

/** The app's setup flags the settings read: the files they clean are there only while the storage is mounted. */
object AppConfig {
    @JvmStatic
    val isOpenLogin: Boolean
        get() = Helper.isExternalStorageReady()
}
