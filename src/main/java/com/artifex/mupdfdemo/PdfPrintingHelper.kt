/*
 * Sends an existing PDF file to the Android print framework without rendering it. printPdf gives
 * the adapter to PrintManager, and the framework then calls onLayout, onWrite and finally
 * onFinish. onWrite copies the file's raw bytes into the destination, and onFinish calls
 * onPrintFinish.
 */
package com.artifex.mupdfdemo

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * PDF Printing via Android Print Service
 *
 * @property context Context for printing service
 * @property pdfFileName path of the PDF file to print
 */
class PdfPrintingHelper(
    private val context: Context,
    private val pdfFileName: String,
) {

    /**
     * Called from the adapter's onFinish; when it is null, no one is notified.
     */
    var onPrintFinish: (() -> Unit)? = null

    private var pda: PrintDocumentAdapter = object : PrintDocumentAdapter() {

        override fun onFinish() {
            super.onFinish()
            onPrintFinish?.invoke()
        }

        override fun onLayout(oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle) {
            // A cancelled layout is reported only through onLayoutCancelled, and no document info
            // is built.
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return;
            }
            // No page count is set, so the framework treats the page count as unknown.
            val pdi =
                PrintDocumentInfo.Builder("Name of file").setContentType(
                    PrintDocumentInfo.CONTENT_TYPE_DOCUMENT
                ).build()
            // Passing true marks the layout as changed, so the framework asks for the content to
            // be written again.
            callback.onLayoutFinished(pdi, true);
        }

        override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
            var output: OutputStream? = null
            var input: InputStream? = null
            try {
                input = FileInputStream(pdfFileName);
                output = FileOutputStream(destination.fileDescriptor);

                val buf = ByteArray(1024);
                var bytesRead: Int
                // read returns -1 at end of file, which ends the loop; each pass copies up to 1024
                // bytes.
                while (input.read(buf).also { bytesRead = it } > 0)
                    output.write(buf, 0, bytesRead);

                // Reports all pages as written whatever ranges were requested, because the whole
                // file is copied as it is.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES));

            } catch (e: FileNotFoundException) {
                callback.onWriteFailed(e.message)
            } catch (e: Exception) {
                // Any other failure, such as an I/O error while copying, is reported to the
                // framework with its message.
                callback.onWriteFailed(e.message)
            } finally {
                // Runs on both success and failure, so both streams are closed after the callback
                // has been answered.
                try {
                    input?.close()
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
    }

    fun printPdf() {
        // Starts the print job, after which the framework drives the adapter's callbacks.
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(" Document", pda, null);
    }
}
