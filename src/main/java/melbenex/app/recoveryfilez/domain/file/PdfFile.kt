/*
 * PdfFile holds a document file's metadata and view state, and it travels between Android
 * components as a Parcelable. Extension checks on filePath pick its category and colour. The
 * suspend helpers open the file on the IO dispatcher to test a password or to ask
 * FileLoaderManager whether the file can be used. Only the eight constructor fields are parceled,
 * so document, password, status and the page range return to their defaults after a parcel round
 * trip.
 */
package melbenex.app.recoveryfilez.domain.file

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.itextpdf.kernel.exceptions.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.ReaderProperties
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.isExcel
import melbenex.app.recoveryfilez.utils.isPdf
import melbenex.app.recoveryfilez.utils.isPpt
import melbenex.app.recoveryfilez.utils.isWord
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ads.AdUiResource
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The generated equals and hashCode use only these constructor properties, so password, status and
 * the page range never affect equality.
 */
data class PdfFile(
    var fileName: String,
    var filePath: String,
    var fileSize: Long = 0L,
    var lastModifier: Date = Date(),
    var isFavorite: Boolean = false,
    var latestView: Date? = null,
    var isUserInteracted: Boolean = false,
    var currentPageIndex: Int = 0,
) : Parcelable {
    var document: AdUiResource? = null

    var password: String? = null
    var status: FileStatus = FileStatus.Default

    val isExcel
        get() = filePath.isExcel

    val isPdf
        get() = filePath.isPdf

    val isPpt
        get() = filePath.isPpt

    val isWord
        get() = filePath.isWord
        //pdf page range处理
    var pageFrom = -1
    var pageTo = -1

    /**
     * Passes the password bytes to iText and closes the document straight away. Only
     * BadPasswordException maps to false, so other read failures still propagate.
     */
    suspend fun isPasswordCorrect(password: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val pdfDocument =
                    PdfDocument(PdfReader(filePath, ReaderProperties().setPassword(password.toByteArray())))
                pdfDocument.close()
                true
            } catch (e: BadPasswordException) {
                false
            }
        }
    }

    suspend fun isValidPageCount(
        fileLoaderManager: FileLoaderManager,
        showLoading: (Boolean) -> Unit,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // When the check has already run, this branch uses the cached answer with no loading
            // UI. If the file is protected, hasPages is never called.
            if (fileLoaderManager.isPasswordChecked(filePath)) {
                fileLoaderManager.isPasswordProtected(filePath) == true ||
                        fileLoaderManager.hasPages(filePath)
            } else {
                // The callback is switched onto the Main dispatcher each time it is called.
                withContext(Dispatchers.Main) {
                    showLoading(true)
                }
                // Keep the loading indicator visible for at least 200 ms while the document loads
                listOf(
                    async {
                        // Both tasks run at the same time, so the wait lasts as long as the slower
                        // of the delay and the check.
                        delay(200)
                    },
                    async {
                        fileLoaderManager.checkIsPasswordProtected(filePath)
                    }
                ).awaitAll()
                withContext(Dispatchers.Main) {
                    showLoading(false)
                }
                // After loading, a password-protected file counts as valid; otherwise hasPages
                // decides the result.
                fileLoaderManager.isPasswordProtected(filePath) == true ||
                        fileLoaderManager.hasPages(filePath)
            }
        }
    }

    fun hasValidPageRange(): Boolean {
        // Both bounds are checked against fileName length. For "report.pdf" (10 characters), 0..6
        // passes, but 0..11 and 6..6 fail.
        return pageFrom >= 0 && pageFrom < pageTo && fileName.length > (pageFrom) && fileName.length >= pageTo
    }

    fun getFileType(): FileCategory {
        // The first match wins. A path with none of these extensions falls back to the PDF
        // category.
        return when {
            filePath.isPdf -> FileCategory.FilePdf.INSTANCE
            filePath.isExcel -> FileCategory.FileExcel.INSTANCE
            filePath.isWord -> FileCategory.FileWord.INSTANCE
            filePath.isPpt -> FileCategory.FilePpt.INSTANCE
            else -> FileCategory.FilePdf.INSTANCE
        }
    }

    fun getPrimaryColor(context: Context): Int {
        // This uses the same order and PDF fallback as getFileType, so the colour always agrees
        // with the category.
        val colorRes = when {
            filePath.isPdf -> R.color.primary_file_pdf
            filePath.isExcel -> R.color.primary_file_excel
            filePath.isWord -> R.color.primary_file_word
            filePath.isPpt -> R.color.primary_file_ppt
            else -> R.color.primary_file_pdf
        }

        return ContextCompat.getColor(context, colorRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly. Booleans travel
        // as 1 or 0 ints.
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeSerializable(lastModifier)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeSerializable(latestView)
        parcel.writeInt(if (isUserInteracted) 1 else 0)
        parcel.writeInt(currentPageIndex)
    }

    /**
     * Android looks up a static CREATOR field, which is why this companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PdfFile> {
        override fun createFromParcel(parcel: Parcel): PdfFile {
            // A null name or path fails on the non-null assertion. Only latestView may come back
            // as null.
            return PdfFile(
                fileName = parcel.readString()!!,
                filePath = parcel.readString()!!,
                fileSize = parcel.readLong(),
                lastModifier = parcel.readSerializable() as Date,
                isFavorite = parcel.readInt() != 0,
                latestView = parcel.readSerializable() as Date?,
                isUserInteracted = parcel.readInt() != 0,
                currentPageIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PdfFile?> {
            return arrayOfNulls(size)
        }
    }
}
