/*
 * Immutable event pairing an integer cursor with an animation flag.
 */
package com.renvavel.feedme.bo.event

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ArticleListScrollEvent(val cursor: Int, val enableAnimation: Boolean)
