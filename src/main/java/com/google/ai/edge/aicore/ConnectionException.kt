package com.google.ai.edge.aicore

/** Represents a connection failure sending data to and from the [GenerativeModel]. */
class ConnectionException
/**
 * The constructor is internal, so outside code only receives these exceptions and cannot construct
 * them; the code is expected to be an ErrorCode value.
 */
internal constructor(
  message: String,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode errorCode: Int
) : GenerativeAIException(message, cause, errorCode)
