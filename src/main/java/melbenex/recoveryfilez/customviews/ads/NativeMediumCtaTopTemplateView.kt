/*
 * Renders a Google Mobile Ads NativeAd in a medium layout with the call-to-action at the top,
 * inside a BaseNativeTemplateView subclass. Every view comes from a lazily inflated binding, so
 * nothing is inflated until applyStyle or setNativeAd first reads it. applyStyle copies each
 * non-null or positive field of NativeTemplateStyles onto the bound views, and later steps
 * overwrite earlier ones that touch the same view. setNativeAd fills headline, call-to-action,
 * icon and body, registers those views with the NativeAdView, and hands the ad over last.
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
import app.ui.binding.NativeMediumCtaTopTemplateBinding
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeMediumCtaTopTemplateView : BaseNativeTemplateView {
    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    /**
     * On first access this inflates the generated layout binding with this view as the parent;
     * every method reads its views through it.
     */
    private val binding by lazy {
        NativeMediumCtaTopTemplateBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Every constructor calls this, and it has no body, so constructing the view does no layout
     * work.
     */
    private fun initialize(context: Context) {}
    /**
     * The style fields are applied in a fixed order, so a later field wins on the same view:
     * headlineBackground and bodyBackground replace mainBackground, and bodyTextColor replaces
     * bodyTextColorInt.
     */
    override fun applyStyle(styles: NativeTemplateStyles) {
        val mainBackground = styles.mainBackground
        // One background drawable instance is set on three views here.
        if (mainBackground != null) {
            binding.contentLayout.background = mainBackground
            binding.headline.background = mainBackground
            binding.body.background = mainBackground
        }
        val headlineTypeface = styles.headlineTypeface
        if (headlineTypeface != null) {
            binding.headline.typeface = headlineTypeface
        }

        val bodyTypeface = styles.bodyTypeface
        if (bodyTypeface != null) {
            binding.body.typeface = bodyTypeface
        }

        val ctaTypeface = styles.callToActionTypeface
        if (ctaTypeface != null) {
            binding.callToAction.typeface = ctaTypeface
        }

        // Converted with toInt and passed as a packed ARGB colour, not as a resource id.
        val primaryTextBackgroundColor = styles.bodyTextColorInt
        if (primaryTextBackgroundColor != null) {
            binding.body.setTextColor(primaryTextBackgroundColor.toInt())
        }

        val secondaryTextSize = styles.callToActionTextSize
        // Zero or negative means unset; a value such as 14f goes through the TextView textSize
        // setter, which reads it as 14sp.
        if (secondaryTextSize > 0) {
            binding.callToAction.textSize = secondaryTextSize
        }

        val primaryTextSize = styles.headlineTextSize
        if (primaryTextSize > 0) {
            binding.headline.textSize = primaryTextSize
        }

        val tertiaryTextSize = styles.bodyTextSize
        if (tertiaryTextSize > 0) {
            binding.body.textSize = tertiaryTextSize
        }

        // Color.parseColor takes strings such as "#FF6200" or "#80FF6200" and throws
        // IllegalArgumentException on anything it cannot parse.
        val ctaBackgroundColor = styles.callToActionBackgroundColor
        if (ctaBackgroundColor != null) {
            binding.callToActionCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(ctaBackgroundColor)))
        }

        val ctaBackgroundStrokeColor = styles.adViewStrokeColor
        // Needs the ad view's current background to be a GradientDrawable, or the cast throws
        // ClassCastException; the stroke width comes from R.dimen.strokeWidth.
        if (ctaBackgroundStrokeColor != null) {
            (binding.nativeAdView.background as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(R.dimen.strokeWidth)
                ,
                Color.parseColor(ctaBackgroundStrokeColor)
            )
        }


        val iconBackgroundColor = styles.iconBackgroundResource
        if (iconBackgroundColor != null) {
            binding.iconContainer.setBackgroundResource(iconBackgroundColor.toInt())
        }

        val mediaBackgroundColor = styles.adViewBackgroundResource
        // Replaces the ad view's background drawable, so a stroke set above is lost, and the
        // adViewBackgroundColor step below casts this new drawable instead.
        if (mediaBackgroundColor != null) {
            binding.nativeAdView.setBackgroundResource(mediaBackgroundColor.toInt())
        }

        val primaryBackground = styles.headlineBackground
        if (primaryBackground != null) {
            binding.headline.background = primaryBackground
        }

        val tertiaryBackground = styles.bodyBackground
        if (tertiaryBackground != null) {
            binding.body.background = tertiaryBackground
        }

        // Parses and applies the same callToActionBackgroundColor again, so the card ends with the
        // colour already set above.
        styles.callToActionBackgroundColor?.let {
            binding.callToActionCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }

        // Stroke width and colour are set together, so a stroke colour always comes with the
        // R.dimen.strokeWidth thickness.
        styles.callToActionStrokeColor?.let {
            binding.callToActionCard.strokeWidth = resources.getDimensionPixelSize(R.dimen.strokeWidth)
            binding.callToActionCard.strokeColor = Color.parseColor(it)
        }
        styles.callToActionTextColor?.let {
            binding.callToAction.setTextColor(Color.parseColor(it))
        }
        styles.adViewBackgroundColor?.let {
            (binding.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(it))
        }
        styles.headlineTextColor?.let {
            binding.headline.setTextColor(Color.parseColor(it))
        }
        styles.bodyTextColor?.let {
            binding.body.setTextColor(Color.parseColor(it))
        }


        // Typeface and text-size changes can alter measured sizes, so the view asks for both a
        // redraw and a new layout pass.
        invalidate()
        requestLayout()
    }

    /**
     * Asset views are registered with the NativeAdView before setNativeAd is called on it at the
     * end of this method.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.setCallToActionView(binding.callToAction)
        binding.nativeAdView.setHeadlineView(binding.headline)
        binding.nativeAdView.setMediaView(binding.mediaView)

        binding.headline.text = nativeAd.headline

        binding.callToAction.text = nativeAd.callToAction

        // The icon starts hidden so an ad without an icon never shows one from an earlier call.
        binding.icon.visibility = View.GONE
        val icon: NativeAd.Image? = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // When this check returns false the icon view is still made visible but nothing is
            // loaded into it.
            if (StoragePermissionChecker.canLoadImages(context)) {
                // Loads the icon URI at R.dimen.iconSize pixels, skipping both memory and disk
                // caches, so it is fetched again on each call, then clips it with the
                // iconCornerRadius dimension, a 0 argument and CornerType.ALL.
                GlideApp.getRequestsForView(this)
                    .load(icon.uri)
                    .override(resources.getDimensionPixelSize(R.dimen.iconSize))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions
                        .bitmapTransform(
                            RoundedCornersTransformation(context.resources.getDimensionPixelSize(
                                R.dimen.iconCornerRadius),
                                0,
                                RoundedCornersTransformation.CornerType.ALL)))
                    .into(binding.icon)

            }
        }
        val body = nativeAd.body
        // The body view is registered only when the ad has body text, so a null body leaves the
        // view unregistered and with its previous text.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.setBodyView(binding.body)
        }
        // Show the social_context extra in the headline, or else in the body, whichever is still blank
        val bundle = nativeAd.extras
        // Example: a null headline leaves the headline text empty, so a "social_context" of
        // "Sponsored" goes there; if both headline and body hold text, it is dropped. Values that
        // are not Strings are ignored.
        if (bundle.containsKey("social_context")) {
            val socialContext = bundle["social_context"]
            if (socialContext is String) {
                if (binding.headline.text.isBlank()) {
                    binding.headline.text = socialContext
                } else if (binding.body.text.isBlank()) {
                    binding.body.text = socialContext
                }
            }
        }

        // Called last so the NativeAdView sees every asset view registered above.
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
