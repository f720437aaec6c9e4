/*
 * Adds only its own code: writeTo ignores input, so this step always costs exactly bits bits
 * wherever it sits.
 */
package compress.parse;

import com.google.zxing.common.BitArray;

/** A step writing one code: value in the given number of bits. */
final class SymbolStep extends EncodeStep {
    private final int value;
    private final int bits;

    SymbolStep(EncodeStep parent, int value, int bits) {
        super(parent);
        this.value = value;
        this.bits = bits;
    }

    @Override
    void writeTo(BitArray writer, byte[] input) {
        writer.appendBits(value, bits);
    }
}
