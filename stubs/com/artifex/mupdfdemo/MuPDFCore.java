// A stand-in for the PDF engine's demo core com.artifex.mupdfdemo.MuPDFCore (a JNI wrapper), on PDFBox;
// used by MuPDFPageView, MuPDFPageAdapter, MuPDFCancellableTaskDefinition and the pdfview/split screens.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationHighlight;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationStrikeout;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnderline;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MuPDFCore {
    private final String path;
    private PDDocument doc;
    private PDFRenderer renderer;
    private boolean needsPassword;
    private String password = "";

    /** Opens the file at path; a file that needs a password opens once authenticatePassword accepts one. */
    public MuPDFCore(Context context, String path) throws Exception {
        this.path = path;
        try {
            load("");
        } catch (InvalidPasswordException e) {
            needsPassword = true;
        }
    }

    private void load(String pw) throws IOException {
        PDDocument d = Loader.loadPDF(new File(path), pw);
        if (doc != null) doc.close();
        doc = d;
        renderer = new PDFRenderer(d);
        password = pw;
    }

    public synchronized boolean needsPassword() {
        return needsPassword;
    }

    /** True when the password opens the document; a wrong one leaves it closed. */
    public synchronized boolean authenticatePassword(String pw) {
        try {
            load(pw);
            needsPassword = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized int countPages() {
        return doc == null ? 0 : doc.getNumberOfPages();
    }

    /** Page size in points as shown (rotation applied). */
    public synchronized PointF getPageSize(int page) {
        PDPage p = doc.getPage(page);
        PDRectangle box = p.getCropBox();
        if (p.getRotation() % 180 != 0) return new PointF(box.getHeight(), box.getWidth());
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the part (patchX, patchY, patchW, patchH) of the page scaled to pageW x pageH pixels into bm.
     * An aborted cookie stops before drawing.
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH,
                                      int patchX, int patchY, int patchW, int patchH, Cookie cookie) {
        // The abort flag is read only before and after the whole render, while MuPDF's native
        // drawing checks its cookie while it draws.
        if (cookie != null && cookie.aborted) return;
        PointF size = getPageSize(page);
        BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setBackground(Color.WHITE);
            g.clearRect(0, 0, patchW, patchH);
            g.translate(-patchX, -patchY);
            renderer.renderPageToGraphics(page, g, pageW / size.x, pageH / size.y);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            g.dispose();
        }
        if (cookie != null && cookie.aborted) return;
        int w = Math.min(patchW, bm.getWidth());
        int h = Math.min(patchH, bm.getHeight());
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bm.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Lines of words in reading order, boxes in page points from the top-left corner. */
    public synchronized TextWord[][] textLines(int page) {
        List<TextWord[]> lines = new ArrayList<>();
        for (List<TextPosition> line : positions(page)) {
            List<TextWord> words = new ArrayList<>();
            TextWord word = new TextWord();
            TextPosition prev = null;
            for (TextPosition tp : line) {
                String s = tp.getUnicode();
                boolean gap = prev != null && gapBefore(prev, tp);
                prev = tp;
                if (gap && !word.getW().isEmpty()) {
                    words.add(word);
                    word = new TextWord();
                }
                if (s.trim().isEmpty()) {
                    if (!word.getW().isEmpty()) words.add(word);
                    word = new TextWord();
                    continue;
                }
                word.setW(word.getW() + s);
                word.union(box(tp));
            }
            if (!word.getW().isEmpty()) words.add(word);
            if (!words.isEmpty()) lines.add(words.toArray(new TextWord[0]));
        }
        return lines.toArray(new TextWord[0][]);
    }

    /** Boxes of each match of text on the page (case ignored), one box per match. */
    public synchronized RectF[] searchPage(int page, String text) {
        List<RectF> hits = new ArrayList<>();
        String needle = text.toLowerCase(Locale.ROOT);
        for (List<TextPosition> line : positions(page)) {
            StringBuilder sb = new StringBuilder();
            List<Integer> owner = new ArrayList<>();
            for (int i = 0; i < line.size(); i++) {
                if (i > 0 && gapBefore(line.get(i - 1), line.get(i))) {
                    sb.append(' ');
                    owner.add(i - 1);
                }
                String s = line.get(i).getUnicode().toLowerCase(Locale.ROOT);
                sb.append(s);
                for (int k = 0; k < s.length(); k++) owner.add(i);
            }
            int from = sb.indexOf(needle);
            while (from >= 0 && !needle.isEmpty()) {
                RectF r = new RectF();
                for (int k = from; k < from + needle.length(); k++) r.union(box(line.get(owner.get(k))));
                hits.add(r);
                from = sb.indexOf(needle, from + needle.length());
            }
        }
        return hits.toArray(new RectF[0]);
    }

    private List<List<TextPosition>> positions(int page) {
        final List<List<TextPosition>> lines = new ArrayList<>();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String string, List<TextPosition> textPositions) {
                    lines.add(new ArrayList<>(textPositions));
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(page + 1);
            stripper.setEndPage(page + 1);
            stripper.getText(doc);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return lines;
    }

    /** True where the text leaves a space between two glyphs without a space character. */
    private static boolean gapBefore(TextPosition prev, TextPosition tp) {
        float prevEnd = prev.getXDirAdj() + prev.getWidthDirAdj();
        return tp.getXDirAdj() - prevEnd > prev.getWidthOfSpace() / 2;
    }

    private static RectF box(TextPosition tp) {
        float x = tp.getXDirAdj();
        float y = tp.getYDirAdj();
        return new RectF(x, y - tp.getHeightDir(), x + tp.getWidthDirAdj(), y);
    }

    /** Adds a highlight, underline or strike-out over the quads (4 points each, page points from the top-left). */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, AcceptMode type) {
        PDAnnotationTextMarkup markup;
        float[] rgb;
        switch (type) {
            case Underline: markup = new PDAnnotationUnderline(); rgb = new float[]{0f, 0f, 1f}; break;
            case StrikeOut: markup = new PDAnnotationStrikeout(); rgb = new float[]{1f, 0f, 0f}; break;
            default: markup = new PDAnnotationHighlight(); rgb = new float[]{1f, 1f, 0f}; break;
        }
        PDPage p = doc.getPage(page);
        float[] q = new float[quadPoints.length * 2];
        float[] r = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < quadPoints.length; i++) {
            q[2 * i] = toPdfX(p, quadPoints[i].x);
            q[2 * i + 1] = toPdfY(p, quadPoints[i].y);
            grow(r, q[2 * i], q[2 * i + 1]);
        }
        markup.setQuadPoints(q);
        add(p, markup, r, rgb);
    }

    /** Adds an ink annotation with one stroke per arc (page points from the top-left). */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs) {
        PDPage p = doc.getPage(page);
        PDAnnotationInk ink = new PDAnnotationInk();
        float[][] list = new float[arcs.length][];
        float[] r = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int a = 0; a < arcs.length; a++) {
            list[a] = new float[arcs[a].length * 2];
            for (int i = 0; i < arcs[a].length; i++) {
                list[a][2 * i] = toPdfX(p, arcs[a][i].x);
                list[a][2 * i + 1] = toPdfY(p, arcs[a][i].y);
                grow(r, list[a][2 * i], list[a][2 * i + 1]);
            }
        }
        ink.setInkList(list);
        add(p, ink, r, new float[]{1f, 0f, 0f});
    }

    /** Boxes of the page's annotations in page points from the top-left; the index is the one deleteAnnotation takes. */
    public synchronized RectF[] getAnnotations(int page) {
        PDPage p = doc.getPage(page);
        try {
            List<PDAnnotation> annots = p.getAnnotations();
            RectF[] boxes = new RectF[annots.size()];
            for (int i = 0; i < boxes.length; i++) {
                PDRectangle r = annots.get(i).getRectangle();
                float x0 = r.getLowerLeftX() - p.getCropBox().getLowerLeftX();
                float top = p.getCropBox().getUpperRightY() - r.getUpperRightY();
                boxes[i] = new RectF(x0, top, x0 + r.getWidth(), top + r.getHeight());
            }
            return boxes;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void deleteAnnotation(int page, int annotIndex) {
        PDPage p = doc.getPage(page);
        try {
            List<PDAnnotation> annots = p.getAnnotations();
            annots.remove(annotIndex);
            p.setAnnotations(annots);
            p.getCOSObject().setNeedToBeUpdated(true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void add(PDPage p, PDAnnotationMarkup annot, float[] r, float[] rgb) {
        annot.setRectangle(new PDRectangle(r[0], r[1], r[2] - r[0], r[3] - r[1]));
        annot.setColor(new PDColor(rgb, PDDeviceRGB.INSTANCE));
        annot.setPrinted(true);
        annot.constructAppearances(doc);
        try {
            List<PDAnnotation> annots = p.getAnnotations();
            annots.add(annot);
            p.setAnnotations(annots);
            p.getCOSObject().setNeedToBeUpdated(true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void grow(float[] r, float x, float y) {
        r[0] = Math.min(r[0], x);
        r[1] = Math.min(r[1], y);
        r[2] = Math.max(r[2], x);
        r[3] = Math.max(r[3], y);
    }

    private static float toPdfX(PDPage p, float x) {
        return p.getCropBox().getLowerLeftX() + x;
    }

    private static float toPdfY(PDPage p, float y) {
        return p.getCropBox().getUpperRightY() - y;
    }

    /**
     * Writes the document back to its file (through a temporary file beside it) and reopens it. An
     * encrypted file gets its changes appended, so it keeps its passwords.
     */
    public synchronized void save() {
        if (doc == null) return;
        File file = new File(path);
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        try {
            if (doc.isEncrypted()) {
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    doc.saveIncremental(out);
                }
            } else {
                doc.save(tmp);
            }
            doc.close();
            doc = null;
            if (!tmp.renameTo(file)) throw new IOException("cannot replace " + path);
            load(password);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void onDestroy() {
        try {
            if (doc != null) doc.close();
        } catch (IOException ignored) {
        }
        doc = null;
        renderer = null;
    }

    /** Lets a running drawPage be given up: abort() makes it stop before writing pixels. */
    public class Cookie {
        volatile boolean aborted;

        public void abort() {
            aborted = true;
        }

        /**
         * destroy does nothing here, while MuPDF's cookie frees its native counterpart.
         */
        public void destroy() {
        }
    }
}
