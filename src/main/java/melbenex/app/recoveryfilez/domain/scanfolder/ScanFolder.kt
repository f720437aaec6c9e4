package melbenex.app.recoveryfilez.domain.scanfolder

import android.os.Parcel
import android.os.Parcelable
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage

data class ScanFolder(
    val folderId: Long,
    val folderPath: String,
    val displayName: String,
    val lastModified: Long,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not written to the parcel and resets to 0 after
     * unparceling. It is also left out of equals, hashCode and copy.
     */
    var sortOrder: Int = 0

    /**
     * The folder's pages in display order, filled when the folder is read with its images; like
     * sortOrder it is not parcelled and plays no part in equals.
     */
    var images: List<ScanImage> = emptyList()

    /**
     * The page count the preview last showed for this folder; until it is set, the number of pages
     * the folder was read with. Not parcelled either.
     */
    var pageCount: Int = -1
        get() = if (field >= 0) field else images.size

    /**
     * Compares the pages too, so a state flow holding the folder passes on a re-read in which only
     * the pages changed (a page added, removed or moved).
     */
    override fun equals(other: Any?): Boolean =
        other is ScanFolder && folderId == other.folderId && folderPath == other.folderPath &&
            displayName == other.displayName && lastModified == other.lastModified && images == other.images

    override fun hashCode(): Int = listOf(folderId, folderPath, displayName, lastModified, images).hashCode()

    /**
     * Field order must match createFromParcel exactly, because a Parcel is read back in the same
     * sequence it was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(folderId)
        parcel.writeString(folderPath)
        parcel.writeString(displayName)
        parcel.writeLong(lastModified)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanFolder> {
        override fun createFromParcel(parcel: Parcel): ScanFolder {
            return ScanFolder(
                folderId = parcel.readLong(),
                folderPath = parcel.readString()!!,
                displayName = parcel.readString()!!,
                lastModified = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ScanFolder?> {
            return arrayOfNulls(size)
        }
    }
}
