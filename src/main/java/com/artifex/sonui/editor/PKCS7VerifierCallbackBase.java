/*
 * Abstract PKCS7 verifier that also takes a callback object through setCallback, which subclasses
 * implement.
 */
package com.artifex.sonui.editor;

import com.artifex.mupdf.fitz.PKCS7Verifier;

public abstract class PKCS7VerifierCallbackBase extends PKCS7Verifier {

    public interface VerifierCallback {
    }

    public abstract void setCallback(VerifierCallback callback);
}
