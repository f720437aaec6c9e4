/*
 * Removes a known document extension, matched against FileTypes case-insensitively, from a file
 * name or path.
 */
@file:JvmName("DocumentNameKt")

package melbenex.recoveryfilez

import melbenex.app.recoveryfilez.domain.file.FileTypes

/**
 * The name or path without its document extension (".pdf", ".docx", ".xlsx" ...; any case);
 * a string without one of the app's document extensions is returned unchanged.
 */
fun String.stripDocumentExtension(): String {
    val dot = lastIndexOf('.')
    // A dot before the last slash belongs to a folder, so "docs.v2/readme" is returned unchanged.
    if (dot < 0 || dot < lastIndexOf('/')) return this
    val extension = substring(dot + 1).lowercase()
    return if (FileTypes.entries.any { extension in it.extensions }) substring(0, dot) else this
}
