// Stand-in for the Dropbox SDK's DbxApiException (the error a Dropbox API call reports), used by the
// route error classes under com.dropbox.core.e.g, which are made without arguments. The SDK is not
// on the class path.
package com.dropbox.core;

/**
 * Has no request id, user message or message text, unlike the Dropbox SDK's DbxApiException, which
 * extends DbxException and is built with all three.
 */
public class DbxApiException extends Exception
{
    public DbxApiException()
    {
        super();
    }
}
