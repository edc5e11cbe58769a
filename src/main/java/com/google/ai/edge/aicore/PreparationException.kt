package com.google.ai.edge.aicore

/**
 * Denotes an error that occurred during preparation of the inference engine for text-to-text
 * processing.
 */
public class PreparationException
/**
 * Internal constructor; raised by the library when engine preparation fails, and caught by type.
 */
internal constructor(
  message: String?,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode code: Int,
) : GenerativeAIException(message, cause, code)
