package com.google.ai.edge.aicore

/** Denotes an error that occurred during inference. */
public class InferenceException
/**
 * Internal constructor, so only the library raises this; callers catch it by type.
 */
internal constructor(
  message: String?,
  cause: Throwable? = null,
  @GenerativeAIException.ErrorCode code: Int,
) : GenerativeAIException(message, cause, code)
