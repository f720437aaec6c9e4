/*
 * Checks on paths and files that tell whether a name belongs to one of the FileTypes. The String
 * properties are shorthands for the top-level functions, which Java code sees as static methods of
 * FileExtensions.
 */
@file:JvmName("FileExtensions")

package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.domain.file.FileTypes
import java.io.File

fun isPdfFile(path: String): Boolean = FileTypes.PDF.matches(path)

fun isWordFile(path: String): Boolean = FileTypes.WORD.matches(path)

fun isExcelFile(path: String): Boolean = FileTypes.EXCEL.matches(path)

fun isPowerPointFile(path: String): Boolean = FileTypes.PPT.matches(path)

/**
 * Looks at the string alone, so it works on any path or bare name, for example "a.pdf".isPdf.
 */
val String.isPdf: Boolean get() = isPdfFile(this)

val String.isWord: Boolean get() = isWordFile(this)

val String.isExcel: Boolean get() = isExcelFile(this)

val String.isPpt: Boolean get() = isPowerPointFile(this)

/**
 * A document the app can list: an existing, non-empty file of one of the FileTypes.
 */
fun File.isValidDocumentFile(): Boolean =
    exists() && isFile && length() > 0L && FileTypes.entries.any { it.matches(path) }

/**
 * Judged by the name alone, so it also answers for a file that no longer exists.
 */
fun String.isSupportedDocument(): Boolean = FileTypes.entries.any { it.matches(this) }
