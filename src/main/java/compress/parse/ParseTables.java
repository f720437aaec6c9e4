/*
 * Holds constant tables indexed by the mode numbers above; the private constructor keeps it from
 * being instantiated. In TRANSITIONS, [0][4] is (10 << 16) + (29 << 5) + 30: 10 bits holding 29
 * and then 30, five bits each. A 0 entry, as on the diagonal, costs no bits.
 */
package compress.parse;

import java.util.Arrays;

/**
 * The Aztec text modes' tables: modes 0 upper, 1 lower, 2 digit, 3 mixed, 4 punctuation.
 */
final class ParseTables {
    private ParseTables() {
    }

    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * TRANSITIONS[from][to]: the latch codes from one mode to another, the bit count in the high
     * half and the codes (read in that many bits) in the low half.
     */
    static final int[][] TRANSITIONS = {
            {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29,
                    (14 << 16) + (14 << 10) + (29 << 5) + 30},
            {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
            {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30,
                    (10 << 16) + (31 << 5) + 29, 0},
    };

    /** SHORT_CODES[from][to]: the code that shifts one character from one mode to another; -1 for none. */
    static final int[][] SHORT_CODES = new int[6][6];

    static {
        // Every entry starts at -1, so only the six pairs set below have a one-character shift.
        for (int[] table : SHORT_CODES) {
            Arrays.fill(table, -1);
        }
        SHORT_CODES[0][4] = 0;
        SHORT_CODES[1][4] = 0;
        SHORT_CODES[1][0] = 28;
        SHORT_CODES[3][4] = 0;
        SHORT_CODES[2][4] = 0;
        SHORT_CODES[2][0] = 15;
    }
}
