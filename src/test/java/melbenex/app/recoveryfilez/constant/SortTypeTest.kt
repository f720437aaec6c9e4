package melbenex.app.recoveryfilez.constant

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortTypeTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachSortOrderComesBackAsItsOwnSingleton() {
        assertSame(SortType.SortNewFirst, roundTrip(SortType.SortNewFirst, SortType.SortNewFirst.CREATOR))
        assertSame(SortType.SortAToZ, roundTrip(SortType.SortAToZ, SortType.SortAToZ.CREATOR))
        assertSame(SortType.SortSizeDesc, roundTrip(SortType.SortSizeDesc, SortType.SortSizeDesc.CREATOR))
    }
}
