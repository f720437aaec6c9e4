/*
 * Routes ad UI resources to the PDF view's bottom banner, acting only on those addressed to the
 * anchored bottom place. A hidden resource hides the banner. Sized, custom-view and native
 * resources first decide visibility, then hand their size, view or native ad to the same banner
 * view.
 */
package melbenex.app.recoveryfilez.features.officereader

import ads.AdUiResource
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows, hides and fills the bottom banner of the PDF view from ad UI resources.
 */
class AdUiCollector(private val activity: OfficeReaderActivity) : FlowCollector<AdUiResource> {
    /**
     * The branches are exclusive by resource type. Any other type, or any other place name, leaves
     * the banner untouched.
     */
    override suspend fun emit(value: AdUiResource) {
        if (value is AdUiResource.AdHidden) {
            if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                activity.bannerAdView().setGone()
            }
        } else if (value is AdUiResource.BannerSized) {
            if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                // In landscape, the banner shows only when shouldHideBanner returns false. In
                // portrait, it is always made visible.
                if (ViewUtils.isLandscape(activity)) {
                    activity.bannerAdView().setVisibleOrGone(!activity.shouldHideBanner())
                } else {
                    activity.bannerAdView().setVisible()
                }
                // The size is applied even when landscape has just hidden the banner, so it is
                // ready if it is shown later.
                activity.bannerAdView().setAdSize(value.adType, value.bannerType, value.nativeTemplateSize)
            }
        } else if (value is AdUiResource.BannerCustomView) {
            if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                if (ViewUtils.isLandscape(activity)) {
                    activity.bannerAdView().setVisibleOrGone(!activity.shouldHideBanner())
                } else {
                    activity.bannerAdView().setVisible()
                }

                // Visibility is set before the custom ad view is attached, matching the sized and
                // native branches.
                activity.bannerAdView().setAdView(value.adView)
            }
        } else if (value is AdUiResource.NativeLoaded) {
            if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                if (ViewUtils.isLandscape(activity)) {
                    activity.bannerAdView().setVisibleOrGone(!activity.shouldHideBanner())
                } else {
                    activity.bannerAdView().setVisible()
                }

                activity.bannerAdView().showNativeAd(value.nativeAd, value.nativeAdPlace)
            }
        }

    }
}
