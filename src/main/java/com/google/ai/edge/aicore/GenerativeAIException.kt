package com.google.ai.edge.aicore

import androidx.annotation.IntDef
import com.google.android.gms.internal.aicore.zzav
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Represents exceptions from interacting with the Generative model.
 *
 * @param message more information on the error that was raised.
 * @property errorCode internal code for the error.
 * @param cause the underlying [Throwable] source of the exception, if any.
 */
sealed class GenerativeAIException(
  message: String?,
  cause: Throwable? = null,
  @ErrorCode val errorCode: Int
) : Exception(message, cause) {
  /**
   * Integer annotation declaring error codes available in
   * [DownloadException], [InferenceException], [ConnectionException],
   * and [PreparationException].
   */
  @Retention(RetentionPolicy.RUNTIME)
  @IntDef(
    value =
      [
        ErrorCode.UNKNOWN,
        ErrorCode.BAD_DATA,
        ErrorCode.BAD_REQUEST,
        ErrorCode.REQUEST_PROCESSING_ERROR,
        ErrorCode.COMPUTE_ERROR,
        ErrorCode.IPC_ERROR,
        ErrorCode.CANCELLED,
        ErrorCode.NOT_AVAILABLE,
        ErrorCode.BUSY,
        ErrorCode.SERVICE_PROCESSING_ERROR,
        ErrorCode.RESPONSE_PROCESSING_ERROR,
        ErrorCode.REQUEST_TOO_LARGE,
        ErrorCode.RESPONSE_GENERATION_ERROR,
        ErrorCode.NOT_ENOUGH_DISK_SPACE,
        ErrorCode.BINDING_FAILURE,
        ErrorCode.SERVICE_DISCONNECTED,
        ErrorCode.BINDING_DIED,
        ErrorCode.NEEDS_SYSTEM_UPDATE,
        ErrorCode.NULL_BINDING
      ]
  )
  /**
   * Codes are not contiguous: 1 is absent, the service and IPC range starts at 501, and 601 to 605
   * cover binding failures.
   */
  annotation class ErrorCode {
    companion object {
      /** Unknown error. */
      const val UNKNOWN: Int = 0

      /** Bad data. */
      const val BAD_DATA: Int = 2

      /** Invalid request. */
      const val BAD_REQUEST: Int = 3

      /** Pre-processing error. */
      const val REQUEST_PROCESSING_ERROR: Int = 4

      /** Computation error. */
      const val COMPUTE_ERROR: Int = 5

      /** IPC error. */
      const val IPC_ERROR: Int = 6

      /** Request being processed was cancelled. */
      const val CANCELLED: Int = 7

      /** Feature is not available for access at this time. */
      const val NOT_AVAILABLE: Int = 8

      /** Too busy to process the request. */
      const val BUSY: Int = 9

      /** Service-level processing error. */
      const val SERVICE_PROCESSING_ERROR: Int = 10

      /** Response processing error. */
      const val RESPONSE_PROCESSING_ERROR: Int = 11

      /** Request too large. */
      const val REQUEST_TOO_LARGE: Int = 12

      /** Response Generation Error. */
      const val RESPONSE_GENERATION_ERROR: Int = 15

      /** Insufficient free disk space. */
      const val NOT_ENOUGH_DISK_SPACE: Int = 501

      /** Not able to bind to AICore service. */
      const val BINDING_FAILURE: Int = 601

      /** Call on a disconnected binding. */
      const val SERVICE_DISCONNECTED: Int = 602

      /** Remote process of the AICore service died. */
      const val BINDING_DIED: Int = 603

      /**
       * Error returned when we can't setup AICore. This can be the case when Android System
       * AICore is out of date.
       */
      const val NEEDS_SYSTEM_UPDATE: Int = 604

      /** Attempt to use a Binding object that is already null. */
      const val NULL_BINDING: Int = 605

      /**
       * These codes are private and not listed in the IntDef, so a mapped exception can still
       * carry them in errorCode even though lint does not accept them as literals.
       */
      private const val INTERNAL_ERROR = 14
      private const val NOT_SUPPORTED = 16
      private const val SUSPENDED = 13
      private const val SUSPENDED_STATELESS = 17
    }
  }

  /**
   * Every exception type is built through from(), so new zzav categories must be added to this
   * when to avoid falling through to UnknownException.
   */
  internal companion object {
    /** Maps an exception to a [GenerativeAIException]. */
    internal fun from(e: Exception): GenerativeAIException {
      // Only zzav carries a category and code; any other exception becomes UnknownException with
      // code UNKNOWN.
      if (e is zzav) {
        // zze() gives the failure category, zzf() the error code.
        return when (e.zze()) {
          // Category 1 maps to download failures; a null message becomes an empty string because
          // the constructors require a non-null message.
          1 ->
            DownloadException(e.message ?: "", e.cause, e.zzf())

          // Category 2 maps to inference failures, keeping the cause from zzav rather than zzav
          // itself.
          2 ->
            InferenceException(e.message ?: "", e.cause, e.zzf())

          // Category 3 maps to preparation failures.
          3 ->
            PreparationException(e.message ?: "", e.cause, e.zzf())

          // Named arguments are used here because ConnectionException declares cause with a
          // default before errorCode.
          4 ->
            ConnectionException(e.message ?: "", cause = e.cause, errorCode = e.zzf())

          else ->
            UnknownException(
              e.message ?: "",
              e.cause,
              e.zzf()
            )
        }
      }
      // Unlike the zzav branches, the original exception itself is kept as the cause, so its stack
      // trace is preserved.
      return UnknownException(
        e.message ?: "",
        e,
        ErrorCode.UNKNOWN
      )
    }
  }
}
