package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rewarded ad loading and reload retries. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class RewardedAdConfigModel(
    @Json(name = "is_wait_load_to_show")
    val isWaitLoadToShow: Boolean?,

    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,

    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,

    @Json(name = "retry_interval_second_list")
    val retryIntervalSecondList: List<Long>?
)
