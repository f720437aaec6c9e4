/*
 * Builds a content uri for the file, guesses its MIME type from the extension, and opens a system
 * chooser with a send intent that carries the uri.
 */
package share

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a stored file with other apps through the app's FileProvider (authority
 * "<package>.provider", paths in res/xml/file_paths.xml), granting them read access.
 */
object ShareHelper {
    fun share(context: Context, filePath: String) {
        val file = File(filePath)
        // Throws IllegalArgumentException if the file lies outside the provider's configured
        // paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/pdf"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(sendIntent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
