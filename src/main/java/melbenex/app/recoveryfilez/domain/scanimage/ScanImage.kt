/*
 * Describes one scanned page image that is tied to its folder by folderOwnerId and placed by
 * displayOrder, and flattens itself to a Parcel.
 */
package melbenex.app.recoveryfilez.domain.scanimage

import android.os.Parcel
import android.os.Parcelable

data class ScanImage(
    val imageId: Long = 0,
    val filePath: String,
    val folderOwnerId: Long,
    val displayOrder: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(imageId)
        parcel.writeString(filePath)
        parcel.writeLong(folderOwnerId)
        parcel.writeInt(displayOrder)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanImage> {
        override fun createFromParcel(parcel: Parcel): ScanImage {
            // Reads must follow the write order of long, string, long, int; changing either side
            // alone misaligns every later field.
            return ScanImage(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ScanImage?> {
            return arrayOfNulls(size)
        }
    }
}
