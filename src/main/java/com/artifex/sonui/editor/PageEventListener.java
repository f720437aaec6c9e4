/*
 * Receives page-level animation and visibility events, each carrying the number of the page
 * concerned.
 */
package com.artifex.sonui.editor;

public interface PageEventListener {
    void onAnimationEnd(int pageNumber);
    void onAnimationStart(int pageNumber);
    void onPageHidden(int pageNumber);
    void onPageShown(int pageNumber);
}
