package com.google.ai.edge.aicore

/** Denotes an error for an unanticipated issue not classified elsewhere. */
public class UnknownException
/**
 * Internal constructor; used for failures not mapped to a more specific exception type.
 */
internal constructor(
  message: String?,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode code: Int,
) : GenerativeAIException(message, cause, code)
