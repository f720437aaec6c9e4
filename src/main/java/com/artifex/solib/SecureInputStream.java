/*
 * Reads a file either through FileInputStream or through the SOSecureFS from
 * DocumentHelper.getSecureFs, chosen in the constructor by whether that file system claims the
 * path. Every method branches on the type of handle: a FileInputStream is delegated to, and
 * anything else is passed to secureFs. I/O errors are swallowed and returned as -1 or 0 instead of
 * being thrown, and a secure read of 0 bytes counts as end of stream.
 */
package com.artifex.solib;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SecureInputStream extends InputStream
{
    private final boolean secure;
    /**
     * Holds either a FileInputStream or a handle from secureFs; it is null if opening the plain
     * file failed.
     */
    private Object handle;
    private SOSecureFS secureFs;

    @Override
    public int read()
    {
        int byteBufferValue = -1;
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileStream = (FileInputStream) handle;
            try
            {
                byteBufferValue = fileStream.read();
            }
            catch (IOException e)
            {
                byteBufferValue = -1;
            }
        }
        else
        {
            byte[] byteBuffer = new byte[1];
            int bytesRead = secureFs.readFromFile(handle, byteBuffer);

            // A secure read of 0 or -1 bytes means end of stream; otherwise the byte is masked so
            // that 0xFF reads as 255 and not as -1.
            if (bytesRead == -1 || bytesRead == 0)
                byteBufferValue = -1;
            else
                byteBufferValue = byteBuffer[0] & 0xFF;
        }
        return byteBufferValue;
    }

    @Override
    public int read(byte[] b)
    {
        // A null buffer reads as end of stream and an empty one as 0 bytes, without touching the
        // file.
        if (b == null)
            return -1;
        if (b.length == 0)
            return 0;
        int result = -1;
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileInputStream = (FileInputStream) handle;

            try
            {
                result = fileInputStream.read(b);
            }
            catch (IOException | java.lang.NullPointerException e)
            {
                result = -1;
            }
        }
        else
        {
            // The secure file system fills b from index 0, and a result of 0 becomes -1 so that
            // callers stop reading.
            result = secureFs.readFromFile(handle, b);

            if (result == -1 || result == 0)
                result = -1;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len)
    {
        if (b == null)
            return -1;
        if (len == 0)
            return 0;
        int result = -1;
        if (handle instanceof FileInputStream)
        {
            FileInputStream inputStream = (FileInputStream) handle;

            try
            {
                result = inputStream.read(b, off, len);
            }
            catch (IOException e)
            {
                result = -1;
            }
        }
        else
        {
            // Secure reads go through a temporary buffer, and only the bytes actually read are
            // copied to b at off; for example, len 4096 with 100 bytes read copies 100 bytes and
            // returns 100.
            byte[] tempBuffer = new byte[len];
            result = secureFs.readFromFile(handle, tempBuffer);

            if (result == -1 || result == 0)
            {
                result = -1;
            }
            else
            {
                // Copy results to provided buffer
                System.arraycopy(tempBuffer, 0, b, off, result);
            }
        }
        return result;
    }

    /**
     * Opens a plain FileInputStream when there is no secure file system or it does not claim the
     * path; a failed open prints the stack trace and leaves handle null.
     */
    public SecureInputStream(String filePath)
    {
        secure = false;
        secureFs = DocumentHelper.getSecureFs();
        if (secureFs == null || !secureFs.isSecurePath(filePath))
        {
            try
            {
                handle = new FileInputStream(filePath);

            }
            catch (FileNotFoundException | SecurityException e)
            {
                handle = null;
                e.printStackTrace();
            }
        }
        else
        {
            handle = secureFs.getFileHandleForReading(filePath);
        }
    }

    @Override
    public int available()
    {
        int result = 0;
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileStream = (FileInputStream) handle;

            try
            {
                result = fileStream.available();
            }
            catch (IOException e)
            {

            }
        }
        else
        {
            // For a secure handle, the result is secureFs.getFileLength cast to int, and stays 0
            // when that returns -1.
            int secureResult = (int) secureFs.getFileLength(handle);

            if (secureResult != -1)
            {
                result = secureResult;
            }
        }
        return result;
    }

    /**
     * Closes whichever kind of handle was opened; errors from the plain stream are dropped.
     */
    @Override
    public void close()
    {
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileInputStream = (FileInputStream) handle;
            try
            {
                fileInputStream.close();
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            secureFs.closeFile(handle);
        }
    }

    /**
     * mark and reset act only on plain streams; for secure handles they do nothing, and
     * markSupported returns false.
     */
    @Override
    public void mark(int readlimit)
    {
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileInputStream = (FileInputStream) handle;

            fileInputStream.mark(readlimit);
        }
    }

    @Override
    public boolean markSupported()
    {
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileInputStream = (FileInputStream) handle;
            return fileInputStream.markSupported();
        }
        else
        {
            return false;
        }
    }

    @Override
    public void reset()
    {
        if (handle instanceof FileInputStream)
        {
            FileInputStream fileInputStream = (FileInputStream) handle;

            try
            {
                fileInputStream.reset();
            }
            catch (IOException e)
            { /* consume */ }
        }
    }

    /**
     * Always returns 0 without moving, so callers must read in order to advance.
     */
    @Override
    public long skip(long n)
    {
        // not supported
        return 0;
    }
}
