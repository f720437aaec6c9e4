/*
 * An immutable pair of the chosen folder and the typed file name, created by ChoosePathActivity's
 * save button and read by its listener.
 */
package com.artifex.sonui;

/** What ChoosePathActivity hands back: the folder chosen and the file name typed. */
class FileBrowser
{
    private final AppFile folder;
    private final String fileName;

    FileBrowser(AppFile folder, String fileName)
    {
        this.folder = folder;
        this.fileName = fileName;
    }

    String getFileName()
    {
        return fileName;
    }

    AppFile getFolderAppFile()
    {
        return folder;
    }
}
