// Stand-in for the office engine's SOSecureFS (an app-implemented secure file store the engine
// reads and writes through), used by DocumentHelper, FileUtils, SecureInputStream and SecureOutputStream.
package com.artifex.solib;

public interface SOSecureFS
{
    boolean isSecurePath(String path);

    Object getFileHandleForReading(String path);

    Object getFileHandleForWriting(String path);

    long getFileLength(Object handle);

    int readFromFile(Object handle, byte[] buffer);

    int writeToFile(Object handle, byte[] buffer);

    boolean syncFile(Object handle);

    boolean closeFile(Object handle);
}
