/*
 * Gives editor views an open document and the path of the file it came from.
 */
package com.artifex.sonui.editor;

import com.artifex.solib.SODoc;

/** An open document as the editor views see it: which file it came from. */
public interface DocSession
{
    String getFilePath();

    SODoc getDocument();
}
