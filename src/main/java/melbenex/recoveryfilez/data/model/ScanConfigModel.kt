package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Document scanner limits. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class ScanConfigModel(
    @Json(name = "is_free_to_remove_watermark")
    val isFreeToRemoveWatermark: Boolean?,

    @Json(name = "max_pages_each_time")
    val maxPagesEachTime: Int?,

    @Json(name = "max_pages_each_day")
    val maxPagesEachDay: Int?,

    @Json(name = "is_enable_auto_detect")
    val isEnableAutoDetect: Boolean?,

    @Json(name = "is_hide_view_original_image_button")
    val isHideViewOriginalImageButton: Boolean?,

    @Json(name = "is_hide_scanned_open_button")
    val isHideScannedOpenButton: Boolean?,

    @Json(name = "filter_saturation_factor")
    val filterSaturationFactor: Double?
)
