/*
 * An immutable snapshot of the chooser's three display strings; as a data class, two snapshots
 * with equal strings compare equal.
 */
package unnamed

/**
 * The AI provider choice as the chooser screen shows it: the active engine ("cloud", "embed" or
 * "local"), the cloud service and model ("OpenAI gpt-4o-mini") and the local model file.
 */
data class AiProviderConfig(
    val selectedName: String?,
    val providerSelectedName: String,
    val localModel: String,
)

typealias AiProviderPrefs = AiProviderConfig
