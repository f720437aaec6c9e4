/*
 * Mutable album record holding an id, a name, a thumbnail path, an item count and a camera flag.
 * It has value equality over all five fields and Parcelable support so it can be passed through a
 * Parcel. writeToParcel and AlbumCreator must use the same field order, or fields are read into
 * the wrong properties.
 */
package melbenex.app.recoveryfilez.model

import android.os.Parcel
import android.os.Parcelable

class Album(var id: String? = null, var name: String? = null, var thumbnailPath: String? = null, var count: Int = 0, var isCameraAlbum: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Album) {
            return false
        }

        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.thumbnailPath != other.thumbnailPath) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        return this.isCameraAlbum == other.isCameraAlbum
    }

    /**
     * Combines the same five fields that equals compares, using a multiplier of 31, and a null
     * string counts as 0, so albums that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        return (((((((this.id?.hashCode() ?: 0) * 31) + (this.name?.hashCode() ?: 0)) * 31) + (this.thumbnailPath?.hashCode() ?: 0)) * 31 + this.count.hashCode()) * 31) + this.isCameraAlbum.hashCode()
    }

    override fun toString(): String {
        return "Album(id=" + this.id + ", name=" + this.name + ", thumbnailPath=" + this.thumbnailPath + ", count=" + this.count + ", isCameraAlbum=" + this.isCameraAlbum + ')'
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.thumbnailPath)
        out.writeInt(this.count)
        // Parcel has no boolean write here, so the flag is stored as the int 1 or 0, and
        // createFromParcel reads any nonzero value back as true.
        out.writeInt(if (this.isCameraAlbum) 1 else 0)
    }

    class AlbumCreator : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            // Kotlin evaluates arguments left to right, so the reads happen in the same order as
            // the writes in writeToParcel: three strings, the count, then the flag.
            return Album(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Album> = AlbumCreator()
    }
}
