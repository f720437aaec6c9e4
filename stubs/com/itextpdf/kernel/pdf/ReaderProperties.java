// Stand-in for iText's ReaderProperties, built on Apache PDFBox: carries the password a PdfReader
// opens the file with. Used by PdfFile.isPasswordCorrect, SplitHostViewModel and LockPdfFile.
package com.itextpdf.kernel.pdf;

public class ReaderProperties {
    String password = "";

    public ReaderProperties setPassword(byte[] password) {
        this.password = password == null ? "" : new String(password, java.nio.charset.StandardCharsets.UTF_8);
        return this;
    }
}
