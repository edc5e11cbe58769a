/*
 * Finds the installed services that answer the spider extension action, binds to each one, and
 * tracks the connected spiders by package name. Spiders appear only after their binding connects,
 * so calls made right after onCreate may find none. getFeed asks the spiders in map order and
 * turns the first match into a local subscription tagged with that spider's package. getItems then
 * pages through the spider for that package. onDestroy unbinds every connection that onCreate
 * made.
 */
package com.renvavel.feedme.spider

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.RemoteException
import com.renvavel.feedme.spider.server.LocalRssSubscription

class SpiderServiceConnection {
    /**
     * Holds the same spiders as queryMap and is updated alongside it on connect and disconnect.
     */
    private var queryList: MutableList<ISpider> = mutableListOf()
    private var queryMap: MutableMap<String, ISpider> = mutableMapOf()
    /**
     * Keeps one connection per bound extension so that onDestroy can unbind each of them.
     */
    private val connList: MutableList<SpiderConnection> = mutableListOf()

    fun onCreate(context: Context) {
        getAvailableExtensions(context).forEach {
            val intent = Intent("com.renvavel.feedme.spider.Extension")
            intent.setPackage(it.packageName)
            val sc = SpiderConnection()
            connList.add(sc)
            context.bindService(intent, sc, Context.BIND_AUTO_CREATE)
        }
    }

    fun onDestroy(context: Context) {
        connList.forEach {
            context.unbindService(it)
        }
    }

    fun getFeed(url: String): LocalRssSubscription? {
        // A RemoteException from any spider ends the search with null and skips the remaining
        // spiders.
        try {
            // first spider that knows the url wins
            queryMap.keys.forEach { k ->
                queryMap[k]?.getFeed(url)?.let {
                    return LocalRssSubscription().also { newFeed ->
                        newFeed.id = LocalRssSubscription.url2id(url)
                        newFeed.spiderPackage = k

                        newFeed.favicon           = it.favicon
                        newFeed.feedUrl           = it.feedUrl
                        newFeed.title             = it.title
                        newFeed.url               = it.url
                    }
                }
            }
        } catch (e: RemoteException) {
            return null
        }
        return null
    }

    fun getItems(spiderPackage: String, url: String?, continuation: String?): SpiderStream? {
        try {
            // Returns null if no spider is connected for that package or if the remote call fails;
            // continuation is passed through for paging.
            return queryMap[spiderPackage]?.getItems(url, continuation)
        } catch (e: RemoteException) {
            return null
        }
    }

    private fun getAvailableExtensions(context: Context): List<ComponentName> {
        val pm = context.packageManager
        val infos = pm.queryIntentServices(Intent("com.renvavel.feedme.spider.Extension"), PackageManager.GET_META_DATA)

        val names: MutableList<ComponentName> = ArrayList()
        infos.forEach { ri ->
            names.add(ComponentName(ri.serviceInfo.packageName, ri.serviceInfo.name))
        }
        return names
    }

    private inner class SpiderConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            queryList.add(ISpider.Stub.asInterface(service))
            // Because the map is keyed by package, a second service from the same package replaces
            // the first one in the map.
            queryMap[name.packageName] = ISpider.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // A disconnect removes only that service's spider until it connects
            // again.
            val removed = queryMap.remove(name.packageName)
            queryList.removeAll { it.asBinder() == removed?.asBinder() }
        }

    }
}
