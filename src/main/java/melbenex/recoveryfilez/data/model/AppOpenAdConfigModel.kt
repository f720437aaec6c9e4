package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * App-open ad timing and reload retries. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class AppOpenAdConfigModel(
    @Json(name = "time_interval")
    val timeInterval: Long?,

    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,

    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,

    @Json(name = "retry_interval_second_list")
    val retryIntervalSecondList: List<Long>?
)
