/*
 * Immutable back-linked chain of output steps: each push returns a new child pointing to this
 * step, so many candidate states can share one prefix. Walking getParent from any step ends at
 * ROOT, whose parent is null.
 */
package compress.parse;

abstract class EncodeStep {
    static final EncodeStep ROOT = new SymbolStep(null, 0, 0);

    private final EncodeStep parent;

    EncodeStep(EncodeStep parent) {
        this.parent = parent;
    }

    abstract void writeTo(com.google.zxing.common.BitArray writer, byte[] input);

    final EncodeStep pushSymbol(int value, int bits) {
        return new SymbolStep(this, value, bits);
    }

    final EncodeStep pushBlock(int start, int length) {
        return new BlockStep(this, start, length);
    }

    final EncodeStep getParent() {
        return parent;
    }
}
