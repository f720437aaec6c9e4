/*
 * IOException wrapper that reports its cause as an IOException and returns the cause's message,
 * with "" in place of null.
 */
package com.dropbox.core.d;

import java.io.IOException;

public abstract class a$d extends IOException {

    /**
     * Returns the wrapped IOException cause.
     */
    public IOException b() {
        return (IOException) super.getCause();
    }

    @Override
    public Throwable getCause() {
        return b();
    }

    @Override
    public String getMessage() {
        String s = super.getCause().getMessage();
        return s != null ? s : "";
    }

}
