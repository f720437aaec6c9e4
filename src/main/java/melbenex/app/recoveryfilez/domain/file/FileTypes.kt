package melbenex.app.recoveryfilez.domain.file

/**
 * The document types the app lists, with the extensions and MIME types that identify them.
 */
enum class FileTypes(val extensions: List<String>, val mimeTypes: List<String?>) {
    PDF(listOf("pdf"), listOf("application/pdf")),
    WORD(
        listOf("doc", "docx"),
        listOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    ),
    EXCEL(
        listOf("xls", "xlsx"),
        listOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    ),
    PPT(
        listOf("ppt", "pptx"),
        listOf("application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation")
    );

    /**
     * Compares the text after the last dot, ignoring case.
     */
    fun matches(path: String): Boolean = path.substringAfterLast('.', "").lowercase() in extensions
}
