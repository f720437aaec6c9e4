/*
 * Asks the asynchronously obtained core for its page count or password need, yielding null when no
 * core is returned.
 */
package melbenex.app.recoveryfilez.features.pdfview

internal suspend fun PdfViewerActivity.countPages(): Int? {
    return asyncGetCore()?.countPages()
}

internal suspend fun PdfViewerActivity.needsPassword(): Boolean? {
    return asyncGetCore()?.needsPassword()
}
