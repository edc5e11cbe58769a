package com.renvavel.utils

/** An image that is not in the cache and may not be fetched now. */
class ImageDownloadInterruptException : Exception()
