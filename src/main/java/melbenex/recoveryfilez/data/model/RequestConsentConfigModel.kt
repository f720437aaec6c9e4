package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Consent request settings. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class RequestConsentConfigModel(
    @Json(name = "is_enable")
    val isEnable: Boolean?,

    @Json(name = "debug_is_eea")
    val debugIsEEA: Boolean?,

    @Json(name = "debug_list_test_device_hashed_id")
    val debugListTestDeviceHashedId: List<String>?
)
