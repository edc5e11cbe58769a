package com.renvavel.feedme.lib.rss.bo

/**
 * Base of the sync services' serializable objects; the json helpers live in the shared
 * [com.renvavel.feedme.rss.bo.Entity].
 */
open class Entity : com.renvavel.feedme.rss.bo.Entity()
