package com.google.ai.edge.aicore

/** Denotes an error that occurred during tokenization. */
public class TokenizationException
/**
 * Internal constructor; only the library creates it, with a code from ErrorCode.
 */
internal constructor(
  message: String?,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode code: Int,
) : GenerativeAIException(message, cause, code)
