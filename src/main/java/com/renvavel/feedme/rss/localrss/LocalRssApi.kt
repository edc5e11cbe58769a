package com.renvavel.feedme.rss.localrss

/** The Local RSS client under the package the explore and spider code import it from. */
typealias LocalRssApi = com.renvavel.feedme.lib.rss.service.localrss.LocalRssApi
