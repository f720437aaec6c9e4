/*
 * Shows one Google Mobile Ads NativeAd in a medium layout with a media view, and restyles it from
 * a NativeTemplateStyles object. applyStyle sets only the properties whose style value is
 * non-null, in a fixed order in which later fields override earlier ones aimed at the same view
 * property. setNativeAd wires headline, call to action, media and optional body views into the
 * NativeAdView and fills their text. It loads the icon, uses a string social_context extra for
 * blank text, and passes the ad to the NativeAdView after all that.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import app.ui.binding.NativeMediumCtaRightTopBinding
import app.glide.GlideApp
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeMediumCtaRightTopTemplateView : BaseNativeTemplateView {

    /**
     * Created on first access with this view as parent; applyStyle and setNativeAd both reach the
     * child views through it.
     */
    private val binding: NativeMediumCtaRightTopBinding by lazy {
        NativeMediumCtaRightTopBinding.inflate(
            LayoutInflater.from(
                context
            ), this
        )
    }

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {}

    override fun applyStyle(styles: NativeTemplateStyles) {


        // The same Drawable goes to background, headline and body; the primary and secondary text
        // background fields below replace it on headline and body when they are set.
        styles.mainBackgroundColor?.let { backgroundDrawable ->
            binding.backgroundView.background = backgroundDrawable
            binding.headline.background = backgroundDrawable
            binding.body.background = backgroundDrawable
        }

        styles.primaryTextTypeface?.let { headlineTypeface ->
            binding.headline.typeface = headlineTypeface
        }

        styles.secondaryTextTypeface?.let {
            binding.body.typeface = it
        }

        styles.callToActionTextTypeface?.let {
            binding.callToAction.typeface = it
        }

        // Numeric ARGB color converted with toInt; a string secondaryTextColor, applied near the
        // end, takes precedence when both are given.
        styles.secondaryTextColorValue?.let {
            binding.body.setTextColor(it.toInt())
        }

        val callToActionTextSize = styles.callToActionTextSize
        // Values of zero or less are ignored so the layout's size stays; 16f, for instance, sets
        // the text to 16sp through TextView.textSize.
        if (callToActionTextSize > 0) {
            binding.callToAction.textSize = callToActionTextSize
        }

        val headlineTextSize = styles.primaryTextSize
        if (headlineTextSize > 0) {
            binding.headline.textSize = headlineTextSize
        }

        val bodyTextSize = styles.secondaryTextSize
        if (bodyTextSize > 0) {
            binding.body.textSize = bodyTextSize
        }

        styles.cardBackgroundColor?.let {
            // String colors go through Color.parseColor, which throws IllegalArgumentException for
            // any string it cannot parse.
            binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }


        styles.adViewStrokeColor?.let { color ->
            val adIconDrawable = binding.nativeAdView.background
            (adIconDrawable as GradientDrawable)
                .setStroke(
                    resources.getDimensionPixelSize(R.dimen.strokeWidth), Color.parseColor(
                        color
                    )
                )
        }

        // The numeric value becomes a resource id through toInt.
        styles.containerBackgroundResource?.let { resource ->
            binding.container.setBackgroundResource(
                resource.toInt()
            )
        }

        // Swaps the NativeAdView's background drawable; adViewBackgroundColor, applied further
        // down, then recolors this new drawable when both are set.
        styles.adViewBackgroundResource?.let { resource ->
            binding.nativeAdView.setBackgroundResource(resource.toInt())
        }

        styles.primaryTextBackgroundColor?.let {
            binding.headline.background = it
        }

        styles.secondaryTextBackgroundColor?.let {
            binding.body.background = it
        }

        styles.cardBackgroundColor?.let {
            binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }

        styles.cardStrokeColor?.let {
            // Setting a card stroke color also gives the stroke its width, read in pixels from the
            // strokeWidth dimension.
            binding.cardView.strokeWidth = resources.getDimensionPixelSize(R.dimen.strokeWidth)
            binding.cardView.setStrokeColor(Color.parseColor(it))
        }


        styles.callToActionTextColor?.let {
            binding.callToAction.setTextColor(Color.parseColor(it))
        }

        styles.adViewBackgroundColor?.let {
            // Throws ClassCastException unless the NativeAdView's background at this point is a
            // GradientDrawable.
            val adIconDrawable = binding.nativeAdView.background
            (adIconDrawable as GradientDrawable).setColor(Color.parseColor(it))
        }

        styles.primaryTextColor?.let {
            binding.headline.setTextColor(Color.parseColor(it))
        }

        styles.secondaryTextColor?.let {
            binding.body.setTextColor(Color.parseColor(it))
        }

        // New typefaces and sizes change measured dimensions, so layout is requested as well as a
        // redraw.
        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {

        // These three asset views are registered on every call, regardless of what the ad
        // provides.
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.nativeAdView.mediaView = binding.mediaView

        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction
        // Reset to hidden so a reused view does not show the last ad's icon; made visible again
        // only when this ad has an icon.
        binding.icon.visibility = View.GONE

        val icon = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // With memory and disk caching both disabled the icon is downloaded again each call,
            // and all corners are rounded using the iconCornerRadius dimension.
            GlideApp.getRequestsForView(this)
                .load(icon.uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            context.resources.getDimensionPixelSize(R.dimen.iconCornerRadius),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .into(binding.icon)
        }

        val body = nativeAd.body
        // Only an ad with a body gets the body view registered.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }

        // "social_context" is a key in the bundle returned by getExtras
        val extras: Bundle = nativeAd.extras
        if (extras.containsKey("social_context")) {
            val socialContextObject: Any? = extras.get("social_context")

            // Check if its a string
            if (socialContextObject is String) {

                // Headline is tried first, then body; the string lands in whichever is blank first
                // and is discarded when both have text, so an ad without a body in a fresh view
                // shows it there.
                if (binding.headline.text.isBlank()) {
                    binding.headline.text = socialContextObject as String?
                } else {
                    if (binding.body.text.isBlank()) {
                        binding.body.text = socialContextObject as String?
                    }
                }
            }
        }

        // Set nativeAd last, after the asset views are assigned.
        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
