/*
 * Declares four operations over PDF content in continuation-passing form: each takes a
 * Continuation last and returns Object, and only scanning takes no PdfFile.
 */
package melbenex.app.recoveryfilez.domain.file;

import td.Continuation;

public interface PdfFileProcessor {

    Object scanFiles(
            Continuation continuation
    );

    Object extractText(
            PdfFile file,
            Continuation continuation
    );

    Object extractImages(
            PdfFile file,
            Continuation continuation
    );

    Object extractMetadata(
            PdfFile file,
            Continuation continuation
    );
}
