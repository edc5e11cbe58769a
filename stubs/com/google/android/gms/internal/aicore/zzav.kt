/*
 * Stand-in for the AICore SDK's internal service error (not in the first commit), which
 * GenerativeAIException.from turns into the SDK's public exceptions: the failing step (zze: 1
 * download, 2 inference, 3 preparation, 4 connection) and the error code (zzf).
 */
package com.google.android.gms.internal.aicore

class zzav(message: String?, cause: Throwable?, private val step: Int, private val code: Int) : Exception(message, cause) {
    fun zze(): Int = step

    fun zzf(): Int = code
}
