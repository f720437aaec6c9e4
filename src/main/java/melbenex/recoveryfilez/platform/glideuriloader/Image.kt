/*
 * A gallery image model. The four constructor values define data-class equality, copy and
 * hashCode, while the mutable fields below carry list position and scan-editor page state outside
 * that equality.
 */
package melbenex.recoveryfilez.platform.glideuriloader

import android.net.Uri
import com.dorvetor.gpufilter.model.FilterGroup
import org.opencv.core.Point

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
    /** Filters chosen for this page in the scan editor. */
    var filterConfig: FilterGroup = FilterGroup()
    /**
     * Returns the same object as filterConfig, so a change made through either name shows in both.
     */
    val filterGroup: FilterGroup get() = filterConfig
    /** Rotation chosen for this page in the scan editor, in degrees. */
    var rotation: Float = 0f
    /** Document corners found on the camera preview when this page was captured. */
    var cropPoints: List<Point> = emptyList()
    /** Width and height of the preview frame those corners were found on. */
    var width: Double = 0.0
    var height: Double = 0.0
}
