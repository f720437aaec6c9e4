package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Extended free-trial offer on the purchase screen. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class ExtendedTrialConfigModel(
    @Json(name = "is_enabled")
    val isEnabled: Boolean?,

    @Json(name = "duration_in_seconds")
    val durationInSeconds: Int?
)
