/*
 * Plain enum with three constants and no fields or behavior.
 */
package com.renvavel.feedme.bo

/**
 * State of an article page being rendered.
 */
enum class RenderType {
    NORMAL, LOADING, FAILED
}
