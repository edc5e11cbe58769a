package com.renvavel.feedme

/**
 * The article is to be shown as its web page (its feed settings ask for the page and no copy of it
 * is stored yet): the caller loads the page instead of the feed's text.
 */
class ForceShowWebException(message: String) : Exception(message)
