package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One ad placement from a JSON array of places. Every field is nullable, like AppConfigModel: a missing key reads as null.
 */
@JsonClass(generateAdapter = true)
data class AdPlaceModel(
    @Json(name = "place_name")
    val placeName: String?,

    @Json(name = "ad_id")
    val adId: String?,

    @Json(name = "is_enable")
    val isEnable: Boolean?,

    @Json(name = "ad_type")
    val adType: String?,

    @Json(name = "is_auto_load_after_dismiss")
    val isAutoLoadAfterDismiss: Boolean?,

    @Json(name = "is_ignore_interval")
    val isIgnoreInterval: Boolean?,

    @Json(name = "banner_type")
    val bannerType: String?,

    @Json(name = "native_template_size")
    val nativeTemplateSize: String?,

    @Json(name = "background_cta")
    val backgroundCta: String?,

    @Json(name = "stroke_cta")
    val strokeCta: String?,

    @Json(name = "text_color_cta")
    val textColorCta: String?,

    @Json(name = "border_color")
    val borderColor: String?,

    @Json(name = "background_ads")
    val backgroundAds: String?,

    @Json(name = "text_title_color")
    val textTitleColor: String?,

    @Json(name = "text_body_color")
    val textBodyColor: String?
)
