/*
 * Applies ad UI resources to the viewer's bottom banner container, acting only on resources for
 * the anchored bottom place. A hidden resource removes the container. A sized banner, a ready-made
 * banner view or a loaded native ad makes it visible first, then fills it.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdUiResource
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import kotlinx.coroutines.flow.FlowCollector

internal class PdfViewerAdUiCollector(
    private val activity: PdfViewerActivity,
) : FlowCollector<AdUiResource> {

    override suspend fun emit(value: AdUiResource) {
        // Types are tested in order. A value of another type, or one for a different place, falls
        // through without effect.
        when {
            // ── Ad is hidden: hide the banner container ──────────
            value is AdUiResource.AdHidden -> {
                if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                    // Only this branch hides the container. Any of the three branches below shows
                    // it again when a later resource for the same place arrives.
                    activity.binding.layoutBannerNative.setGone()
                }
            }

            // ── Banner ad view ─────────────────────────────────────────────
            value is AdUiResource.BannerSized -> {
                if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {

                    // In landscape the container stays gone while the activity reports the banner
                    // hidden. In portrait it is shown whatever isBannerHidden returns. The two
                    // branches below repeat the same rule.
                    if (ViewUtils.isLandscape(activity)) {
                        activity.binding.layoutBannerNative.setVisibleOrGone(!activity.isBannerHidden())
                    } else activity.binding.layoutBannerNative.setVisible()
                    // Only the ad type, banner type and native template size are handed over here;
                    // this branch attaches no ad view.
                    activity.binding.layoutBannerNative.setAdSize(
                        value.adType, value.bannerType, value.nativeTemplateSize
                    )
                }
            }

            // ── Ready-made banner view ─────────────────────────
            value is AdUiResource.BannerCustomView -> {
                if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                    if (ViewUtils.isLandscape(activity)) {
                        activity.binding.layoutBannerNative.setVisibleOrGone(!activity.isBannerHidden())
                    } else activity.binding.layoutBannerNative.setVisible()
                    // The ready-made view arrives complete in the resource, so the container
                    // receives it as is.
                    activity.binding.layoutBannerNative.setAdView(value.adView)
                }
            }

            // ── Loaded native ad ───────────────────────────────────────────
            value is AdUiResource.NativeLoaded -> {
                if (value.placeName == AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM) {
                    if (ViewUtils.isLandscape(activity)) {
                        activity.binding.layoutBannerNative.setVisibleOrGone(!activity.isBannerHidden())
                    } else activity.binding.layoutBannerNative.setVisible()
                    // The native ad goes in with its place data, after the same visibility rule as
                    // the banner branches.
                    activity.binding.layoutBannerNative.showNativeAd(
                        value.nativeAd, value.nativeAdPlace
                    )
                }
            }
        }
    }
}
