/*
 * Immutable candidate in a bit-cost search over ways to encode a byte array: it holds the tail of
 * an EncodeStep chain, the current mode, the length of a pending byte run and the bits spent so
 * far. Each advance or with method returns a new state and leaves this one usable for other
 * branches. flushRun turns the pending run into a block step, and encode replays the chain into a
 * BitArray.
 */
package compress.parse;

import java.util.Deque;
import java.util.LinkedList;

final class ParseState {
    static final ParseState INITIAL = new ParseState(EncodeStep.ROOT, 0, 0, 0);

    private final EncodeStep node;
    private final int mode;
    private final int run;
    private final int cost;

    private ParseState(EncodeStep node, int mode, int run, int cost) {
        this.node = node;
        this.mode = mode;
        this.run = run;
        this.cost = cost;
    }

    ParseState advance(int index) {
        EncodeStep child = node;
        int nextMode = mode;
        int nextCost = cost;
        // modes 4 and 2 go back to mode 0 before the pending run grows
        if (nextMode == 4 || nextMode == 2) {
            // a transition entry holds its bit cost in the upper 16 bits and its code in the lower 16
            int transition = ParseTables.TRANSITIONS[nextMode][0];
            child = child.pushSymbol(transition & 0xffff, transition >> 16);
            nextMode = 0;
            nextCost += transition >> 16;
        }
        int nextRun = run;
        // bits added by growing the pending run by one byte
        int encodedRunBits = nextRun == 0 || nextRun == 31
                ? 18
                : nextRun == 62 ? 9 : 8;
        // Growing from 0 or 31 costs 18 bits, from 62 costs 9 and otherwise 8; three bytes from an
        // empty run cost 18+8+8=34.
        ParseState newState = new ParseState(
                child,
                nextMode,
                nextRun + 1,
                nextCost + encodedRunBits
        );
        // At 2078 bytes the run is closed as a block ending after index, covering index-2077
        // through index, and the next byte starts a new run at 18 bits.
        return newState.run == 2078 ? newState.flushRun(index + 1) : newState;
    }

    /**
     * cost stays the same because every byte was already charged in advance; the block spans
     * index-run up to but not including index.
     */
    ParseState flushRun(int index) {
        if (run == 0) {
            return this;
        }
        EncodeStep block = node.pushBlock(index - run, run);
        return new ParseState(block, mode, 0, cost);
    }

    int getRun() {
        return run;
    }

    int getCost() {
        return cost;
    }

    int getMode() {
        return mode;
    }

    /**
     * True when this state, after switching to the other's mode and paying 10 more bits if the
     * other has a pending run this one cannot continue (none here, or a longer one), costs no more
     * than the other. With cost 40, transition 5, run 0 against run 3, other.cost must be at least
     * 55.
     */
    boolean isReachableWithin(ParseState other) {
        int transitionCost = ParseTables.TRANSITIONS[mode][other.mode] >> 16;
        int mandatoryTerminatorCost = other.run > 0 && (run == 0 || run > other.run)
                ? 10
                : 0;
        return cost + transitionCost + mandatoryTerminatorCost <= other.cost;
    }

    /**
     * The transition symbol is emitted only when the mode changes, then distance in 4 bits for
     * mode 2 or 5 otherwise. The result has run 0 and no block is pushed, so a pending run has to
     * be flushed first or its bytes are never written.
     */
    ParseState withCopy(int nextMode, int distance) {
        EncodeStep child = node;
        int nextCost = cost;
        if (nextMode != mode) {
            int transition = ParseTables.TRANSITIONS[mode][nextMode];
            child = child.pushSymbol(transition & 0xffff, transition >> 16);
            nextCost += transition >> 16;
        }
        int copyCodeBits = nextMode == 2
                ? 4
                : 5;
        child = child.pushSymbol(distance, copyCodeBits);
        return new ParseState(
                child,
                nextMode,
                0,
                nextCost + copyCodeBits
        );
    }

    /**
     * Stays in the current mode, writing the SHORT_CODES entry and then extraBits in 5 bits: from
     * mode 0 that adds 5+5=10 bits, from mode 2 4+5=9. A pending run is not flushed here either.
     */
    ParseState withShortCode(int codeValue, int extraBits) {
        int codeBits = mode == 2
                ? 4
                : 5;
        EncodeStep child = node
                .pushSymbol(ParseTables.SHORT_CODES[mode][codeValue], codeBits)
                .pushSymbol(extraBits, 5);
        return new ParseState(
                child,
                mode,
                0,
                cost + codeBits + 5
        );
    }

    /**
     * flushRun(input.length) closes a trailing run at the end of the input; addFirst while
     * climbing parents puts ROOT first and the newest step last. Block steps refer to positions in
     * the same input array.
     */
    com.google.zxing.common.BitArray encode(byte[] input) {
        Deque<EncodeStep> steps = new LinkedList<>();
        EncodeStep step = flushRun(input.length).node;
        while (step != null) {
            steps.addFirst(step);
            step = step.getParent();
        }

        com.google.zxing.common.BitArray writer = new com.google.zxing.common.BitArray();
        for (EncodeStep pending : steps) {
            pending.writeTo(writer, input);
        }
        return writer;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ParseTables.MODE_NAMES[mode], cost, run);
    }
}
