/*
 * The same character stripping as a reusable InputFilter, with the banned set passed in.
 */
package melbenex.app.recoveryfilez.utils

import android.text.InputFilter
import android.text.Spanned

/** Drops the typed characters found in invalidCharacters (those a file name cannot hold). */
class FileNameInputFilter(private val invalidCharacters: String) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filterNot { it in invalidCharacters }
        // Null accepts the input unchanged; for example, with "/" banned, typing a/b inserts ab.
        return if (kept.length == end - start) null else kept
    }
}
