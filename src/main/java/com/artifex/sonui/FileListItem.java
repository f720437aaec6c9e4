/*
 * Wraps an AppFile so a row and its control tags carry the same object.
 */
package com.artifex.sonui;

/** One row of the explorer's file list. */
class FileListItem
{
    final AppFile file;

    FileListItem(AppFile file)
    {
        this.file = file;
    }
}
