// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Page, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

/** One page of a Document; run() records it on a DisplayListDevice or draws it on an AndroidDrawDevice. */
public class Page {
    final Document doc;
    final int index;

    Page(Document doc, int index) {
        this.doc = doc;
        this.index = index;
    }

    /** Page bounds in points, origin top-left (rotation applied). */
    public Rect getBounds() {
        org.apache.pdfbox.pdmodel.PDPage p = doc.pd.getPage(index);
        PDRectangle box = p.getCropBox();
        return p.getRotation() % 180 != 0 ? new Rect(0, 0, box.getHeight(), box.getWidth())
                : new Rect(0, 0, box.getWidth(), box.getHeight());
    }

    public void run(NativeDevice dev, Matrix ctm, Cookie cookie) {
        dev.runPage(this, ctm, cookie);
    }

    void draw(AndroidDrawDevice dev, Matrix ctm, Cookie cookie) {
        int w = dev.patchX1 - dev.patchX0;
        int h = dev.patchY1 - dev.patchY0;
        if (w <= 0 || h <= 0 || (cookie != null && cookie.aborted)) return;
        int[] pixels = new int[w * h];
        dev.bitmap.getPixels(pixels, 0, w, dev.patchX0, dev.patchY0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D g = image.createGraphics();
        try {
            // PDFBox clears the page area to the background before drawing.
            g.setBackground(java.awt.Color.WHITE);
            g.translate(dev.xOrigin - dev.patchX0, dev.yOrigin - dev.patchY0);
            g.transform(ctm.toAffine());
            new PDFRenderer(doc.pd).renderPageToGraphics(index, g, 1f);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            g.dispose();
        }
        if (cookie != null && cookie.aborted) return;
        image.getRGB(0, 0, w, h, pixels, 0, w);
        dev.bitmap.setPixels(pixels, 0, w, dev.patchX0, dev.patchY0, w, h);
    }

    public void destroy() {
    }
}
