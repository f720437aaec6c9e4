/*
 * Abstract PKCS7 signer that also takes a callback object through setCallback, which subclasses
 * implement.
 */
package com.artifex.sonui.editor;

import com.artifex.mupdf.fitz.PKCS7Signer;

public abstract class PKCS7SignerCallbackBase extends PKCS7Signer {

    public interface SignerCallback {
    }

    public abstract void setCallback(SignerCallback callback);
}
