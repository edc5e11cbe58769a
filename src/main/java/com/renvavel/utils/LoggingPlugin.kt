/*
 * Logging hooks for v, d and e whose defaults discard the message.
 */
package com.renvavel.utils

interface LoggingPlugin {
    fun v(msg: Any?) {
    }

    fun d(msg: Any?) {
    }

    fun e(msg: Any?) {
    }
}
