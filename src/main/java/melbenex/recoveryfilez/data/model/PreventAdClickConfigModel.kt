package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Limits on repeated ad clicks. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class PreventAdClickConfigModel(
    @Json(name = "is_enable")
    val isEnable: Boolean?,

    @Json(name = "max_click_count")
    val maxClickCount: Int?,

    @Json(name = "block_time_seconds")
    val blockTimeSeconds: Long?
)
