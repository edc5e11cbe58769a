package com.renvavel.feedme.lib.network

/** A request parameter: name and value. */
open class NameValue(val name: String, val value: String)
