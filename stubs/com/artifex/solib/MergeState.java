// Stand-in for the office engine library's MergeState (the render handle of a PDF-engine page, which
// stops the draw through the engine's cookie), used by MuPdfPage.render.
package com.artifex.solib;

import com.artifex.mupdf.fitz.Cookie;

public class MergeState extends SORender
{
    private final Cookie cookie;

    MergeState(Cookie cookie)
    {
        this.cookie = cookie;
    }

    @Override
    public void abort()
    {
        super.abort();
        cookie.abort();
    }

    @Override
    public void destroy()
    {
        abort();
    }
}
