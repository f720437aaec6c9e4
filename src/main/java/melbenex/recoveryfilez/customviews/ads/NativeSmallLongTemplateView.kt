/*
 * Binds a Google Mobile Ads native ad to a wide, short layout that is inflated into this view via
 * a lazy binding. The first call to applyStyle or setNativeAd inflates it. applyStyle maps every
 * non-null entry of NativeTemplateStyles onto the bound views and then redraws. setNativeAd sets
 * headline, call-to-action, icon and body texts, registers those views, and binds the ad last. The
 * methods share only the inflated views, so a later call overrides an earlier one where they touch
 * the same view.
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
import app.ui.binding.NativeSmallLongTemplateBinding
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.glidetransformation.RoundedCornersTransformation

class NativeSmallLongTemplateView : BaseNativeTemplateView {

    /**
     * Inflation attaches the layout to this view and is deferred by lazy until binding is first
     * read, since init is empty.
     */
    private val binding by lazy { NativeSmallLongTemplateBinding.inflate(LayoutInflater.from(context), this) }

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
     * Every style is guarded by a null check and applied top to bottom, so a later step replaces
     * an earlier one on the same property. Color.parseColor turns a string like "#00FF00" into a
     * color and throws IllegalArgumentException on a string it cannot parse.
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
        // Only sizes above 0f are set; TextView.textSize reads a value like 16f as scaled pixels.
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
            // A ClassCastException follows if the ad view's background is not a GradientDrawable.
            val gradientDrawable = binding.nativeAdView.background as GradientDrawable
            gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.stroke), Color.parseColor(it))
        }
        styles.rootBackgroundResource()?.let {
            binding.rootLayout.setBackgroundResource(it)
        }
        styles.adViewBackgroundResource()?.let {
            // adViewBackgroundColor below casts the drawable set here, which must therefore be a
            // GradientDrawable.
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
        // Redraws for colors and remeasures for text sizes and typefaces that may change the
        // layout.
        invalidate()
        requestLayout()
    }

    /**
     * Headline, call-to-action and body views are registered before nativeAdView.setNativeAd binds
     * the ad at the end.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.callToAction
        binding.nativeAdView.headlineView = binding.headline
        binding.headline.text = nativeAd.headline
        binding.callToAction.text = nativeAd.callToAction
        // Hidden first so a reused view loses a prior icon. A present icon is shown even when
        // canLoadImages returns false, and then no new image is loaded into it.
        binding.icon.visibility = GONE
        val icon = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = VISIBLE
            // Loads uncached and at R.dimen.imageSize, with all corners rounded.
            if (StoragePermissionChecker.canLoadImages(context)) {
                // One override value gives a square request, for example 56 by 56 when imageSize
                // resolves to 56 px.
                GlideApp.getRequestsForView(this).load(icon.uri)
                    .override(resources.getDimensionPixelSize(R.dimen.imageSize))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.cornerRadius), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(binding.icon)
            }
        }

        val body = nativeAd.body

        // When body is null the earlier body text stays and bodyView is not registered.
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        }

        // Use the social context text for whichever of headline or body is still blank
        val extras = nativeAd.extras
        // Example: with a null headline, social_context "Ad" becomes the headline. With a headline
        // and an empty body, it fills the body, which stays unregistered as bodyView. Non-String
        // values are skipped.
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
