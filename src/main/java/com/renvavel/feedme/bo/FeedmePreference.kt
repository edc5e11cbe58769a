/*
 * Bundles the main preferences, per-feed configs, local RSS subscriptions and highlighters into
 * one entity that parse builds from a single JSON document.
 */
package com.renvavel.feedme.bo

import com.google.gson.JsonSyntaxException
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.spider.server.LocalRssSubscription
import com.renvavel.feedme.rss.bo.Entity
import com.renvavel.feedme.ui.preference.MainPreferences
import unnamed.JsonHelper

class FeedmePreference: Entity() {

    companion object {
        /**
         * Malformed JSON raises JsonSyntaxException, declared so that Java callers must handle it.
         */
        @Throws(JsonSyntaxException::class)
        fun parse(json: String):FeedmePreference {
            return JsonHelper().fromJson(json, FeedmePreference::class.java)
        }
    }

    var mainPreferences: MainPreferences? = null
    var feedPreferences: List<FeedConfig> = ArrayList<FeedConfig>()
    var localRssSubscriptions: List<LocalRssSubscription> = ArrayList<LocalRssSubscription>()
    var highlighters: List<Highlighter> = ArrayList<Highlighter>()
}
