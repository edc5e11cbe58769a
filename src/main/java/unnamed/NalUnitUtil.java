package unnamed;

import java.nio.ByteBuffer;

public final class NalUnitUtil {

    /** Minimum number of bytes a buffer needs before its SEI payloads are patched. */
    public static final int HEADER_LENGTH = 4;

    public static final int REPLACEMENT_BYTE = 0xFE;

    /**
     * Finds the first start code in {@code buffer}.
     *
     * @param from The offset in {@code buffer} to start searching.
     * @param limit The offset in {@code buffer} to limit the search.
     * @return The index of the first start code found in {@code buffer}, or {@code limit} if none
     *     was found.
     */
    public static int findStartCode(ByteBuffer buffer, int from, int limit) {
        // Matches the three-byte start code 00 00 01. For a four-byte 00 00 00 01 at offsets
        // 10..13, it returns 11, the first of the last two zeros.
        int consecutiveZeros = 0;
        for (int index = from; index < limit; ++index) {
            int b = buffer.get(index) & 0xFF;
            if (consecutiveZeros >= 2 && b == 1) {
                return index - 2;
            }
            if (b == 0) {
                ++consecutiveZeros;
            } else {
                consecutiveZeros = 0;
            }
        }
        return limit;
    }

    /**
     * In every prefix SEI NAL unit (type 39) before the first NAL unit of type 0-31, replaces the
     * last payload type byte of SEI messages whose payload type is 4 with 254.
     *
     * @param sampleData The sample to patch.
     */
    public static void patchSeiPayloads(ByteBuffer sampleData) {
        // Reads and writes use absolute indexes, so the buffer's position and limit stay
        // unchanged.
        int position = sampleData.position();
        int limit = sampleData.limit();
        if (limit - position < HEADER_LENGTH) {
            return;
        }
        while (position < limit) {
            int nextUnitIndex = findStartCode(sampleData, position, limit);
            if (nextUnitIndex == limit) {
                // We didn't find another NAL unit.
                return;
            }

            // The header starts right after the three bytes 00 00 01.
            int headerIndex = nextUnitIndex + 3;
            position = headerIndex;
            if (headerIndex >= limit) {
                // This is the last NAL unit.
                return;
            }
            // The type is bits 1..6 of the first header byte: 0x4E & 0x7E = 0x4E, and shifting
            // right once gives 39.
            int unitType = (sampleData.get(headerIndex) & 0x7E) >> 1;

            if (unitType >= 0 && unitType <= 31) {
                // Stop at the first NAL unit with a type in the range [0-31].
                return;
            }

            if (unitType == 39) {
                // Skip the start code and the two-byte NAL unit header.
                int index = nextUnitIndex + 5;
                // The payload parse ends at the next start code, and the outer loop resumes from
                // there.
                position = findStartCode(sampleData, index, limit);
                // Shared by all three field readers, so a zero run that crosses a field boundary
                // is still counted before an emulation prevention byte.
                int consecutiveZeros = 0;
                while (index < position) {
                    // Read the payload type.
                    int payloadType = 0;
                    while (index < position) {
                        int byteValue = sampleData.get(index) & 0xFF;
                        if (byteValue == 3 && consecutiveZeros >= 2) {
                            // Skip the emulation_prevention_three_byte.
                            index++;
                            consecutiveZeros = 0;
                            continue;
                        }
                        consecutiveZeros = byteValue == 0 ? (consecutiveZeros + 1) : 0;
                        int nextIndex = index + 1;
                        // Each 0xFF byte adds 255 and continues the value, so only a single byte
                        // 04 can sum to 4, and that byte becomes 0xFE.
                        payloadType += byteValue;
                        if (byteValue == 0xFF) {
                            index = nextIndex;
                            continue;
                        }
                        if (payloadType == 4) {
                            sampleData.put(index, (byte) REPLACEMENT_BYTE);
                        }
                        index = nextIndex;
                        break;
                    }
                    if (index >= position) {
                        break;
                    }
                    // Read the payload size.
                    int payloadSize = 0;
                    while (index < position) {
                        int byteValue = sampleData.get(index) & 0xFF;
                        if (byteValue == 3 && consecutiveZeros >= 2) {
                            // Skip the emulation_prevention_three_byte.
                            index++;
                            consecutiveZeros = 0;
                            continue;
                        }
                        consecutiveZeros = byteValue == 0 ? (consecutiveZeros + 1) : 0;
                        index++;
                        payloadSize += byteValue;
                        if (byteValue != 0xFF) {
                            break;
                        }
                    }
                    // Skip the payload; emulation prevention bytes are not counted.
                    int nextIndex;
                    for (int skipped = 0; skipped < payloadSize && index < position; skipped++, index = nextIndex) {
                        nextIndex = index + 1;
                        int byteValue = sampleData.get(index) & 0xFF;
                        // A skipped 03 does not count towards payloadSize. Zero bytes bypass the
                        // reset, so the run keeps growing.
                        if (byteValue == 3 && consecutiveZeros >= 2) {
                            skipped--;
                        } else if (byteValue == 0) {
                            consecutiveZeros++;
                            continue;
                        }
                        consecutiveZeros = 0;
                    }
                }
            }
        }
    }
}
