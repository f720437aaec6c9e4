package com.artifex.sonui.editor;

/**
 * What a document view tells the screen hosting it: the document's pages, the reading position,
 * full-screen changes, the user's requests from the toolbar, links, and load errors.
 */
public interface DocViewListener
{
    /** The layout changed orientation, so the screen may show or hide its bottom banner. */
    void onOrientationChanged();

    /** The user asked to jump to a page. */
    void onGoToPageRequested();

    /** The document's page count is known (again); called once the load has ended. */
    void onPageCountChanged(int pageCount);

    /** The page at the top of the view changed (page is 1-based). */
    void onPageChanged(int page, int pageCount);

    /** The view left full screen, so the system bars come back. */
    void onFullscreenExited();

    /** The user opened the document menu. */
    void onMenuRequested();

    /** The user moved through the pages; a timed page indicator restarts its countdown. */
    void onScrolling();

    /** A search found nothing. */
    void onSearchNotFound();

    /** The user asked to share the document. */
    void onShareRequested();

    /** The view went full screen, so the system bars can be hidden. */
    void onFullscreenEntered();

    /** The user tapped a link that leads out of the document. */
    void onExternalLinkClicked(String linkUrl);

    /** The document could not be opened; code is an SODoc.ERROR_* value. */
    void onDocumentError(int code);

    /** A scroll or fling came to rest. */
    void onScrollEnded();

    /** The toolbar was shown above the pages. */
    void onToolbarShown();

    /** The toolbar was hidden. */
    void onToolbarHidden();

    /** A scroll began. */
    void onScrollStarted();
}
