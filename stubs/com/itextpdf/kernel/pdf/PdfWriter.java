// Stand-in for iText's PdfWriter, built on Apache PDFBox: the destination (file path or stream)
// and writer properties a PdfDocument is saved to on close. Used by LockPdfFile and
// SplitHostViewModel.
package com.itextpdf.kernel.pdf;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter {
    private final String path;
    private final OutputStream stream;
    final WriterProperties properties;

    public PdfWriter(String path, WriterProperties properties) {
        // The file is created only on close, not in the constructor as iText does.
        this.path = path;
        this.stream = null;
        this.properties = properties;
    }

    public PdfWriter(OutputStream stream) {
        this.path = null;
        this.stream = stream;
        this.properties = new WriterProperties();
    }

    OutputStream openStream() throws IOException {
        return stream != null ? stream : new FileOutputStream(path);
    }
}
