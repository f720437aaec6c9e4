/*
 * Writes a file either through FileOutputStream or through a handle from the SOSecureFS, chosen in
 * the constructor by whether that file system claims the path. Each method branches on the type of
 * handle. Write, flush and close errors on plain files are swallowed, so callers get no failure
 * signal.
 */
package com.artifex.solib;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class SecureOutputStream extends OutputStream
{
    private final boolean secure;
    private Object handle;
    private SOSecureFS secureFs;

    @Override
    public void write(int b)
    {
        if (handle instanceof FileOutputStream)
        {
            FileOutputStream fileOutputStream = (FileOutputStream) handle;
            try
            {
                fileOutputStream.write(b);
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            byte[] values = new byte[1];
            // Only the low eight bits are written; for example, 0x1FF writes 0xFF.
            values[0] = (byte) (b & 0xFF);
            secureFs.writeToFile(handle, values);
        }
    }

    @Override
    public void write(byte b[])
    {
        if (handle instanceof FileOutputStream)
        {
            FileOutputStream fileOutputStream = (FileOutputStream) handle;
            try
            {
                fileOutputStream.write(b);
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            secureFs.writeToFile(handle, b);
        }
    }

    @Override
    public void write(byte b[], int off, int len)
    {
        if (handle instanceof FileOutputStream)
        {
            FileOutputStream fileOutputStream = (FileOutputStream) handle;
            try
            {
                fileOutputStream.write(b, off, len);
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            // Copies just the requested slice, because the secure write takes a whole array; for
            // example, off 2 and len 3 send bytes 2 to 4.
            byte[] data = Arrays.copyOfRange(b, off, off + len);
            secureFs.writeToFile(handle, data);
        }
    }

    /**
     * A plain FileOutputStream creates the file or truncates an existing one; a failed open prints
     * the stack trace and leaves handle null.
     */
    public SecureOutputStream(String filePath)
    {
        secure = false;
        secureFs = DocumentHelper.getSecureFs();
        if (secureFs == null || !secureFs.isSecurePath(filePath))
        {
            try
            {
                handle = new FileOutputStream(filePath);

            }
            catch (FileNotFoundException | SecurityException e)
            {
                handle = null;
                e.printStackTrace();
            }
        }
        else
        {
            handle = secureFs.getFileHandleForWriting(filePath);
        }
    }

    /**
     * Closing after a failed open does nothing, because both branches need a non-null handle.
     */
    @Override
    public void close()
    {
        if ((handle != null) && (handle instanceof FileOutputStream))
        {
            FileOutputStream fileOutputStream = (FileOutputStream) handle;
            try
            {
                fileOutputStream.close();
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            if (secureFs != null)
                if (handle != null)
                    secureFs.closeFile(handle);
        }
    }

    /**
     * For a secure handle, flushing means asking secureFs to sync the file.
     */
    @Override
    public void flush()
    {
        if (handle instanceof FileOutputStream)
        {
            FileOutputStream fileOutputStream = (FileOutputStream) handle;
            try
            {
                fileOutputStream.flush();
            }
            catch (IOException e)
            { /* consume */ }
        }
        else
        {
            secureFs.syncFile(handle);
        }
    }
}
