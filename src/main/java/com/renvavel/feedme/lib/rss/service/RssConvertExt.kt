/*
 * Exposes RssConvertKt's converters as extension functions, so Kotlin callers can write
 * x.convert(). Each one forwards its receiver unchanged.
 */
@file:JvmName("RssConvertExt")

package com.renvavel.feedme.lib.rss.service

import com.renvavel.feedme.lib.rss.bo.RssFeed
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinStream
import com.renvavel.feedme.lib.rss.service.feedbin.bo.FeedbinSubscription
import com.renvavel.feedme.lib.rss.service.ttrss.bo.TtrssStream

/** The converters of [RssConvertKt] as the extension functions the Kotlin callers use. */
fun TtrssStream.convert(): RssStream = RssConvertKt.convert(this)

/**
 * Turns Feedbin entries and their ids into one RssStream. FeedbinApi calls this after it has set
 * each item's unread flag.
 */
fun FeedbinStream.convert(): RssStream = RssConvertKt.convert(this)

/**
 * Turns subscriptions into feeds, with the categories from their taggings already attached.
 */
fun Collection<FeedbinSubscription>.convert(): List<RssFeed> = RssConvertKt.convert(this)
