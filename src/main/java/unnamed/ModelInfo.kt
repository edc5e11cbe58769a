/*
 * Immutable data classes for the local-model screen. ModelListState nests a test's state and an
 * import's progress, each null when none is in progress. The test and import records carry
 * defaults of zero or empty for values not yet known.
 */
package unnamed

/** A model file of the local provider, as the model list shows it. */
data class ModelInfo(
    val name: String,
    val size: String,
    val isSelected: Boolean,
    val backend: String,
)

/**
 * Testing is the running state. Done and Error end a test, and Error goes with errorMessage.
 */
enum class ModelStatus {
    Testing,
    Done,
    Error,
}

/** The speed test of one model: its status and, when done, the speed and the text produced. */
data class ModelTaskState(
    val modelName: String,
    val status: ModelStatus,
    val errorMessage: String = "",
    val chunkCount: Int = 0,
    val inferenceTimeMs: Long = 0L,
    val nativeTimeMs: Long = 0L,
    val tokensPerSecond: Double = 0.0,
    val detail: String = "",
    val generatedText: String = "",
)

/** A model file being imported: bytes copied so far of the total (0 when unknown). */
data class DownloadProgress(
    val fileName: String = "",
    val bytesCopied: Long = 0L,
    val totalBytes: Long = 0L,
)

/** The local provider's model list, the selected model, a running speed test and an import. */
data class ModelListState(
    val models: List<ModelInfo> = emptyList(),
    val selectedModel: String = "",
    val task: ModelTaskState? = null,
    val importProgress: DownloadProgress? = null,
)
