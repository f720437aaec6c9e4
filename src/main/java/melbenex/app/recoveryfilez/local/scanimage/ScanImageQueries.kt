/*
 * Room insert contract for batches of scan images; the default conflict handling aborts on a
 * duplicate id.
 */
package melbenex.app.recoveryfilez.local.scanimage

import androidx.room.Insert
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage

/**
 * Inserts scan images; an imageId of 0 lets the table assign the next id. Returns one id per
 * image, in list order.
 */
interface ScanImageQueries {
    @Insert
    suspend fun insert(images: List<ScanImage>): List<Long>
}
