/*
 * Renders a small native ad: a lazily inflated binding supplies the headline, body,
 * call-to-action, icon and card views. applyStyle copies each non-null field of a
 * NativeTemplateStyles onto those views. setNativeAd fills the text and icon from a NativeAd,
 * assigns the asset views and then hands the ad to the NativeAdView.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.glide.GlideApp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

import app.ui.binding.NativeSmallTemplateBinding

import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeSmallTemplateView : BaseNativeTemplateView {
    /**
     * The two-argument inflate attaches the layout's views to this view, and lazy delays that
     * until applyStyle or setNativeAd first touches the binding.
     */
    private val binding: NativeSmallTemplateBinding by lazy {
        NativeSmallTemplateBinding.inflate(LayoutInflater.from(this.context), this@NativeSmallTemplateView)
    }

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.init(context)
    }

    private fun init(context: Context) {
    }

    override fun applyStyle(styles: NativeTemplateStyles) {
        // The headline also gets the main background here, but primaryTextBackground is applied
        // further down and replaces it when set.
        styles.mainBackground?.let { background ->
            binding.contentContainer.background = background
            binding.headline.background = background
        }
        styles.primaryTypeface?.let { primaryTypeFace ->
            binding.headline.typeface = primaryTypeFace
        }
        styles.secondaryTypeface?.let { secondaryTypeFace ->
            binding.callToAction.typeface = secondaryTypeFace
        }
        // A size of zero or less counts as unset and keeps the layout's size.
        val ctaTextSize = styles.callToActionTextSize
        if (ctaTextSize > 0) {
            binding.callToAction.textSize = ctaTextSize
        }
        val primaryTextSize = styles.primaryTextSize
        if (primaryTextSize > 0) {
            binding.headline.textSize = primaryTextSize
        }
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so one bad
        // color stops the rest of this method.
        styles.primaryColor?.let { primaryColor ->
            binding.cardView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(primaryColor))
        }
        // The cast needs the ad view's background to be a GradientDrawable, or a
        // ClassCastException is thrown.
        styles.secondaryColor?.let { secondaryColor ->
            (binding.nativeAdView.background as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(R.dimen.strokeWidth),
                Color.parseColor(secondaryColor)
            )
        }
        styles.callToActionBackground?.let { callToBackground ->
            binding.callToActionContainer.setBackgroundResource(callToBackground)
        }
        styles.secondaryBackground?.let { secondaryBg ->
            binding.nativeAdView.setBackgroundResource(secondaryBg)
        }
        styles.primaryTextBackground?.let { primaryTextBg ->
            binding.headline.background = primaryTextBg
        }
        // primaryColor is used twice, once above as a tint list and once here as the card's own
        // background color.
        styles.primaryColor?.let { color ->
            binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(color)))
        }
        styles.strokeColor?.let { color ->
            binding.cardView.strokeWidth = resources.getDimensionPixelSize(R.dimen.strokeWidth)
            binding.cardView.setStrokeColor(Color.parseColor(color))
        }
        styles.callToActionTextColor?.let { color ->
            binding.callToAction.setTextColor(Color.parseColor(color))
        }
        // This runs after secondaryBackground, so it colors whichever drawable that resource
        // installed, which must also be a GradientDrawable.
        styles.backgroundColor?.let { color ->
            (binding.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(color))
        }
        styles.primaryTextColor?.let { color ->
            binding.headline.setTextColor(Color.parseColor(color))
        }
        styles.secondaryTextColor?.let { color ->
            binding.body.setTextColor(Color.parseColor(color))
        }
        // Typeface and text size changes can alter measured sizes, so a layout pass is requested
        // along with the redraw.
        this.invalidate()
        this.requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction

        // Reset first so an ad without an icon never shows an earlier one. With an icon the slot
        // becomes visible even when canLoadImages is false; the image is just not loaded then.
        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            if (StoragePermissionChecker.canLoadImages(this.context)) {
                // The icon is scaled to R.dimen.imageSize, kept out of both Glide caches, and has
                // all corners rounded by R.dimen.cornerRadius with a margin of zero.
                GlideApp.getRequestsForView(this).load(icon.uri).override(resources.getDimensionPixelSize(R.dimen.imageSize))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                context.resources.getDimensionPixelSize(R.dimen.cornerRadius),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .into(binding.icon)
            }
        }
        val body = nativeAd.body
        if (body != null) {
            binding.body.text = body
            // The body view is registered only when the ad has a body; otherwise this call does
            // not register it.
            binding.nativeAdView.bodyView = binding.body
        }
        // Social context fills whichever of headline or body is still blank.
        val socialContext = nativeAd.extras.get("social_context") as? String
        if (socialContext != null) {
            // Example: an ad with a null headline leaves the headline empty, so the social context
            // is shown there; if both texts are filled, it is not shown.
            if (binding.headline.text.isBlank()) {
                binding.headline.text = socialContext
            }else if (binding.body.text.isBlank()){
                binding.body.text = socialContext
            }
        }
        // This is called last so that the NativeAdView already has the asset views set above when
        // it receives the ad.
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
