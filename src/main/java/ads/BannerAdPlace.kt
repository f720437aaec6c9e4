/*
 * A placement that adds the banner size to the common AdPlace switches.
 */
package ads

import melbenex.recoveryfilez.domain.data.AdPlaceName

/** Banner ad placement: an AdView of [bannerType] size. */
data class BannerAdPlace(
    val bannerType: BannerType,
    private val placeName: AdPlaceName,
    private val adId: String,
    private val isEnable: Boolean,
    private val adType: AdType,
    private val isAutoLoadAfterDismiss: Boolean,
    private val isIgnoreInterval: Boolean,
) : AdPlace(null) {
    /**
     * The properties are private, so Kotlin generates no getters that would clash with these
     * overrides of AdPlace's Java getters. bannerType has no AdPlace getter, so it stays public.
     */
    override fun getPlaceName() = placeName
    override fun getAdId() = adId
    override fun isEnable() = isEnable
    override fun getAdType() = adType
    override fun isAutoLoadAfterDismiss() = isAutoLoadAfterDismiss
    override fun isIgnoreInterval() = isIgnoreInterval
}
