// Stand-in for iText's PdfReader, built on Apache PDFBox: names the source file and its password;
// PdfDocument opens it. Used by PdfFile, SplitHostViewModel and LockPdfFile.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.exceptions.BadPasswordException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    private final String path;
    private final ReaderProperties properties;

    public PdfReader(String path) {
        this(path, new ReaderProperties());
    }

    public PdfReader(String path, ReaderProperties properties) {
        // The file is not touched until PdfDocument opens it; iText's constructor opens it at once
        // and throws IOException.
        this.path = path;
        this.properties = properties;
    }

    /**
     * PDFBox opens a file with its user password whatever its permissions say, so nothing is
     * switched here.
     */
    public PdfReader setUnethicalReading(boolean unethicalReading) {
        return this;
    }

    PDDocument open() throws IOException {
        try {
            return Loader.loadPDF(new File(path), properties.password);
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException("Bad user password for " + path, e);
        }
    }
}
