/*
 * A menu action that bookmarks the current article through KarakeepClient. onActive acts only when
 * the fragment is an ArticlesFragment with a non-null currentItem, and passes that item's link and
 * title to add. add runs on the host's lifecycleScope with the IO dispatcher. It shows a start
 * toast, adds the bookmark, and then shows a done toast or an error toast. Every toast goes
 * through toastOnMain, which posts it to the main dispatcher because the work runs off the main
 * thread.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.lib.network.HttpException
import com.renvavel.feedme.ui.articles.ArticlesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.KarakeepClient
import unnamed.TextUtils2
import unnamed.WindowHost

class KarakeepAction(id: Int?, showAsAction: String?, host: WindowHost, fragment: Fragment?) :
    BaseAction(id!!, showAsAction, host, fragment) {
    override fun getIcon(): Int =
        getBaseIcon(R.styleable.MyView_ic_karakeep, R.drawable.ic_readlater_karakeep_white)

    override fun getName(): Int =
        R.string.service_karakeep

    override fun onActive() {
        val fragment = fragment as? ArticlesFragment
        val item =
            if (fragment != null) fragment.currentItem else null
        if (item != null) {
            add(activity!!, item.link, item.title)
        }
    }

    companion object {
        fun add(host: WindowHost, link: String?, title: String?) {
            // Because the coroutine is bound to the host's lifecycle, destroying the host cancels
            // a request that is still running.
            host.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    toastOnMain(host, host.getString(R.string.service_add_doing, host.getString(R.string.service_karakeep)))

                    // The base URL and key are read and trimmed on each add, so edited settings
                    // apply to the next bookmark.
                    val client = KarakeepClient(
                        TextUtils2.trim(host.appCore().preferences().service_karakeep_api_base_url).toString(),
                        TextUtils2.trim(host.appCore().preferences().service_karakeep_api_key).toString()
                    )
                    client.addBookmark(link, title)

                    toastOnMain(
                        host,
                        host.getString(
                            R.string.service_add_done,
                            host.getString(R.string.service_karakeep)
                        )
                    )
                } catch (e: HttpException) {
                    // HttpException is caught before Exception so that its userMessage is shown.
                    // Other errors show their message, or an empty toast when the message is null.
                    toastOnMain(host, e.userMessage())
                } catch (e: Exception) {
                    toastOnMain(host, e.message.orEmpty())
                }
            }
        }

        fun toastOnMain(host: WindowHost, message: String) {
            host.lifecycleScope.launch(Dispatchers.Main) {
                host.toast(host, message)
            }
        }
    }
}
