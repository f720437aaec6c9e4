package com.json.encoder;

public class LocatedParseException extends RuntimeException {

    private final int position;
    private final int line;
    private final int column;

    LocatedParseException(String message, int position,
                                 int line, int column) {
        // The message gains the location, so "Unexpected character" becomes "Unexpected character
        // at 3:7".
        super(message + " at " + line + ":" + column);
        this.position = position;
        this.line = line;
        this.column = column;
    }
}
