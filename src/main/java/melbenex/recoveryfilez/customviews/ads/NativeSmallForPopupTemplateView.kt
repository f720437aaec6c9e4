/*
 * Presents a Google Mobile Ads native ad in a small popup layout. The layout is inflated into this
 * view through a lazy binding on first access. applyStyle writes each non-null style from
 * NativeTemplateStyles onto the bound views and then redraws. setNativeAd fills the headline,
 * call-to-action, icon and body, registers them with the NativeAdView, and binds the ad at the
 * end. Both methods work on the same inflated views, so whichever runs later overrides earlier
 * values on a shared view.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import app.glide.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import app.ui.binding.NativeSmallForPopupTemplateBinding
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeSmallForPopupTemplateView : BaseNativeTemplateView {

    /**
     * The layout is attached to this view as parent, and inflation waits until applyStyle or
     * setNativeAd first reads binding.
     */
    private val binding by lazy { NativeSmallForPopupTemplateBinding.inflate(LayoutInflater.from(context), this) }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
    }

    /**
     * Only non-null styles are applied, in order, so later steps replace earlier ones on the same
     * view. Each color string passes through Color.parseColor: "#80FFFFFF" is valid, and an
     * unparseable string throws IllegalArgumentException.
     */
    override fun applyStyle(styles: NativeTemplateStyles) {
        styles.mainBackgroundColor()?.let {
            binding.contentLayout.background = it
            binding.headline.background = it
        }
        styles.headlineTypeface()?.let {
            binding.headline.typeface = it
        }
        styles.callToActionTypeface()?.let {
            binding.callToAction.typeface = it
        }
        // A size of 0f or less is ignored; a positive one such as 12f is taken by
        // TextView.textSize in scaled pixels.
        styles.callToActionTextSize()?.takeIf { it > 0f }?.also {
            binding.callToAction.textSize = it
        }
        styles.headlineTextSize()?.takeIf { it > 0f }?.let {
            binding.headline.textSize = it
        }
        styles.cardBackgroundColor()?.let {
            binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }
        styles.adViewStrokeColor()?.let {
            // This cast throws ClassCastException if the layout gives the ad view a background
            // other than a GradientDrawable.
            val gradientDrawable = binding.nativeAdView.background as GradientDrawable
            gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.stroke), Color.parseColor(it))
        }
        styles.rootBackgroundResource()?.let {
            binding.rootLayout.setBackgroundResource(it)
        }
        styles.adViewBackgroundResource()?.let {
            // The later adViewBackgroundColor step casts the drawable this resource provides, so
            // it too has to be a GradientDrawable.
            binding.nativeAdView.setBackgroundResource(it)
        }
        styles.headlineBackgroundColor()?.let {
            binding.headline.background = it
        }
        styles.cardBackgroundColor()?.let {
            binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(it)))
        }
        styles.cardStrokeColor()?.let {
            binding.cardView.strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke)
            binding.cardView.strokeColor = Color.parseColor(it)
        }
        styles.callToActionTextColor()?.let {
            binding.callToAction.setTextColor(Color.parseColor(it))
        }
        styles.adViewBackgroundColor()?.let {
            (binding.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(it))
        }
        styles.headlineTextColor()?.let {
            binding.headline.setTextColor(Color.parseColor(it))
        }
        styles.bodyTextColor()?.let {
            binding.body.setTextColor(Color.parseColor(it))
        }
        // invalidate repaints the new colors, and requestLayout remeasures because typeface and
        // text size may change view sizes.
        invalidate()
        requestLayout()
    }

    /**
     * Each asset view is registered before the final nativeAdView.setNativeAd, so the ad is bound
     * with all of them in place.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction
        // Hiding the icon first clears a previous ad's icon from a reused view. A present icon is
        // made visible before the permission check, so it shows whatever it already holds when
        // canLoadImages returns false.
        binding.icon.visibility = GONE
        val icon = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = VISIBLE
            // Glide runs only when this check passes; a single override value requests a square
            // image, for example 40 by 40 for 40 px.
            if (StoragePermissionChecker.canLoadImages(context)) {
                // The icon bypasses the memory and disk caches and is sized to R.dimen.imageSize
                // with rounded corners.
                GlideApp.getRequestsForView(this).load(icon.uri)
                    .override(resources.getDimensionPixelSize(R.dimen.imageSize))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.cornerRadius), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(binding.icon)
            }
        }

        val body = nativeAd.body

        // A null body leaves both the earlier text and the earlier bodyView registration
        // untouched.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }

        // Use the social context text for whichever of headline or body is still blank
        val extras = nativeAd.extras
        // Example: headline null and social_context "Promoted" gives the headline "Promoted". A
        // non-blank headline with an empty body puts the text in the body instead, without
        // registering bodyView. A non-String value does nothing.
        if (extras.containsKey("social_context")) {
            val social = extras["social_context"]
            if (social is String) {
                if (binding.headline.text.isBlank()) {
                    binding.headline.text = social
                } else {
                    if (binding.body.text.isBlank()) {
                        binding.body.text = social
                    }
                }
            }
        }

        binding.nativeAdView.setNativeAd(nativeAd)
    }
}
