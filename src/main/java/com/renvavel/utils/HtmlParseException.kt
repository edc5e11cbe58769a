package com.renvavel.utils

/** Content that can't be read as what it claims to be (e.g. a data: address that is no image). */
class HtmlParseException(message: String?) : Exception(message)
