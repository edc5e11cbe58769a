/*
 * Gives one read-position interface over either a byte array range or a ByteBuffer. fromBytesRange
 * and fromBytesChecked wrap an array slice whose position counts from the slice start and is kept
 * between 0 and the slice length. fromBytes wraps a whole array. fromByteBuffer passes position,
 * limit, remaining and the array accessors through to the buffer, so the slice's position moves
 * together with the buffer's own.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ByteSlice {
    public abstract byte[] array();

    public abstract int arrayOffset();

    public abstract ByteBuffer asByteBuffer();

    public abstract boolean hasArray();

    public abstract boolean isDirect();

    public abstract int limit();

    public abstract int position();

    public abstract int remaining();

    public abstract ByteSlice setPosition(int position);

    /**
     * A null array throws NullPointerException when bytes.length is read.
     */
    public static ByteSlice fromBytes(final byte[] bytes) {
        return fromBytesRange(bytes, 0, bytes.length);
    }

    /**
     * Example: with bytes.length 10, offset 4 and length 6 pass (4+6=10), while length 7 throws
     * IndexOutOfBoundsException with all three values in the message.
     */
    public static ByteSlice fromBytesChecked(final byte[] bytes, final int offset, final int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException(String.format("bytes.length=%d, offset=%d, length=%d", Integer.valueOf(bytes.length), Integer.valueOf(offset), Integer.valueOf(length)));
        }
        return fromBytesRange(bytes, offset, length);
    }

    /**
     * No bounds are checked here; callers that need them go through fromBytesChecked.
     */
    public static ByteSlice fromBytesRange(final byte[] bytes, final int offset, final int length) {
        return new ByteSlice() {

            public int position = 0;

            @Override
            public byte[] array() {
                return bytes;
            }

            @Override
            public int arrayOffset() {
                return offset;
            }

            @Override
            public boolean hasArray() {
                return true;
            }

            @Override
            public boolean isDirect() {
                return false;
            }

            // The limit is the slice length, not offset plus length, so positions are relative to
            // arrayOffset().
            @Override
            public int limit() {
                return length;
            }

            @Override
            public ByteBuffer asByteBuffer() {
                throw new UnsupportedOperationException();
            }

            @Override
            public int position() {
                return this.position;
            }

            @Override
            public ByteSlice setPosition(int newPosition) {
                // Valid positions run from 0 to length inclusive; the null return is reached only
                // if ArgumentErrors.raise returns.
                if (newPosition < 0 || newPosition > length) {
                    ArgumentErrors.raise("Invalid position: ", newPosition);
                    return null;
                }
                this.position = newPosition;
                return this;
            }

            @Override
            public int remaining() {
                // Example: a slice of length 8 at position 3 has 5 bytes remaining.
                return length - this.position;
            }
        };
    }

    public static ByteSlice fromByteBuffer(final ByteBuffer buffer) {
        // A null buffer is rejected here, before the wrapper is created.
        Internal.checkNotNull(buffer, "buffer");
        return new ByteSlice() {
            @Override
            public byte[] array() {
                return buffer.array();
            }

            @Override
            public int arrayOffset() {
                return buffer.arrayOffset();
            }

            @Override
            public boolean hasArray() {
                return buffer.hasArray();
            }

            @Override
            public boolean isDirect() {
                return true;
            }

            @Override
            public int limit() {
                return buffer.limit();
            }

            @Override
            public ByteBuffer asByteBuffer() {
                return buffer;
            }

            @Override
            public int position() {
                return buffer.position();
            }

            // position(int) is called through the Buffer type, so the call binds to Buffer's
            // method rather than ByteBuffer's covariant override. An out-of-range value makes the
            // buffer throw IllegalArgumentException.
            @Override
            public ByteSlice setPosition(int newPosition) {
                ((Buffer) buffer).position(newPosition);
                return this;
            }

            @Override
            public int remaining() {
                return buffer.remaining();
            }
        };
    }
}
