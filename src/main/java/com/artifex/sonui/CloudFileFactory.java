/*
 * Static methods that give callers an AppFile or null; isFileOfType checks the type by string, so
 * it needs no compile-time reference to any store class.
 */
package com.artifex.sonui;

/**
 * Makes the entries of the cloud stores (Google Drive, Box, Dropbox, OneDrive). No cloud store
 * module is part of this app, so every factory answers null and the explorer lists local
 * storage only.
 */
final class CloudFileFactory
{
    private CloudFileFactory()
    {
    }

    /** Whether file is an entry of the class named (its simple name, e.g. "AppFileGoogleDrive"). */
    static boolean isFileOfType(String className, AppFile file)
    {
        // Only the simple name is compared, so a class with the same simple name in another
        // package also matches; a null file gives false.
        return file != null && file.getClass().getSimpleName().equals(className);
    }

    static AppFile createDropboxFile()
    {
        return null;
    }

    static AppFile createGoogleDriveFile()
    {
        return null;
    }

    static AppFile createOneDriveFile()
    {
        return null;
    }

    static AppFile createGoogleDrive(String rootId, String name, boolean isFolder, boolean enabled)
    {
        return null;
    }

    static AppFile createBox(String rootId, String name, boolean isFolder, boolean enabled)
    {
        return null;
    }

    static AppFile createDropbox(String rootId, String name, boolean isFolder, boolean enabled)
    {
        return null;
    }
}
