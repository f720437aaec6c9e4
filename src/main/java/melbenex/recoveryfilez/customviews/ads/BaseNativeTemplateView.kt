/*
 * Abstract frame layout for native ad templates: subclasses take a NativeTemplateStyles and then a
 * NativeAd, the order BannerNativeContainerLayout uses when it adds a template.
 */
package melbenex.recoveryfilez.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

abstract class BaseNativeTemplateView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    abstract fun applyStyle(styles: NativeTemplateStyles)
    abstract fun setNativeAd(nativeAd: NativeAd)
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
