// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.Matrix, on PDFBox; used by com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz;

/** Affine transform [a b c d e f]: x' = a*x + c*y + e, y' = b*x + d*y + f. */
public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
    }

    public static Matrix Identity() {
        return new Matrix(1, 0, 0, 1, 0, 0);
    }

    /** Scales this matrix by s in both directions; returns this. */
    public Matrix b(float s) {
        a *= s; b *= s; c *= s; d *= s;
        return this;
    }

    /** This matrix followed by m; returns this. */
    public Matrix concat(Matrix m) {
        float na = a * m.a + b * m.c, nb = a * m.b + b * m.d;
        float nc = c * m.a + d * m.c, nd = c * m.b + d * m.d;
        float ne = e * m.a + f * m.c + m.e, nf = e * m.b + f * m.d + m.f;
        a = na; b = nb; c = nc; d = nd; e = ne; f = nf;
        return this;
    }

    java.awt.geom.AffineTransform toAffine() {
        return new java.awt.geom.AffineTransform(a, b, c, d, e, f);
    }
}
