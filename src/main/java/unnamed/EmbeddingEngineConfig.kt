package unnamed

/**
 * Configuration for the embedding engine.
 *
 * Exactly one of [modelPath] and [modelFd] must be specified.
 *
 * @param modelPath Path to the model's weights data file
 * @param backend Backend used for main model compute
 * @param visionBackend Backend used for vision model
 * @param audioBackend Backend used for audio model
 * @param cacheDir The engine's weights and model caching location
 * @param modelFd When non-null and not negative, `modelPath` must be null or empty, and this value is used as a file descriptor to the model
 */
data class EmbeddingEngineConfig @JvmOverloads constructor(
    val modelPath : String? = null,
    val backend: nu1 = nu1.a(),
    val visionBackend: nu1? = null,
    val audioBackend: nu1? = null,
    val cacheDir: String? = null,
    val modelFd : Int? = null,
    val maxInputLength: Int? = null,
    val visionTokensPerImage: Int? = null
) {
    /**
     * A blank path counts as no path and a negative descriptor as no descriptor, so exactly one
     * source must remain; both or neither throws IllegalArgumentException at construction.
     */
    init {
        val hasString = modelPath?.isNotEmpty() == true
        val hasFd = modelFd != null && modelFd >= 0
        require(hasFd != hasString) {
            "Either model path or model file descriptor must be specified, but not both."
        }
    }
}
