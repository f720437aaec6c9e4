package melbenex.app.recoveryfilez.local.scanimage

import androidx.room.Dao
import androidx.room.Transaction
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage

@Dao
abstract class ScanImageDao : ScanImageQueries {

    /**
     * Deleting and renumbering share one transaction, so no reader sees gaps in displayOrder. For
     * example, orders 0,1,2,3 with 1 deleted become 0,1,2, in the order getImagesInAlbum returns
     * them.
     */
    @Transaction
    open suspend fun deleteImagesAndReorderRemaining(albumId: Long, imagesToDelete: List<ScanImage>) {
        // 1. Delete selected images
        deleteImages(imagesToDelete)

        // 2. Fetch the remaining images in the album
        val remainingImages = getImagesInAlbum(albumId)

        // 3. Re-assign the displayOrder sequentially for the remaining items
        remainingImages.forEachIndexed { index, image ->
            // Only update if the order is different
            if (image.displayOrder != index) {
                updateImageOrder(image.imageId, index)
            }
        }
    }

    /**
     * Cập nhật displayOrder trong DB dựa trên chỉ mục của các mục trong danh sách.
     */
    @Transaction
    open suspend fun updateImagesDisplayOrder(images: List<ScanImage>) {
        // Every row is written, even when it is unchanged. A row's position in the list becomes
        // its displayOrder, so the caller passes the list in its final order.
        images.forEachIndexed { index, image ->
            updateImageOrder(image.imageId, index)
        }
    }

    abstract suspend fun deleteImages(images: List<ScanImage>)

    abstract suspend fun getImagesInAlbum(albumId: Long): List<ScanImage>

    abstract suspend fun updateImageOrder(imageId: Long, displayOrder: Int)
}
