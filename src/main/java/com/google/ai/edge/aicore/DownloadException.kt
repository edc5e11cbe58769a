package com.google.ai.edge.aicore

/**
 * Represents a download failure.
 *
 * If this exception is thrown, look to the message for information regarding the cause.
 *
 * @param errorCode the code of the error.
 */
class DownloadException
/**
 * The constructor is internal, so only library code raises this exception; the message may be
 * empty when the source exception had none.
 */
internal constructor(
  message: String,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode errorCode: Int
) : GenerativeAIException(message, cause, errorCode)
