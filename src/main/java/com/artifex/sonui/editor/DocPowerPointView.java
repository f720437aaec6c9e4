/*
 * Lays slides out like any document column, but with a thicker divider.
 */
package com.artifex.sonui.editor;

import android.content.Context;

/** The page column of a presentation: one slide under another, with room between them. */
public class DocPowerPointView extends DocView
{
    public DocPowerPointView(Context context)
    {
        super(context);
    }

    @Override
    public void setup(DocViewHost host, DocPageAdapter adapter, com.artifex.solib.SODoc doc)
    {
        // super.setup sets a 2-pixel divider, so the height is changed only after that call; 12 dp
        // comes to 36 pixels at density 3.
        super.setup(host, adapter, doc);
        // slides are parted by a band of the host colour rather than a hairline
        setDividerHeight((int) (12 * getResources().getDisplayMetrics().density));
    }
}
