package melbenex.recoveryfilez.platform.glideuriloader

import android.net.Uri

/**
 * An image picked from the gallery (MediaStore row: file path, media id, content uri, album) or a
 * file path, as lists and Glide load it.
 */
data class Image(
    val path: String = "",
    val id: Long = 0L,
    val uri: Uri? = null,
    val bucketId: String = ""
) {
    var displayName: String = ""
    var type: ImageType = ImageType.IMAGE
    var position: Int = 0
}
