/*
 * Frame layout that hosts one ad at a time: either a banner AdView or a native ad drawn by a
 * template view picked by size. Until an ad arrives it plays a Lottie loading animation from an
 * inflated binding, and setAdSize picks an animation that matches the expected ad type and size.
 * Showing a banner or a native ad first empties the layout, which removes the loading views and
 * any earlier ad before the new one is added. Style attributes read at construction supply the
 * background color and the headline and body text styles passed to native templates.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import app.ui.binding.BannerNativeBinding
import ads.AdType
import ads.BannerType
import ads.NativeAdPlace
import ads.NativeTemplateSize

class BannerNativeContainerLayout : FrameLayout {
    /**
     * Set only for anchored banners in setAdSize; while true, onSizeChanged pins the minimum
     * height to any height above the minAdHeight dimension.
     */
    private var minHeightEnabled: Boolean = false
    private var headlineStyle = 0
    private var bodyStyle = 0
    /**
     * The binding inflates into this layout on first access, which happens during construction
     * when the loading animation starts.
     */
    private val bindingLazy = lazy { BannerNativeBinding.inflate(LayoutInflater.from(context), this) }

    constructor(context: Context) : super(context) {
        readStyleAttributes(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        readStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        readStyleAttributes(context, attrs)
    }

    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.bannerNativeBackground, 0, 0
        )
        try {
            val background = typedArray.getInt(
                R.styleable.bannerNativeBackground_nativeBackgroundColor, android.R.color.transparent
            )
            setBackgroundColor(context.getColor(background))
        } finally {
            typedArray.recycle()
        }
        // The tag records which animation is loaded so setAdSize can skip reloading the same one.
        val defaultAnimation: Int = R.raw.loadingBanner
        binding.animationView.setAnimation(defaultAnimation)
        binding.animationView.tag = defaultAnimation
        binding.animationView.playAnimation()
        val context1: Context = context
        val attrs1: AttributeSet? = attrs
        val typeBanner = context1.theme.obtainStyledAttributes(
            attrs1, R.styleable.bannerNativeText, 0, 0
        )
        // Resource ids of the text styles for native template headlines and bodies, falling back
        // to the app's default styles when the attributes are absent.
        headlineStyle = typeBanner.getResourceId(
            R.styleable.bannerNativeText_nativeHeadlineStyle, R.style.headlineTextStyle
        )
        bodyStyle = typeBanner.getResourceId(
            R.styleable.bannerNativeText_nativeBodyStyle, R.style.bodyTextStyle
        )
    }

    private fun addTemplateView(
        nativeAd: NativeAd, nativeAdPlace: NativeAdPlace, includeMedia: Boolean
    ) {
        // Colors missing from the placement fall back to resource colors turned into hex strings;
        // an opaque color int 0xFFCCCCCC becomes "#ffcccccc", keeping the alpha digits.
        val borderColor = nativeAdPlace.borderColor ?: "#" + Integer.toHexString(
            ContextCompat.getColor(
                context, R.color.adBorderDefault
            )
        )
        val backgroundAds = nativeAdPlace.backgroundAds ?: "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context, R.color.adBackgroundDefault
                )
            )
        val styles = NativeTemplateStyles.Builder().backgroundCta(nativeAdPlace.backgroundCta)
            .strokeCta(nativeAdPlace.strokeCta)
            .textColorCta(nativeAdPlace.textColorCta)
            .borderColor(borderColor)
            .headlineStyle(headlineStyle).bodyStyle(bodyStyle)
            .backgroundAds(backgroundAds)
            .textTitleColor(nativeAdPlace.textTitleColor)
            .textBodyColor(nativeAdPlace.textBodyColor).build()
        // Used as an expression, this when must cover every NativeTemplateSize value, so a new
        // size needs a matching template view here.
        val templateView = when (nativeAdPlace.nativeTemplateSize) {
            NativeTemplateSize.MediumTemplate -> NativeMediumTemplateView(context)

            NativeTemplateSize.MediumCtaTopTemplate -> NativeMediumCtaTopTemplateView(
                context
            )

            NativeTemplateSize.MediumCtaRightTemplate -> NativeMediumCtaRightTemplateView(
                context
            )

            NativeTemplateSize.MediumCtaRightTopTemplate -> NativeMediumCtaRightTopTemplateView(
                context
            )

            NativeTemplateSize.SmallTemplate -> NativeSmallTemplateView(context)

            NativeTemplateSize.SmallCtaTopTemplate -> NativeSmallCtaTopTemplateView(
                context
            )

            NativeTemplateSize.SmallCtaRightTemplate -> NativeSmallCtaRightTemplateView(
                context
            )

            NativeTemplateSize.SmallForPopupTemplate -> NativeSmallForPopupTemplateView(
                context
            )

            NativeTemplateSize.SmallLongTemplate -> NativeSmallLongTemplateView(
                context
            )

            NativeTemplateSize.InlineSmallCtaRightTemplate -> NativeInlineSmallCtaRightTemplateView(
                context
            )
        }
        // The template is attached first, then styled, then bound to the ad.
        addView(templateView)
        templateView.applyStyle(styles)
        templateView.setNativeAd(nativeAd)
    }

    /**
     * Only the first child is checked, and only its own children are removed; callers follow with
     * removeAllViews to detach the template itself.
     */
    private fun removeTemplateViews() {
        if (childCount > 0) {
            val child = getChildAt(0)
            if (child is BaseNativeTemplateView) {
                child.removeAllViews()
            }
        }
    }

    fun setAdView(adView: AdView) {
        removeTemplateViews()
        removeAllViews()
        // An AdView can have only one parent, so it is detached from any earlier container first.
        // Ending its pending transition and dropping the layout transition lets the removal take
        // effect at once rather than after a disappearing animation.
        val parentView = adView.parent
        if (parentView != null) {
            parentView as ViewGroup
            parentView.endViewTransition(adView)
            parentView.layoutTransition = null
            parentView.removeView(adView)
        }
        // Banners get the default screen padding above and below.
        val paddingScreenDefault = R.dimen.paddingScreenDefault
        val paddingScreenDefaultSize = resources.getDimensionPixelSize(paddingScreenDefault)
        setPaddingRelative(
            0, paddingScreenDefaultSize, 0, paddingScreenDefaultSize
        )
        addView(adView)
    }

    fun showNativeAd(
        nativeAd: NativeAd, nativeAdPlace: NativeAdPlace, includeMedia: Boolean = false
    ) {
        // Clearing first removes the loading animation and any earlier banner or template, so only
        // the new native ad remains.
        removeTemplateViews()
        removeAllViews()
        addTemplateView(nativeAd, nativeAdPlace, includeMedia)
    }

    val binding: BannerNativeBinding by bindingLazy

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Once an anchored banner grows past minAdHeight, that height becomes the minimum, so the
        // layout does not shrink below it when its content changes.
        if (h > resources.getDimensionPixelSize(R.dimen.minAdHeight) && minHeightEnabled) setMinimumHeight(
            h
        )
    }

    override fun removeDetachedView(v: View?, animate: Boolean) {
        // Detached children are always removed without animation, whatever the caller passes.
        super.removeDetachedView(v, false)
    }

    fun setAdSize(
        adType: AdType, bannerSize: BannerType, nativeTemplateSize: NativeTemplateSize
    ) {
        // Reset on each call, so only an anchored banner size turns the minimum-height lock back
        // on.
        minHeightEnabled = false
        val lottieLoadingRes: Int
        if (adType == AdType.Banner) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.adBackgroundDefault))
            val paddingBanner = R.dimen.paddingScreenDefault
            val paddingBannerSize = resources.getDimensionPixelSize(paddingBanner)
            setPaddingRelative(0, paddingBannerSize, 0, paddingBannerSize)
            // The larger standard banner sizes use the medium placeholder; anchored, inline and
            // any other banner types use the banner placeholder.
            lottieLoadingRes = when (bannerSize) {
                is BannerType.AnchoredType -> {
                    minHeightEnabled = true
                    R.raw.loadingBanner
                }

                is BannerType.InlineType -> {
                    R.raw.loadingBanner
                }

                is BannerType.StandardLargeType -> {
                    R.raw.loadingMedium
                }

                is BannerType.StandardMediumType -> {
                    R.raw.loadingMedium
                }

                else -> R.raw.loadingBanner
            }
        } else if (adType == AdType.Native) {
            // Each native template gets a placeholder of similar shape; the popup and long small
            // templates share the small one.
            lottieLoadingRes = when (nativeTemplateSize) {
                NativeTemplateSize.MediumTemplate -> R.raw.loadingMedium
                NativeTemplateSize.MediumCtaRightTemplate -> R.raw.loadingMediumCtaRight
                NativeTemplateSize.MediumCtaRightTopTemplate -> R.raw.loadingMediumCtaRightTop
                NativeTemplateSize.MediumCtaTopTemplate -> R.raw.loadingMediumCtaTop
                NativeTemplateSize.SmallTemplate -> R.raw.loadingSmall
                NativeTemplateSize.SmallCtaTopTemplate -> R.raw.loadingSmallCtaTop
                NativeTemplateSize.SmallCtaRightTemplate -> R.raw.loadingSmallCtaRight
                NativeTemplateSize.SmallForPopupTemplate -> R.raw.loadingSmall
                NativeTemplateSize.SmallLongTemplate -> R.raw.loadingSmall
                NativeTemplateSize.InlineSmallCtaRightTemplate -> R.raw.loadingSmallCtaRight
                else -> R.raw.loadingSmall
            }
        } else {
            lottieLoadingRes = R.raw.loadingBanner
        }
        // Skipping when the tag matches avoids restarting an animation that is already playing.
        if (binding.animationView.tag == lottieLoadingRes) return
        binding.animationView.tag = lottieLoadingRes
        binding.animationView.setAnimation(lottieLoadingRes)
        binding.animationView.playAnimation()
    }
}
