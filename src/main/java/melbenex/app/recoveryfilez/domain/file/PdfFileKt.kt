/*
 * Lists document files from the device's external MediaStore collection on the IO dispatcher.
 * queryPdfFiles asks for rows whose MIME type is any type listed by any FileTypes entry. It hands
 * each cursor row to readPdfFile, which builds a PdfFile from the row and the file on disk, or
 * returns null to skip it. The result keeps cursor order and is empty when the query returns no
 * cursor.
 */
package melbenex.app.recoveryfilez.domain.file

import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import melbenex.app.recoveryfilez.utils.isValidDocumentFile
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContentResolver.queryPdfFiles(): List<PdfFile> = withContext(Dispatchers.IO) {
    val collection = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )
    // Null MIME types are dropped so every bound argument is a real string; the array binds in
    // order to the placeholders below.
    val mimeTypes = FileTypes.entries.map { it.mimeTypes }.flatten().filterNotNull().toTypedArray()
    val selection =
        "${MediaStore.Files.FileColumns.MIME_TYPE} IN (${mimeTypes.joinToString { "?" }})"
    val selectionArgs = mimeTypes

    val files = mutableListOf<PdfFile>()
    // A null cursor is skipped, which leaves the list empty; use closes the cursor even if reading
    // a row throws.
    query(collection, projection, selection, selectionArgs, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            cursor.readPdfFile()?.let { files += it }
        }
    }
    files
}

/**
 * Returns null when the file at DATA fails isValidDocumentFile, so the query drops that
 * row.
 */
fun Cursor.readPdfFile(): PdfFile? {
    val data = getString(
        getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
    ) ?: ""
    val rawName = getString(
        getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
    )
    // Falls back to the path's last segment, e.g. "/storage/Docs/a.pdf" gives "a.pdf"; a path with
    // no slash gives an empty name.
    val name = rawName ?: if (data.isNotBlank() && data.contains("/")) {
        data.substringAfterLast("/")
    } else ""
    
    val size = getLong(
        getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
    )
    val dateModifiedSeconds = getLong(
        getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
    )

    val file = File(data)
    if (!file.isValidDocumentFile()) {
        return null
    }

    // A zero SIZE is replaced by the file's length on disk, and the date comes from the file's own
    // modification time in milliseconds rather than from the row.
    return PdfFile(
        fileName = name,
        filePath = data,
        fileSize = if (size == 0L) file.length() else size,
        lastModifier = Date(file.lastModified())
    )
}
