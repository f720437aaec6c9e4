/*
 * Collects seven colour strings and two style ids in a Builder, and build() copies them into
 * read-only fields that never change afterwards. Each builder value fans out to several aliases,
 * so one call such as borderColor sets four properties at once. The accessor functions return the
 * same fields the properties hold. Fields the builder has no setter for are fixed at null or 0.
 */
package melbenex.recoveryfilez.customviews.ads

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * The look of a native template, built from the ad place's remote colours (call-to-action
 * background, stroke and text, ad border and background, headline and body text) and the
 * container's text styles. Colours are "#RRGGBB" / "#AARRGGBB" strings; a null value keeps the
 * layout's own look, as does a text size of 0. The templates read the same value under the names
 * of their own parts (card, ad view, primary / secondary text).
 */
class NativeTemplateStyles private constructor(builder: Builder) {
    /**
     * The three call-to-action values map one to one onto their builder values.
     */
    val callToActionBackgroundColor: String? = builder.backgroundCta
    val callToActionStrokeColor: String? = builder.strokeCta
    val callToActionTextColor: String? = builder.textColorCta
    /**
     * These four all come from borderColor, so they can never differ.
     */
    val adViewStrokeColor: String? = builder.borderColor
    val cardStrokeColor: String? = builder.borderColor
    val strokeColor: String? = builder.borderColor
    val secondaryColor: String? = builder.borderColor
    /**
     * These four all come from backgroundAds, including primaryColor.
     */
    val adViewBackgroundColor: String? = builder.backgroundAds
    val cardBackgroundColor: String? = builder.backgroundAds
    val backgroundColor: String? = builder.backgroundAds
    val primaryColor: String? = builder.backgroundAds
    /**
     * textTitleColor feeds the headline and primary text; textBodyColor feeds the body and
     * secondary text below.
     */
    val headlineTextColor: String? = builder.textTitleColor
    val primaryTextColor: String? = builder.textTitleColor
    val bodyTextColor: String? = builder.textBodyColor
    val secondaryTextColor: String? = builder.textBodyColor

    /** Text appearance style resources of the headline and the body. */
    val headlineStyle: Int = builder.headlineStyle
    /**
     * Both styles stay 0 when the builder leaves them unset, and 0 is never a valid Android
     * resource id.
     */
    val bodyStyle: Int = builder.bodyStyle

    // Not set from the remote place: the layouts' own values stay.
    val mainBackground: Drawable? = null
    val mainBackgroundColor: Drawable? = null
    val headlineBackground: Drawable? = null
    val primaryTextBackground: Drawable? = null
    val primaryTextBackgroundColor: Drawable? = null
    val bodyBackground: Drawable? = null
    val secondaryTextBackgroundColor: Drawable? = null
    val headlineTypeface: Typeface? = null
    val primaryTypeface: Typeface? = null
    val primaryTextTypeface: Typeface? = null
    val bodyTypeface: Typeface? = null
    val secondaryTypeface: Typeface? = null
    val secondaryTextTypeface: Typeface? = null
    val callToActionTypeface: Typeface? = null
    val callToActionTextTypeface: Typeface? = null
    /**
     * Every text size is fixed at 0f, so the template's own sizes always apply.
     */
    val headlineTextSize: Float = 0f
    val primaryTextSize: Float = 0f
    val bodyTextSize: Float = 0f
    val secondaryTextSize: Float = 0f
    val callToActionTextSize: Float = 0f
    val bodyTextColorInt: Int? = null
    val secondaryTextColorValue: Int? = null
    val adViewBackgroundResource: Int? = null
    val iconBackgroundResource: Int? = null
    val containerBackgroundResource: Int? = null
    val callToActionBackground: Int? = null
    val secondaryBackground: Int? = null

    /**
     * Each accessor returns the matching property.
     */
    fun adViewBackgroundColor(): String? = adViewBackgroundColor
    fun adViewBackgroundResource(): Int? = adViewBackgroundResource
    fun adViewStrokeColor(): String? = adViewStrokeColor
    fun cardBackgroundColor(): String? = cardBackgroundColor
    fun cardStrokeColor(): String? = cardStrokeColor
    fun headlineTextColor(): String? = headlineTextColor
    fun bodyTextColor(): String? = bodyTextColor
    fun callToActionTextColor(): String? = callToActionTextColor
    fun headlineTypeface(): Typeface? = headlineTypeface
    fun callToActionTypeface(): Typeface? = callToActionTypeface
    /**
     * The return type is nullable, yet these two always return 0f.
     */
    fun headlineTextSize(): Float? = headlineTextSize
    fun callToActionTextSize(): Float? = callToActionTextSize
    /**
     * Returns headlineBackground, which like mainBackgroundColor is always null.
     */
    fun headlineBackgroundColor(): Drawable? = headlineBackground
    fun mainBackgroundColor(): Drawable? = mainBackgroundColor
    /**
     * Has no backing field and always returns null.
     */
    fun rootBackgroundResource(): Int? = null

    /**
     * Each setter returns the builder for chaining. A repeated call keeps the last value, and null
     * clears a colour.
     */
    class Builder {
        internal var backgroundCta: String? = null
        internal var strokeCta: String? = null
        internal var textColorCta: String? = null
        internal var borderColor: String? = null
        internal var backgroundAds: String? = null
        internal var textTitleColor: String? = null
        internal var textBodyColor: String? = null
        internal var headlineStyle: Int = 0
        internal var bodyStyle: Int = 0

        fun backgroundCta(color: String?) = apply { backgroundCta = color }
        fun strokeCta(color: String?) = apply { strokeCta = color }
        fun textColorCta(color: String?) = apply { textColorCta = color }
        fun borderColor(color: String?) = apply { borderColor = color }
        fun backgroundAds(color: String?) = apply { backgroundAds = color }
        fun textTitleColor(color: String?) = apply { textTitleColor = color }
        fun textBodyColor(color: String?) = apply { textBodyColor = color }
        fun headlineStyle(style: Int) = apply { headlineStyle = style }
        fun bodyStyle(style: Int) = apply { bodyStyle = style }
        /**
         * Values are read from the builder at this moment, so later builder calls do not touch an
         * instance already built.
         */
        fun build() = NativeTemplateStyles(this)
    }
}
