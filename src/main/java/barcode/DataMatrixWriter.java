/*
 * Encodes a non-empty string as a Data Matrix bitmap using ZXing's encoder. The string is
 * high-level encoded into codewords, a symbol is chosen for their count and the shape hint, ECC200
 * error correction is appended, and the bits are placed in the data area. placeModules then adds
 * the border modules around each data region, and scaleMatrix magnifies the grid by a whole factor
 * and centres it in the requested size. Of the hints, only the shape reaches the encoder.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import checks.TypeCheck;

/**
 * This can create an image of a Data Matrix barcode
 */
public final class DataMatrixWriter  implements Writer {

  /**
   * Draws each module as a multiple × multiple square, where multiple is the largest whole factor
   * that fits in both directions, and splits the spare pixels evenly into padding on each side.
   */
  private static BitMatrix scaleMatrix(ByteMatrix matrix, int reqWeight, int reqHeigth) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();

    int outputWidth = Math.max(reqWeight, matrixWidth);
    int outputHeight = Math.max(reqHeigth, matrixHeight);

    // Example: a 12×12 grid in a 100×50 request gives multiple = min(8, 4) = 4, so leftPadding =
    // (100 − 48) / 2 = 26 and topPadding = (50 − 48) / 2 = 1.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;

    // remove padding if requested width and height are too small
    if (reqHeigth < matrixHeight || reqWeight < matrixWidth) {
      // When either side is too small, that side's quotient is 1, so multiple is 1 and the output
      // is exactly the grid size; the other requested dimension is ignored, and a zero request
      // lands here too.
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(reqWeight, reqHeigth);
    }

    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  /**
   * Copies the placed data bits into a grid of the full symbol size, wrapping every data region of
   * symbolInfo.matrixWidth × matrixHeight bits in one module of border on each side; nbX and nbY
   * are the write position in that larger grid.
   */
  private static BitMatrix placeModules(DefaultPlacement placement,
                                                         SymbolInfo symbolInfo,
                                                         int reqWeight,
                                                         int reqHeigth) {
    int symbolWeight = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // place the data bits into the matrix, framed by the alignment patterns
    int nbY = 0;
    for (int y = 0; y < symbolHeight; y++) {
      // Before a region's first data row, a full-width row is written with modules set at even x
      // only.
      if (y % symbolInfo.matrixHeight == 0) {
        int nbX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(nbX, nbY, (x % 2) == 0);
          nbX++;
        }
        nbY++;
      }
      int nbX = 0;
      for (int x = 0; x < symbolWeight; x++) {
        if (x % symbolInfo.matrixWidth == 0) {
          matrix.set(nbX, nbY, true);
          nbX++;
        }
        matrix.set(nbX, nbY, placement.getBit(x, y));
        nbX++;
        // After a region's last data column comes a border module that is set on even y only.
        if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
          matrix.set(nbX, nbY, (y % 2) == 0);
          nbX++;
        }
      }
      nbY++;
      // After a region's last data row comes a solid full-width row.
      if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
        int nbX2 = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(nbX2, nbY, true);
          nbX2++;
        }
        nbY++;
      }
    }
    return scaleMatrix(matrix, reqWeight, reqHeigth);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                        BarcodeFormat format,
                                        int reqWeight,
                                        int reqHeigth,
                                        Map hints) {

    // A null contents fails on this call with a NullPointerException instead of this message.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (reqWeight < 0 || reqHeigth < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + reqWeight + 'x' + reqHeigth);
    }

    // FORCE_NONE leaves the choice between square and rectangular symbols to the lookup; a
    // DATA_MATRIX_SHAPE hint overrides it.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;

    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      // The size hints are read here but not passed on to the symbol lookup
      TypeCheck.check(hints.get(EncodeHintType.MIN_SIZE));
      TypeCheck.check(hints.get(EncodeHintType.MAX_SIZE));
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);

    //2. step: ECC generation
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, null, null, true);
    // Appends the error-correction codewords for the chosen symbol, giving the full codeword
    // string that DefaultPlacement lays out.
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords,
        symbolInfo.getSymbolDataWidth(),
        symbolInfo.getSymbolDataHeight());
    // place() has to run before placeModules, which reads every bit back through getBit.
    placement.place();

    //4. step: low-level encoding
    return placeModules(placement, symbolInfo, reqWeight, reqHeigth);
  }

}
