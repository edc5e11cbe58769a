/*
 * Pairs raw image bytes with a type string in one value.
 */
package com.renvavel.utils

data class ImageData(val data: ByteArray, val type: String)
