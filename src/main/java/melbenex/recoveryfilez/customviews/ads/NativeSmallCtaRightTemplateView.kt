/*
 * Renders a Google Mobile Ads NativeAd in a small template with the call-to-action on the right
 * and no media view, as a BaseNativeTemplateView. Child views come from a binding that is inflated
 * the first time a method reads it. applyStyle copies the set NativeTemplateStyles fields onto
 * headline, call-to-action, icon container and ad view, applies bodyTextColor to the body but no
 * other body style, then requests a redraw and relayout. setNativeAd registers call-to-action,
 * headline and optional body views, always tries to load the icon when one exists, may move a
 * social_context string into an empty headline or body, and binds the ad last.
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
import app.ui.binding.NativeSmallCtaRightTemplateBinding
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeSmallCtaRightTemplateView : BaseNativeTemplateView {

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
     * Nothing is inflated until applyStyle or setNativeAd first touches it, because the
     * constructors only call the empty initialize.
     */
    private val binding by lazy {
        NativeSmallCtaRightTemplateBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Every constructor calls this, and it does nothing.
     */
    private fun initialize(context: Context) {}

    /**
     * Steps run in a fixed order, so later ones override earlier ones: headlineBackground replaces
     * mainBackground on the headline, and setCardBackgroundColor follows the tint set from the
     * same colour.
     */
    override fun applyStyle(styles: NativeTemplateStyles) {
        val mainBackground = styles.mainBackground
        // Unlike the medium templates, the body is not given mainBackground here.
        if (mainBackground != null) {
            binding.contentLayout.background = mainBackground
            binding.headline.background = mainBackground
        }

        val headlineTypeface = styles.headlineTypeface
        if (headlineTypeface != null) {
            binding.headline.typeface = headlineTypeface
        }

        val ctaTypeface = styles.callToActionTypeface
        if (ctaTypeface != null) {
            binding.callToAction.typeface = ctaTypeface
        }

        val ctaTextSize = styles.callToActionTextSize
        // Non-positive sizes are skipped; 12f would be read by the TextView setter as 12sp.
        if (ctaTextSize > 0) {
            binding.callToAction.textSize = ctaTextSize
        }

        val headlineTextSize = styles.headlineTextSize
        if (headlineTextSize > 0) {
            binding.headline.textSize = headlineTextSize
        }


        val ctaBackgroundColor = styles.callToActionBackgroundColor
        if (ctaBackgroundColor != null) {
            // Sets a background tint from the parsed colour; Color.parseColor throws
            // IllegalArgumentException for strings it cannot parse, such as "blue-ish".
            binding.callToActionCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ctaBackgroundColor)))
        }

        val ctaBackgroundStrokeColor = styles.adViewStrokeColor
        // Casts the ad view's background to GradientDrawable, so any other drawable type throws
        // ClassCastException here.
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
        if (mediaBackgroundColor != null) {
            // Replaces the ad view's drawable, which drops a stroke set above; the
            // adViewBackgroundColor step then casts this replacement.
            binding.nativeAdView.setBackgroundResource(mediaBackgroundColor.toInt())
        }

        val primaryBackground = styles.headlineBackground
        if (primaryBackground != null) {
            binding.headline.background = primaryBackground
        }

        // The same call-to-action colour also goes to setCardBackgroundColor, after the tint
        // above.
        styles.callToActionBackgroundColor?.let {
            binding.callToActionCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }

        // Stroke width always comes from R.dimen.strokeWidth whenever a stroke colour is given.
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
        // The body's text colour is still styled, though its typeface, size and background are
        // not.
        styles.bodyTextColor?.let {
            binding.body.setTextColor(Color.parseColor(it))
        }



        // Typeface and size changes can change measured size, so a relayout is requested along
        // with the redraw.
        invalidate()
        requestLayout()
    }

    /**
     * No media view is registered in this template; only call-to-action, headline and, when
     * present, body are registered before the ad is bound.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.setCallToActionView(binding.callToAction)
        binding.nativeAdView.setHeadlineView(binding.headline)

        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction

        // Starts hidden so an ad without an icon shows none from an earlier call.
        binding.icon.visibility = View.GONE
        val icon: NativeAd.Image? = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // With no permission check and no override size, the icon is loaded whenever the ad
            // has one, at the size Glide chooses for the target view, uncached in memory and on
            // disk, and rounded with the iconCornerRadius dimension, 0 and CornerType.ALL.
            GlideApp.getRequestsForView(this)
                .load(icon.uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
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


        val body = nativeAd.body
        // A null body leaves the body view unregistered and showing its previous text.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.setBodyView(binding.body)
        }

        // Show the social_context extra in the headline, or else in the body, whichever is still blank
        val bundle = nativeAd.extras
        // Example: with a null headline and social_context "Sponsored", the headline shows
        // "Sponsored"; non-String values are ignored.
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

        // The ad is handed over only after its asset views are registered and filled.
        binding.nativeAdView.setNativeAd(nativeAd)

    }
}
