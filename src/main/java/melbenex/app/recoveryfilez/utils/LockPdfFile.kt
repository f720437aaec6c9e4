package melbenex.app.recoveryfilez.utils

import android.util.Base64
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.WriterProperties
import melbenex.app.recoveryfilez.domain.file.PdfFile
import java.io.File

// Writes an encrypted copy to outputFile, then copies it over the original file.
internal fun lockPdfFile(pdfFile: PdfFile, password: String, outputFile: File) =
    PdfReader(pdfFile.filePath).let { reader ->
        PdfWriter(
            outputFile.absolutePath,
            WriterProperties().setStandardEncryption(password.toByteArray(Charsets.UTF_8), Base64.decode("Sm95c29mdEdv", 0), 0, 2)
        ).let { writer -> PdfDocument(reader, writer).close() }
    }.run {
        // Runs only after close() has finished outputFile; overwrite=true replaces the original,
        // and outputFile is not deleted.
        outputFile.copyTo(File(pdfFile.filePath), true)
    }

// Writes a copy without encryption to outputFile, opened with password (a wrong one throws
// BadPasswordException), then copies it over the original file.
internal fun unlockPdfFile(pdfFile: PdfFile, password: String, outputFile: File) =
    PdfReader(pdfFile.filePath, ReaderProperties().setPassword(password.toByteArray(Charsets.UTF_8))).let { reader ->
        PdfDocument(reader, PdfWriter(outputFile.outputStream())).close()
    }.run {
        outputFile.copyTo(File(pdfFile.filePath), true)
    }
