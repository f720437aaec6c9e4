package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Interstitial pacing and reload retries. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class InterstitialAdConfigModel(
    @Json(name = "is_wait_load_to_show")
    val isWaitLoadToShow: Boolean?,

    @Json(name = "ads_per_session")
    val adsPerSession: Int?,

    @Json(name = "time_per_session")
    val timePerSession: Long?,

    @Json(name = "time_interval")
    val timeInterval: Long?,

    @Json(name = "time_interval_after_show_open_ad")
    val timeIntervalAfterShowOpenAd: Long?,

    @Json(name = "is_enable_retry")
    val isEnableRetry: Boolean?,

    @Json(name = "max_retry_count")
    val maxRetryCount: Int?,

    @Json(name = "retry_interval_second_list")
    val retryIntervalSecondList: List<Long>?
)
