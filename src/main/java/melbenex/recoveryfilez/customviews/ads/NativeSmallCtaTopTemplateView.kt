/*
 * Shows a Google Mobile Ads native ad in a compact layout. The generated binding is inflated
 * lazily into this view, so its children exist only once applyStyle or setNativeAd first reads
 * binding. applyStyle copies every non-null value from NativeTemplateStyles onto the bound views
 * and then redraws. setNativeAd fills and registers headline, call-to-action, icon and body, and
 * binds the ad last. The two methods share only the inflated views, and a later call overwrites
 * what an earlier one set on the same view.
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
import app.ui.binding.NativeSmallCtaTopTemplateBinding
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeSmallCtaTopTemplateView : BaseNativeTemplateView {

    /**
     * inflate(inflater, this) attaches the layout to this view as its parent, and lazy defers that
     * until the first use, since init does nothing.
     */
    private val binding by lazy { NativeSmallCtaTopTemplateBinding.inflate(LayoutInflater.from(context), this) }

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
     * A style is applied only when its getter returns non-null, and a later step wins over an
     * earlier one on the same property. Color strings go through Color.parseColor, which accepts
     * "#FF0000" but throws IllegalArgumentException on text it cannot parse.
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
        // Zero or negative sizes are skipped; a positive value such as 14f is read by
        // TextView.textSize as scaled pixels.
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
            // The cast throws ClassCastException unless the ad view's background is a
            // GradientDrawable.
            val gradientDrawable = binding.nativeAdView.background as GradientDrawable
            gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.stroke), Color.parseColor(it))
        }
        styles.rootBackgroundResource()?.let {
            binding.rootLayout.setBackgroundResource(it)
        }
        styles.adViewBackgroundResource()?.let {
            // adViewBackgroundColor further down casts whatever drawable this resource yields, so
            // it must also be a GradientDrawable.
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
        // requestLayout is needed as well as invalidate, because new text sizes and typefaces can
        // change the measured size.
        invalidate()
        requestLayout()
    }

    /**
     * Asset views are registered before nativeAdView.setNativeAd runs at the end, so the bound ad
     * knows which children hold each asset.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction
        // The icon is hidden first so a reused view drops an earlier icon. When an icon exists it
        // becomes visible even if canLoadImages is false, in which case nothing new is loaded into
        // it.
        binding.icon.visibility = GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.visibility = VISIBLE
            // A single override size makes the request square, so an imageSize of 48 px gives 48
            // by 48.
            if (StoragePermissionChecker.canLoadImages(context)) {
                // The icon is neither memory- nor disk-cached and is scaled to R.dimen.imageSize
                // with all corners rounded.
                GlideApp.getRequestsForView(this).load(icon.uri)
                    .override(resources.getDimensionPixelSize(R.dimen.imageSize))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.cornerRadius), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(binding.icon)
            }
        }

        val body = nativeAd.body

        // With a null body the text is not cleared and bodyView stays unregistered, so the view
        // keeps any earlier body text.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }

        // Use the social context text for whichever of headline or body is still blank
        val extras = nativeAd.extras
        // For example, a null headline with social_context "Sponsored" turns the headline into
        // "Sponsored". With a headline present and an empty body, the body gets the text but is
        // not registered as bodyView. A non-String value is ignored.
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
