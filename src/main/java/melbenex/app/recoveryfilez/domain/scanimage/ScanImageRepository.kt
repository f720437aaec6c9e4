package melbenex.app.recoveryfilez.domain.scanimage

interface ScanImageRepository {
    suspend fun insert(list: List<ScanImage>): List<Long>

    suspend fun updateImagesDisplayOrder(list: List<ScanImage>)

    /**
     * Deletes the images of folder id and renumbers the ones left.
     */
    suspend fun delete(id: Long, list: List<ScanImage>)
}
