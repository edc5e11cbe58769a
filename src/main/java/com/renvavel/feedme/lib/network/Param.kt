package com.renvavel.feedme.lib.network

/** A request parameter, as the service APIs build them: `Param("api_key", key)`. */
class Param(name: String, value: String) : NameValue(name, value)
