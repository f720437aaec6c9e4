/*
 * Writes its bytes only when writeTo runs, reading input[start] to input[start + length - 1]. The
 * header is written inside the byte loop so that a second header lands right before byte 31.
 */
package compress.parse;

import com.google.zxing.common.BitArray;

/**
 * A step writing length input bytes from start as a binary-shift block: the shift code and the
 * length before the first byte, and again before byte 31 when the block is 32 to 62 bytes long
 * (a 5-bit length only counts to 31); longer blocks give their length once, in 16 bits less 31.
 */
final class BlockStep extends EncodeStep {
    private final int start;
    private final int length;

    BlockStep(EncodeStep parent, int start, int length) {
        super(parent);
        this.start = start;
        this.length = length;
    }

    @Override
    void writeTo(BitArray writer, byte[] input) {
        for (int i = 0; i < length; i++) {
            // For 40 bytes: at i = 0 it writes code 31, then 31 in 5 bits, then bytes 0 to 30; at
            // i = 31 it writes code 31, then 9 in 5 bits, then bytes 31 to 39. For 100 bytes only
            // i = 0 writes a header, with 69 in 16 bits.
            if (i == 0 || (i == 31 && length <= 62)) {
                writer.appendBits(31, 5);
                if (length > 62) {
                    writer.appendBits(length - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(length, 31), 5);
                } else {
                    writer.appendBits(length - 31, 5);
                }
            }
            writer.appendBits(input[start + i], 8);
        }
    }
}
