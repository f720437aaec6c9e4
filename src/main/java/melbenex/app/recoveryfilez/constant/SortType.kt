/*
 * Defines a closed set of six sort orders, each a singleton object that can be written to and read
 * from an Android Parcel. Every object writes one int marker, and its CREATOR reads that int back
 * and returns the same singleton, so unparceling never makes a second instance. Because the class
 * is sealed, a `when` over SortType can be exhaustive without an else branch.
 */
package melbenex.app.recoveryfilez.constant

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass carries its own CREATOR, since Parcelable looks the creator up on the concrete
 * class.
 */
sealed class SortType : Parcelable {

    data object SortNewFirst : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortNewFirst> = object : Parcelable.Creator<SortNewFirst> {
            override fun createFromParcel(parcel: Parcel): SortNewFirst {
                // Reads and discards the int written by writeToParcel so the parcel position moves
                // past this object's data; the value is never checked.
                parcel.readInt()
                // Returning the singleton keeps == and identity checks true after a round trip.
                return SortNewFirst
            }

            override fun newArray(size: Int): Array<SortNewFirst?> {
                // The Creator contract asks for an array of the requested size, filled here with
                // nulls.
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // All six objects write the same value 1, so this value alone cannot tell them apart
            // when reading.
            out.writeInt(1)
        }
    }

    data object SortOldFirst : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortOldFirst> = object : Parcelable.Creator<SortOldFirst> {
            override fun createFromParcel(parcel: Parcel): SortOldFirst {
                parcel.readInt()
                return SortOldFirst
            }

            override fun newArray(size: Int): Array<SortOldFirst?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data object SortAToZ : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortAToZ> = object : Parcelable.Creator<SortAToZ> {
            override fun createFromParcel(parcel: Parcel): SortAToZ {
                parcel.readInt()
                return SortAToZ
            }

            override fun newArray(size: Int): Array<SortAToZ?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data object SortZToA : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortZToA> = object : Parcelable.Creator<SortZToA> {
            override fun createFromParcel(parcel: Parcel): SortZToA {
                parcel.readInt()
                return SortZToA
            }

            override fun newArray(size: Int): Array<SortZToA?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Follows the same parceling pattern as the orders above, including the marker 1.
     */
    data object SortSizeAsc : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortSizeAsc> = object : Parcelable.Creator<SortSizeAsc> {
            override fun createFromParcel(parcel: Parcel): SortSizeAsc {
                parcel.readInt()
                return SortSizeAsc
            }

            override fun newArray(size: Int): Array<SortSizeAsc?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data object SortSizeDesc : SortType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SortSizeDesc> = object : Parcelable.Creator<SortSizeDesc> {
            override fun createFromParcel(parcel: Parcel): SortSizeDesc {
                parcel.readInt()
                return SortSizeDesc
            }

            override fun newArray(size: Int): Array<SortSizeDesc?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
