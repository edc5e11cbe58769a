/*
 * Wraps a feed entry together with its source, options and parser, so callers can ask any entry
 * for its ItemKey the same way. ChannelItem gets its key from resolved content and reads list
 * type, audio and video from the channel flags. ArticleItem just returns the key it was given.
 * toString calls buildResult on every call.
 */
package unnamed

import unnamed.ItemProto.Channel

abstract class FeedItemBase(
    val source: ItemSource,
    val options: ItemOptions,
    val parser: ItemParser,
) {
    abstract fun buildResult(): ItemKey

    override fun toString(): String = "${this::class.java.simpleName}: ${buildResult()}"

    class ChannelItem(
        val channel: Channel,
        source: ItemSource,
        options: ItemOptions,
        parser: ItemParser,
        val parent: ChannelItem?,
    ) : FeedItemBase(
        source = source,
        options = options,
        parser = parser,
    ) {
        /**
         * The content is resolved once, when the item is constructed, and each later buildResult
         * call reuses it.
         */
        val content = ContentResolver.resolve(
            source = source,
            channel = channel.getNameIndex(),
        )
        /**
         * Flags with no entry in the type lookup fall back to CLASS.
         */
        val listType = FeedFlags.type[channel.getFlags()] ?: Channel.ListType.CLASS
        val isAudio = FeedFlags.audio[channel.getFlags()]
        private val isVideo = FeedFlags.video[channel.getFlags()]

        override fun buildResult(): ItemKey {
            return content.buildResult()
        }
    }

    class ArticleItem(
        private val result: ItemKey,
        source: ItemSource,
        options: ItemOptions,
        parser: ItemParser,
    ) : FeedItemBase(
        source = source,
        options = options,
        parser = parser,
    ) {
        override fun buildResult(): ItemKey = result
    }
}
