/*
 * Both entry points open a stream, from the cached file or from an HTTP connection, and pass it to
 * setChapters, which parses it and stores the result. readChapters reads the 10-byte header and
 * the whole tag into memory. frames walks the tag, and each CHAP frame is walked again for its own
 * sub-frames to find a title. int and syncsafe decode the 32-bit sizes that ID3 stores as plain
 * bytes or as 7 bits per byte.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.PlayData
import java.io.DataInputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The chapters an episode's audio file carries in its ID3v2 tag (CHAP frames, each with its start
 * in ms and a TIT2 title), read from the downloaded file or from the head of the stream. The
 * chapters found are set on the episode's data; a file without them leaves its chapters as they are.
 */
object ChapterFiles {

    @JvmStatic
    fun loadFromLocalFile(context: Context, data: PlayData) {
        // A missing cached path returns at once. use closes the stream even when parsing throws.
        File(data.cachedPath ?: return).inputStream().use { setChapters(data, it) }
    }

    @JvmStatic
    fun loadFromRemote(context: Context, data: PlayData) {
        // A missing audio URL returns at once. Only the header and the tag are read from the
        // response, not the audio after them, and the finally block closes the connection.
        val connection = URL(data.audioUrl ?: return).openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { setChapters(data, it) }
        } finally {
            connection.disconnect()
        }
    }

    private fun setChapters(data: PlayData, input: InputStream) {
        val chapters = readChapters(DataInputStream(input))
        if (chapters.isNotEmpty()) {
            data.chapters = chapters.sortedBy { it.startTime }
        }
    }

    private fun readChapters(input: DataInputStream): List<Chapter> {
        val header = ByteArray(10)
        input.readFully(header)
        // A stream that does not start with the ID3 marker has no tag, so the result is an empty
        // list.
        if (String(header, 0, 3, Charsets.ISO_8859_1) != "ID3") return emptyList()
        val version = header[3].toInt()
        val tag = ByteArray(syncsafe(header, 6))
        input.readFully(tag)
        // An extended header (flag 0x40) comes before the frames.
        val start = when {
            header[5].toInt() and 0x40 == 0 -> 0
            // In version 4 the extended header's size is syncsafe and counts its own size bytes.
            // Otherwise it is a plain int that leaves out its four size bytes, which is why 4 is
            // added.
            version == 4 -> syncsafe(tag, 0)
            else -> 4 + int(tag, 0)
        }
        return frames(tag, start, tag.size, version).filter { it.first == "CHAP" }.map { (_, from, to) ->
            val idEnd = (from until to).first { tag[it].toInt() == 0 }
            val title = frames(tag, idEnd + 17, to, version).firstOrNull { it.first == "TIT2" }?.let { text(tag, it.second, it.third) }
            Chapter(int(tag, idEnd + 1).toLong(), title)
        }
    }

    /** The frames between [from] and [to]: id, start and end of the content. */
    private fun frames(tag: ByteArray, from: Int, to: Int, version: Int): List<Triple<String, Int, Int>> {
        val frames = ArrayList<Triple<String, Int, Int>>()
        var at = from
        // A zero byte where a frame id should be marks padding and ends the walk. So does having
        // fewer than 10 bytes left before to.
        while (at + 10 <= to && tag[at].toInt() != 0) {
            val size = if (version == 4) syncsafe(tag, at + 4) else int(tag, at + 4)
            // The content end is clipped to to, so a frame whose size runs past the range is cut
            // short, never read beyond it.
            frames.add(Triple(String(tag, at, 4, Charsets.ISO_8859_1), at + 10, minOf(at + 10 + size, to)))
            at += 10 + size
        }
        return frames
    }

    /** A text frame: its encoding byte, then the text. */
    private fun text(tag: ByteArray, from: Int, to: Int): String {
        val charset = when (tag[from].toInt()) {
            // Per the ID3 encoding byte: 1 is UTF-16 with a byte order mark, 2 is UTF-16
            // big-endian, 3 is UTF-8. Any other value, including 0, is read as ISO-8859-1.
            1 -> Charsets.UTF_16
            2 -> Charsets.UTF_16BE
            3 -> Charsets.UTF_8
            else -> Charsets.ISO_8859_1
        }
        return String(tag, from + 1, to - from - 1, charset).trimEnd('\u0000')
    }

    /**
     * Big-endian, 8 bits per byte: bytes 00 00 03 E8 give 1000.
     */
    private fun int(bytes: ByteArray, at: Int): Int =
        (0 until 4).fold(0) { value, i -> (value shl 8) or (bytes[at + i].toInt() and 0xff) }

    /**
     * 7 bits per byte, high bit ignored: bytes 00 00 02 01 give 2 * 128 + 1 = 257.
     */
    private fun syncsafe(bytes: ByteArray, at: Int): Int =
        (0 until 4).fold(0) { value, i -> (value shl 7) or (bytes[at + i].toInt() and 0x7f) }
}
