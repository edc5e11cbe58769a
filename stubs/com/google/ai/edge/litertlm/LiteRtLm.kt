/*
 * Stand-in for LiteRT-LM (com.google.ai.edge.litertlm:litertlm-android), the on-device language
 * model engine the local AI provider (LiteRtAiService) runs model files with. The served builds
 * (0.11.0, 0.19.0) are compiled for Java 21 and run native code built for Android, so neither
 * loads on this host. These are the classes and members the app calls, with the library's names;
 * there is no engine behind them: initializing an engine fails with "LiteRT-LM engine is not
 * available on this host", which the app reports as the local model's error.
 */
package com.google.ai.edge.litertlm

/** The hardware an engine runs on. */
abstract class Backend private constructor(val name: String) {
    class CPU(val numOfThreads: Int? = null) : Backend("CPU")
    class GPU : Backend("GPU")
}

/** Sampling of the model's output. */
data class SamplerConfig(val topK: Int, val topP: Double, val temperature: Double, val seed: Int = 0)

/** The model file and where and how large an engine runs it. */
data class EngineConfig(
    val modelPath: String,
    val backend: Backend = Backend.CPU(),
    val visionBackend: Backend? = null,
    val audioBackend: Backend? = null,
    val maxNumTokens: Int? = null,
    val maxNumImages: Int? = null,
    val cacheDir: String? = null,
)

/** The settings of one conversation. */
data class ConversationConfig(val samplerConfig: SamplerConfig? = null)

/** A piece of a message. */
abstract class Content private constructor() {
    data class Text(val text: String) : Content() {
        override fun toString(): String = text
    }
}

/** The pieces of a message. */
class Contents private constructor(val contents: List<Content>) {
    override fun toString(): String = contents.joinToString("")

    companion object {
        @JvmStatic
        fun of(contents: List<Content>): Contents = Contents(contents)
    }
}

/** A message of a conversation; its text is its contents'. */
class Message(val contents: Contents) {
    override fun toString(): String = contents.toString()
}

/** Receives a streamed answer. */
interface MessageCallback {
    fun onMessage(message: Message)
    fun onDone()
    fun onError(throwable: Throwable)
}

/** A conversation with a loaded model. */
class Conversation internal constructor() : AutoCloseable {
    fun sendMessageAsync(contents: Contents, callback: MessageCallback, extraContext: Map<String, Any>) {
        // This stub never hands out a Conversation, since createConversation throws. If one
        // existed, a message would get the same error through onError at once, with no onMessage
        // or onDone, unlike the library, which streams the model's reply.
        callback.onError(IllegalStateException(UNAVAILABLE))
    }

    override fun close() = Unit
}

/** Loads a model file and opens conversations with it. */
class Engine(val engineConfig: EngineConfig) : AutoCloseable {

    fun initialize() {
        throw IllegalStateException(UNAVAILABLE)
    }

    fun createConversation(conversationConfig: ConversationConfig): Conversation =
        throw IllegalStateException(UNAVAILABLE)

    override fun close() = Unit
}

private const val UNAVAILABLE = "LiteRT-LM engine is not available on this host"
