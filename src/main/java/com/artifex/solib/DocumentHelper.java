package com.artifex.solib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Helper with static methods for document type checks, clipboard access
 * and library lookup.
 */
public abstract class DocumentHelper
{
    /**
     * Creates an SOBitmap to be used to display page data.
     *
     * @param width   Width of the bitmap in pixels.
     * @param height  Height of the bitmap in pixels.
     * @return          SOBitmap object.
     */
    public abstract SOBitmap newBitmap(int width, int height);

    /**
     * Opens the document at filePath; the callback receives render events for it.
     */
    public abstract SODoc openDocument(String filePath, RenderCallback callback, Context context);

    /**
     * Creates a bitmap suited to the type of the given file.
     *
     * @param filePath path to file
     * @param width    Width of the bitmap
     * @param height   Height of the bitmap
     * @return SOBitmap object.
     */
    public static SOBitmap createBitmapFor(String filePath, int width, int height)
    {
        // MuPDF document types get an ARGB bitmap; all other types get a plain SOBitmap.
        SOBitmap bitmap;
        if (FileUtils.isMuPdfDocType(filePath))
            bitmap = new ArgbBitmap(width, height);
        else
            bitmap = new SOBitmap(width, height);
        return bitmap;
    }

    /**
     * Used only when no clipboardProvider is set. It stays null until initClipboard runs.
     */
    private static ClipboardManager clipboardManager;
    /**
     * When set, the provider replaces the system clipboard for copy, canPaste and paste.
     */
    protected static ClipboardProvider clipboardProvider;

    /**
     * Counts clipboard changes seen while pasting was enabled.
     */
    public static int getClipChangeCount()
    {
        return clipChangeCount;
    }

    public static DocumentLibFactory getDocLib(Activity activity)
    {
        return DocumentLibFactory.getLib(activity);
    }

    public static boolean isTrackChangesOn(Activity context)
    {
        return (getSoLib(context).isTrackChangesEnabled());
    }

    public interface PageEventListener
    {
        void onAnnotationEvent(int page, int type, int index, String name, String value, float x, float y);
    }

    /**
     * Works only for PdfDocument instances; any other SODoc fails the cast. Events are passed
     * through unchanged.
     */
    public static void setDocListener(SODoc doc, PageEventListener listener)
    {
        ((PdfDocument) doc).setEventListener(new PdfDocument.DocEventListener()
        {
            @Override
            public void onEvent(int page, int type, int index, String name, String value, float x, float y)
            {
                listener.onAnnotationEvent(page, type, index, name, value, x, y);
            }
        });
    }

    public static SOSecureFS getSecureFs()
    {
        return SOLib.getSecureFS();
    }

    public static SOLib getSoLib(Activity activity)
    {
        return SOLib.getLib(activity);
    }

    /**
     * Copies text to the clipboard when copying is enabled.
     *
     * @param text Text to copy.
     */
    public static void copyText(String text)
    {
        // When copying is disabled the text is dropped silently. Null text also does nothing.
        if (!ConfigOptions.getInstance().isCopyEnabled())
            return;

        if (text != null)
            if (clipboardProvider == null)
            {
                ClipData clipData = ClipData.newPlainText("text", text);
                clipboardManager.setPrimaryClip(clipData);
            }
            else
                clipboardProvider.setText(text);
    }

    /**
     * Determine if the paste option is available .
     */
    public static boolean canPaste()
    {
        if (!ConfigOptions.getInstance().isPasteEnabled())
            return false;

        // On the system clipboard any primary clip counts, even one without text.
        if (clipboardProvider == null)
            return clipboardManager.hasPrimaryClip();
        else
            return clipboardProvider.hasText();
    }

    /**
     * Get available text to paste .
     */
    public static String getClipboardText(Context context)
    {
        // Returns an empty string, never null, when pasting is disabled or the clipboard is empty.
        if (!ConfigOptions.getInstance().isPasteEnabled())
            return "";

        String result = "";
        if (clipboardProvider == null)
            if (clipboardManager.hasPrimaryClip())
                result = clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(context).toString();
            else
                result = "";
        else
            result = clipboardProvider.getText();
        return result;
    }

    /**
     * Call this once. Each call registers another listener, and every registered listener
     * increments the count.
     */
    protected static void initClipboard(Context context)
    {
        // count clipboard changes while pasting is possible
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener()
        {
            @Override
            public void onPrimaryClipChanged()
            {
                if (canPaste())
                    clipChangeCount++;
            }
        };
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }

    private static int clipChangeCount;
    private static ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * Utility method used to determine if the document pointed to by 'path' is
     * a word document.
     *
     * @param path Path to the document.
     * @param app Application context.
     * @return Returns if the document pointed to by 'path' is a word document
     */
    public static boolean isWordDoc(Activity app, String path)
    {
        return getSoLib(app).isDocTypeDoc(path);
    }

    /**
     * Utility method used to determine if the document pointed to by 'path' is
     * a powerpoint document.
     *
     * @param path Path to the document.
     * @param app Application context.
     * @return Returns if the document pointed to by 'path' is a powerpoint document
     */
    public static boolean isPowerPointDoc(Activity app, String path)
    {
        return getSoLib(app).isDocTypePowerPoint(path);
    }


    /**
     * Utility method used to determine if the document pointed to by 'path' is
     * a pdf document.
     *
     * @param path Path to the document.
     * @param app Application context.
     * @return Returns if the document pointed to by 'path' is a pdf
     */
    public static boolean isPdfDoc(Activity app, String path)
    {
        // Decided by the file extension alone; the activity is not used.
        return FileUtils.hasExtension(path,"pdf");
    }

    /**
     * Utility method used to determine if the document pointed to by 'path' is
     * an excel document.
     *
     * @param path Path to the document.
     * @param app Application context.
     * @return Returns if the document pointed to by 'path' is an excel document
     */
    public static boolean isExcelDoc(Activity app, String path)
    {
        return getSoLib(app).isDocTypeExcel(path);
    }

    /**
     * Gets the version info about the library.
     *
     * @return Returns the version info reported by the library.
     */
    public static String[] getVersionStrings(Activity app)
    {
        return getSoLib(app).getVersionInfo();
    }

    /**
     * Utility method used to determine if the document pointed to by 'path' is
     * of another type handled by the library.
     *
     * @param path Path to the document.
     * @param app Application context.
     * @return Returns false for MuPDF handled documents, otherwise what the library reports.
     */
    public static boolean isOtherDoc(Activity app, String path)
    {
        // MuPDF types are checked first so they are never reported as other documents.
        if (FileUtils.isMuPdfDocType(path))
            return false;
        return getSoLib(app).isDocTypeOther(path);
    }

    /**
     * MuPDF types go to the document library; every other type goes to SOLib.
     */
    public static DocumentHelper getLibFor(Activity context, String filePath)
    {
        return FileUtils.isMuPdfDocType(filePath) ? getDocLib(context) : getSoLib(context);
    }
}
