/*
 * Single-method interface, so a lambda taking a long and returning boolean can implement it.
 */
package com.artifex.sonui.editor;

public interface LongCallback {
    boolean accept(long value);
}
