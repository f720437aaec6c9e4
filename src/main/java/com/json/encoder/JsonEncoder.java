/*
 * Writes JSON text straight to a Writer. writeArray and writeObject emit brackets and separators
 * and hand the encoder back to each value's write method, which recurses for nested arrays and
 * objects. Member names and strings pass through writeString, which escapes characters as it
 * copies. Each punctuation mark goes through its own protected method, so a subclass can change
 * the layout by overriding them.
 */
package com.json.encoder;

import java.io.IOException;
import java.io.Writer;

class JsonEncoder {

    private static final char[] REPLACEMENT_QUOTE = new char[]{'\\', '"'};
    private static final char[] REPLACEMENT_BACKSLASH = new char[]{'\\', '\\'};
    private static final char[] REPLACEMENT_NEWLINE = new char[]{'\\', 'n'};
    private static final char[] REPLACEMENT_CARRIAGE_RETURN = new char[]{'\\', 'r'};
    private static final char[] REPLACEMENT_TAB = new char[]{'\\', 't'};
    private static final char[] REPLACEMENT_LINE_SEPARATOR = new char[]{'\\', 'u', '2', '0', '2', '8'};
    private static final char[] REPLACEMENT_PARAGRAPH_SEPARATOR = new char[]{'\\', 'u', '2', '0', '2', '9'};
    private static final char[] HEX_DIGITS = new char[]
            {
                    '0', '1', '2', '3',
                    '4', '5', '6', '7',
                    '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'
            };
    protected final Writer out;

    protected void writeArray(JsonArray array) throws IOException {
        beginArray();
        // first suppresses the comma before the first element, so an empty array is written as []
        // and a single element as [x].
        boolean first = true;
        for (JsonValue value : array) {
            if (!first) {
                writeElementSeparator();
            }
            value.write(this);
            first = false;
        }
        endArray();
    }

    protected void writeObject(JsonObject object) throws IOException {
        beginObject();
        boolean first = true;
        for (JsonObject.Member member : object) {
            if (!first) {
                writeMemberSeparator();
            }
            writeString(member.getName());
            writeColon();
            member.getValue().write(this);
            first = false;
        }
        endObject();
    }

    void writeRaw(String string) throws IOException {
        out.write(string);
    }

    protected void endArray() throws IOException {
        out.write(']');
    }

    protected void beginArray() throws IOException {
        out.write('[');
    }

    protected void writeMemberSeparator() throws IOException {
        out.write(',');
    }

    protected void endObject() throws IOException {
        out.write('}');
    }

    void writeString(String string) throws IOException {
        out.write('\"');
        // last marks the start of the run not yet written, so plain characters go out in blocks
        // and only characters that need escapes break the run.
        int last = 0, length = string.length();
        char[] d = new char[length];
        string.getChars(0, length, d, 0);
        for (int i = 0; i < length; i++) {
            char[] replacement = replacementFor(d[i]);
            if (replacement == null) continue;
            out.write(d, last, i - last);
            out.write(replacement);
            last = i + 1;
        }
        // Writes the tail after the last escape. For the input a"b, the loop writes a, then \",
        // and sets last to 2, so this writes b; an empty string writes nothing between the quotes.
        out.write(d, last, length - last);
        out.write('\"');
    }

    protected void writeElementSeparator() throws IOException {
        out.write(',');
    }

    protected void writeColon() throws IOException {
        out.write(':');
    }

    // Escape sequence for the character, or null when it can be written as is
    private static char[] replacementFor(final char c) {
        return c == '"' ? REPLACEMENT_QUOTE :
                c == '\\' ? REPLACEMENT_BACKSLASH :
                        c == '\n' ? REPLACEMENT_NEWLINE :
                                c == '\r' ? REPLACEMENT_CARRIAGE_RETURN :
                                        c == '\t' ? REPLACEMENT_TAB :
                                                c == '\u2028' ? REPLACEMENT_LINE_SEPARATOR :
                                                        c == '\u2029' ? REPLACEMENT_PARAGRAPH_SEPARATOR :
                                                                c >= 0x00 && c <= 0x1F ? new char[]{'\\', 'u', '0', '0', HEX_DIGITS[(c >> 4) & 0xf], HEX_DIGITS[c & 0xf]} :
                                                                        null;
    }

    JsonEncoder(Writer out) {
        this.out = out;
    }

    protected void beginObject() throws IOException {
        out.write('{');
    }

}
