/*
 * Renders a Google Mobile Ads NativeAd in a medium template with a media view, through the
 * BaseNativeTemplateView contract of applyStyle and setNativeAd. A lazily created layout binding
 * supplies every child view, so the constructors never inflate anything. applyStyle walks the
 * NativeTemplateStyles fields in a fixed order, skips null or non-positive values, and ends by
 * asking for a redraw and relayout. setNativeAd registers the headline, call-to-action, media and
 * optional body views, fills them, tries to load the icon, may place a social_context string into
 * an empty headline or body, and binds the ad last.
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
import app.ui.binding.NativeMediumTemplateBinding
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeMediumTemplateView : BaseNativeTemplateView {

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    /**
     * Inflated into this view the first time any method reads it, and every child view is reached
     * through it.
     */
    private val binding by lazy {
        NativeMediumTemplateBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Called by each constructor; it has no body, so creating this view neither inflates nor
     * styles anything.
     */
    private fun initialize(context: Context) {}

    /**
     * Later steps override earlier ones on the same view: headlineBackground and bodyBackground
     * win over mainBackground, and the bodyTextColor string wins over bodyTextColorInt because it
     * runs after it.
     */
    override fun applyStyle(styles: NativeTemplateStyles) {
        val mainBackground = styles.mainBackground
        // The same drawable object is given to the content layout, headline and body.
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

        val bodyTextBackgroundColor = styles.bodyTextColorInt
        // Passed to setTextColor as a packed ARGB int after toInt, not resolved as a colour
        // resource.
        if (bodyTextBackgroundColor != null) {
            binding.body.setTextColor(bodyTextBackgroundColor.toInt())
        }

        val ctaTextSize = styles.callToActionTextSize
        // A size of 0 or less is treated as unset; a positive value such as 16f is read by the
        // TextView setter as 16sp.
        if (ctaTextSize > 0) {
            binding.callToAction.textSize = ctaTextSize
        }

        val headlineTextSize = styles.headlineTextSize
        if (headlineTextSize > 0) {
            binding.headline.textSize = headlineTextSize
        }

        val bodyTextSize = styles.bodyTextSize
        if (bodyTextSize > 0) {
            binding.body.textSize = bodyTextSize
        }

        val ctaBackgroundColor = styles.callToActionBackgroundColor
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", for example "#1A73E8", and throws
        // IllegalArgumentException for an unparseable string.
        if (ctaBackgroundColor != null) {
            binding.callToActionCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(ctaBackgroundColor)))
        }
        val ctaBackgroundStrokeColor = styles.adViewStrokeColor
        // Casts the ad view's background to GradientDrawable, which throws ClassCastException if
        // the layout or an earlier step gave it another drawable type.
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
        // Setting a resource here swaps the ad view's drawable, dropping any stroke from the step
        // above; the adViewBackgroundColor step later casts whatever drawable this leaves.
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

        // Applies callToActionBackgroundColor a second time with the same parsed value, so the
        // card's final colour does not change.
        styles.callToActionBackgroundColor?.let {
            binding.callToActionCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }

        // Width is read from R.dimen.strokeWidth each time; only the colour comes from the styles.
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



        // New typefaces and text sizes can change measured size, so both a redraw and a layout
        // pass are requested.
        invalidate()
        requestLayout()
    }

    /**
     * The NativeAdView needs its asset views registered before it receives the ad at the end of
     * this method.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.setCallToActionView(binding.callToAction)
        binding.nativeAdView.setHeadlineView(binding.headline)
        binding.nativeAdView.setMediaView(binding.mediaView)

        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction

        // Hidden first, so an ad with no icon leaves no icon from an earlier ad showing.
        binding.icon.visibility = View.GONE
        val icon: NativeAd.Image? = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // If StoragePermissionChecker.canLoadImages returns false, the icon view is visible
            // but gets no image.
            if (StoragePermissionChecker.canLoadImages(context)) {
                // Requests the icon URI sized to R.dimen.iconSize pixels with memory and disk
                // caching turned off, so every call downloads it again, and applies
                // RoundedCornersTransformation with the iconCornerRadius dimension, 0 and
                // CornerType.ALL.
                GlideApp.getRequestsForView(this)
                    .load(icon.uri)
                    .override(resources.getDimensionPixelSize(R.dimen.iconSize))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions
                            .bitmapTransform(
                                RoundedCornersTransformation(
                                    context.resources.getDimensionPixelSize(
                                        R.dimen.iconCornerRadius
                                    ),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                    )
                    .into(binding.icon)

            }
        }


        val body = nativeAd.body
        // With a null body the body view keeps its old text and is never registered with the ad
        // view.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.setBodyView(binding.body)
        }

        // Show the social_context extra in the headline, or else in the body, whichever is still blank
        val bundle = nativeAd.extras
        // Example: headline "Shop now" and no body, with social_context "Sponsored", puts
        // "Sponsored" into the body; a non-String value under the key is skipped.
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

        // Binding happens only after all asset views above are registered and filled.
        binding.nativeAdView.setNativeAd(nativeAd)

    }
}
