/*
 * Parcelable option entry with an id, image and title resource ids, a nullable checked state and a
 * title colour. Equality and hashCode cover all five fields. The nullable isChecked is written
 * with a leading presence flag, so writeToParcel and OptionModeItemCreator must be changed
 * together.
 */
package melbenex.app.recoveryfilez.model

import android.os.Parcel
import android.os.Parcelable

class OptionModeItem(val id: Int, var imgId: Int, var titleResId: Int, var isChecked: Boolean? = null, val titleColor: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionModeItem) {
            return false
        }

        if (this.id != other.id) {
            return false
        }
        if (this.imgId != other.imgId) {
            return false
        }
        if (this.titleResId != other.titleResId) {
            return false
        }
        if (this.isChecked != other.isChecked) {
            return false
        }
        return this.titleColor == other.titleColor
    }

    override fun hashCode(): Int {
        return (((((((this.id.hashCode() * 31) + this.imgId.hashCode()) * 31) + this.titleResId.hashCode()) * 31) + (this.isChecked?.hashCode() ?: 0)) * 31) + this.titleColor.hashCode()
    }

    override fun toString(): String {
        return "OptionModeItem(id=" + this.id + ", imgId=" + this.imgId + ", titleResId=" + this.titleResId + ", isChecked=" + this.isChecked + ", titleColor=" + this.titleColor + ')'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.imgId)
        dest.writeInt(this.titleResId)
        // Copying the var into a local value lets it smart-cast to Boolean after the null check.
        val isChecked = this.isChecked
        // For example, null writes one 0, true writes 1 then 1, and false writes 1 then 0. A null
        // item therefore writes four ints in total and a non-null item writes five.
        if (isChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isChecked) 1 else 0)
        }
        dest.writeInt(this.titleColor)
    }

    class OptionModeItemCreator : Parcelable.Creator<OptionModeItem> {
        override fun createFromParcel(parcel: Parcel): OptionModeItem {
            // The presence int is read first. When it is 0, no value int is read, so the next int
            // correctly goes to titleColor.
            return OptionModeItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<OptionModeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionModeItem> = OptionModeItemCreator()
    }
}
