package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Daily reminder notifications. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class NotificationConfigModel(
    @Json(name = "is_enable")
    val isEnable: Boolean?,

    @Json(name = "push_per_day")
    val pushPerDay: Int?,

    @Json(name = "time_frequency_hours")
    val timeFrequencyHours: Int?
)
