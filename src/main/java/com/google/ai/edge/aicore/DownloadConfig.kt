package com.google.ai.edge.aicore

/**
 * Configuration for downloading the model.
 *
 * @property downloadCallback a [DownloadCallback] to monitor download progress.
 */
class DownloadConfig internal constructor(
  val downloadCallback: DownloadCallback = object : DownloadCallback {
    // Nothing to override here: the interface only declares behaviors that users may or may not
    // override.
  }
)
