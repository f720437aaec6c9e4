package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * In-app purchase screen settings. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class IapConfigModel(
    @Json(name = "is_ads_hidden")
    val isAdsHidden: Boolean?,

    @Json(name = "close_icon_delay_millis")
    val closeIconDelayMillis: Long?,

    @Json(name = "is_reminder_enabled")
    val isReminderEnabled: Boolean?,

    @Json(name = "rating")
    val rating: Double?,

    @Json(name = "user_count")
    val userCount: String?
)
