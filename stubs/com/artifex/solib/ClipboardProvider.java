// Stand-in for the office engine library's ClipboardProvider (an app-supplied clipboard that
// replaces the system one), used by DocumentHelper.
package com.artifex.solib;

public interface ClipboardProvider
{
    void setText(String text);

    boolean hasText();

    String getText();
}
