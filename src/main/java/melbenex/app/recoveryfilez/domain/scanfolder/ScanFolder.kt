package melbenex.app.recoveryfilez.domain.scanfolder

import android.os.Parcel
import android.os.Parcelable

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
