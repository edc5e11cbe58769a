package unnamed

/** The callback of LiteRT-LM's `Conversation.sendMessageAsync`. */
typealias MessageStreamCallback = com.google.ai.edge.litertlm.MessageCallback
