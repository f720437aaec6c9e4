/*
 * Installs two filters on a file-name field: a length cap, and a filter that strips reserved
 * characters from every insertion, typed or pasted.
 */
package melbenex.app.recoveryfilez.utils

import android.text.InputFilter
import android.widget.EditText

private const val INVALID_FILE_NAME_CHARS = "\\/:*?\"<>|"

/**
 * Limits a file-name field to maxLength characters and drops the characters a file name cannot
 * hold.
 */
fun applyFileNameFilters(editText: EditText, maxLength: Int) {
    val invalidChars = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { it in INVALID_FILE_NAME_CHARS }
        // Null keeps the input as typed; for example, pasting a:b inserts ab.
        if (kept.length == end - start) null else kept
    }
    // Replaces any filters the field had before.
    editText.filters = arrayOf(InputFilter.LengthFilter(maxLength), invalidChars)
}
