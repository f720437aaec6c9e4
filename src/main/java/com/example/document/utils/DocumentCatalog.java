/*
 * Keeps process-wide static lists of documents grouped by MIME type, filled by loadDocuments
 * through one MediaStore query per group via FileIntentUtils.queryDocuments. Callers read the
 * static fields after loadDocuments has run; before that they are empty lists. Each call replaces
 * every list with a fresh one, so references taken earlier keep their old contents. rootDirectory
 * is computed once, when the class loads, from the external storage path.
 */
package com.example.document.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class DocumentCatalog {
    public static ArrayList allDocuments = new ArrayList();
    public static ArrayList excelDocuments = new ArrayList();
    public static ArrayList htmlDocuments = new ArrayList();
    public static ArrayList pdfDocuments = new ArrayList();
    public static ArrayList powerPointDocuments = new ArrayList();
    public static ArrayList rtfDocuments = new ArrayList();
    /**
     * Evaluated once at class load; later changes to the storage location are not reflected.
     */
    public static File rootDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
    public static ArrayList textDocuments = new ArrayList();
    public static ArrayList wordDocuments = new ArrayList();

    public static ArrayList loadDocuments(Context context) {
        // The combined selection ORs every type queried below, so any document in a per-type list
        // also appears in allDocuments.
        allDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet' OR mime_type LIKE 'application/vnd.ms-excel' OR mime_type LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document' OR mime_type LIKE 'application/msword' OR mime_type LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation' OR mime_type LIKE 'application/vnd.ms-powerpoint' OR mime_type LIKE 'text/plain' OR mime_type LIKE 'text/html' OR mime_type LIKE 'application/rtf' OR  mime_type LIKE 'application/pdf'");
        allDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet' OR mime_type LIKE 'application/vnd.ms-excel' OR mime_type LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document' OR mime_type LIKE 'application/msword' OR mime_type LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation' OR mime_type LIKE 'application/vnd.ms-powerpoint' OR mime_type LIKE 'text/plain' OR mime_type LIKE 'text/html' OR mime_type LIKE 'application/rtf' OR  mime_type LIKE 'application/pdf'");
        // Each per-type selection is an exact LIKE match with no wildcards, so only the named MIME
        // types are returned.
        pdfDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/pdf'");
        wordDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document' OR mime_type LIKE 'application/msword'");
        excelDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet' OR mime_type LIKE 'application/vnd.ms-excel'");
        powerPointDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/vnd.openxmlformats-officedocument.presentationml.presentation' OR mime_type LIKE 'application/vnd.ms-powerpoint'");
        htmlDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'text/html'");
        textDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'text/plain'");
        rtfDocuments = FileIntentUtils.queryDocuments(context, "mime_type LIKE 'application/rtf'");
        // Returns the same list object now stored in allDocuments.
        return allDocuments;
    }
}
