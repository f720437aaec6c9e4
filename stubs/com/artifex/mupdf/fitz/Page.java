// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Page, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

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
        // The abort flag is read only here and after the whole page has rendered, while MuPDF's
        // cookie can stop a render partway.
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

    /** Boxes of each match of needle on the page (case ignored), one quad a match. */
    public Quad[] search(String needle) {
        List<Quad> hits = new ArrayList<>();
        String lower = needle.toLowerCase(Locale.ROOT);
        for (List<TextPosition> line : lines()) {
            StringBuilder text = new StringBuilder();
            for (TextPosition tp : line) text.append(tp == null || tp.getUnicode().isEmpty() ? ' ' : tp.getUnicode().toLowerCase(Locale.ROOT).charAt(0));
            for (int at = text.indexOf(lower); at >= 0 && !lower.isEmpty(); at = text.indexOf(lower, at + lower.length()))
                hits.add(new Quad(box(line.subList(at, at + lower.length()))));
        }
        return hits.toArray(new Quad[0]);
    }

    /** The words whose boxes meet area (page points, corners in any order), in reading order. */
    public Quad[] highlight(Rect area) {
        float x0 = Math.min(area.x0, area.x1), x1 = Math.max(area.x0, area.x1);
        float y0 = Math.min(area.y0, area.y1), y1 = Math.max(area.y0, area.y1);
        List<Quad> words = new ArrayList<>();
        for (List<TextPosition> line : lines()) {
            int start = 0;
            for (int i = 0; i <= line.size(); i++) {
                if (i < line.size() && line.get(i) != null && !line.get(i).getUnicode().trim().isEmpty()) continue;
                if (i > start) {
                    Rect r = box(line.subList(start, i));
                    if (r.x0 <= x1 && r.x1 >= x0 && r.y0 <= y1 && r.y1 >= y0) words.add(new Quad(r));
                }
                start = i + 1;
            }
        }
        return words.toArray(new Quad[0]);
    }

    /** The page's links to web addresses, bounds in page points from the top-left. */
    public b_2[] getLinks() {
        List<b_2> links = new ArrayList<>();
        try {
            float height = doc.pd.getPage(index).getCropBox().getUpperRightY();
            for (PDAnnotation a : doc.pd.getPage(index).getAnnotations()) {
                // Only links to web addresses are kept, while MuPDF's getLinks also returns links
                // to places inside the document.
                if (!(a instanceof PDAnnotationLink) || !(((PDAnnotationLink) a).getAction() instanceof PDActionURI)) continue;
                PDRectangle r = a.getRectangle();
                links.add(new b_2(new Rect(r.getLowerLeftX(), height - r.getUpperRightY(), r.getUpperRightX(), height - r.getLowerLeftY()),
                        ((PDActionURI) ((PDAnnotationLink) a).getAction()).getURI()));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return links.toArray(new b_2[0]);
    }

    /** The page's text, one list of glyphs a line (null where words part), in reading order. */
    private List<List<TextPosition>> lines() {
        final List<List<TextPosition>> lines = new ArrayList<>();
        final List<TextPosition> current = new ArrayList<>();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String string, List<TextPosition> textPositions) {
                    current.addAll(textPositions);
                }

                @Override
                protected void writeWordSeparator() {
                    current.add(null);
                }

                @Override
                protected void writeLineSeparator() {
                    if (!current.isEmpty()) lines.add(new ArrayList<>(current));
                    current.clear();
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(index + 1);
            stripper.setEndPage(index + 1);
            stripper.getText(doc.pd);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (!current.isEmpty()) lines.add(current);
        return lines;
    }

    private static Rect box(List<TextPosition> glyphs) {
        Rect r = null;
        for (TextPosition tp : glyphs) {
            if (tp == null) continue;
            float x = tp.getXDirAdj(), y = tp.getYDirAdj();
            if (r == null) r = new Rect(x, y - tp.getHeightDir(), x + tp.getWidthDirAdj(), y);
            r = new Rect(Math.min(r.x0, x), Math.min(r.y0, y - tp.getHeightDir()), Math.max(r.x1, x + tp.getWidthDirAdj()), Math.max(r.y1, y));
        }
        return r;
    }

    /**
     * destroy does nothing here, while MuPDF's frees the page's native resources.
     */
    public void destroy() {
    }
}
