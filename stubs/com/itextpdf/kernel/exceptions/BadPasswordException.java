// Stand-in for iText's BadPasswordException, built on Apache PDFBox: thrown when a PDF is opened
// with a wrong password. Used by PdfFile.isPasswordCorrect and MainHostFragment (unlock).
package com.itextpdf.kernel.exceptions;

/**
 * Extends RuntimeException directly here, not iText's PdfException.
 */
public class BadPasswordException extends RuntimeException {
    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
