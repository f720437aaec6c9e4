/*
 * Lists the states a banner or native slot moves through: sized while loading, then either a
 * loaded view or native ad, or hidden. Each state names its place, so one shared stream can drive
 * many slots at once.
 */
package ads

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import melbenex.recoveryfilez.domain.data.AdPlaceName

/**
 * What an ad slot (banner / native container) of a place shows; PdfFile.document carries one for
 * ad rows.
 */
sealed class AdUiResource {
    /**
     * Lets each slot keep only the states of its own place.
     */
    abstract val placeName: AdPlaceName

    /** The slot shows nothing (no ad, ads off, destroyed). */
    data class AdHidden(override val placeName: AdPlaceName) : AdUiResource()

    /** Loading: the slot takes the size of the coming ad and shows the loading animation. */
    data class BannerSized(
        override val placeName: AdPlaceName,
        val adType: AdType,
        val bannerType: BannerType,
        val nativeTemplateSize: NativeTemplateSize,
    ) : AdUiResource()

    /** A banner ad view is loaded. */
    data class BannerCustomView(override val placeName: AdPlaceName, val adView: AdView) : AdUiResource()

    /** A native ad is loaded, shown with the place's template. */
    data class NativeLoaded(
        override val placeName: AdPlaceName,
        val nativeAd: NativeAd,
        val nativeAdPlace: NativeAdPlace,
    ) : AdUiResource()
}
