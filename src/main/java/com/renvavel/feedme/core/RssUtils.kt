/*
 * Singleton with internal and external RSS API loaders; the internal one is Java-static.
 */
package com.renvavel.feedme.core

object RssUtils
{

    @JvmStatic
    fun loadInternalRssApis() {
    }

    fun loadExternalRssApis() {
    }


}
