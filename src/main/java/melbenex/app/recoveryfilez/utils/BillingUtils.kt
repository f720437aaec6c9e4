/*
 * Turns subscription data into display text and runs a looping slide animation for a promo image.
 * Three-character period codes such as "P3M" are read as a count digit plus a unit letter and
 * mapped to localized strings; formatPriceWithPeriod builds on the verbose period formatter, while
 * formatMonthlyPrice divides a micros total by a month count and splices the result into the
 * store's price text. The object holds no state of its own; the animator restarts itself through
 * the caller's coroutine scope after each run.
 */
package melbenex.app.recoveryfilez.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.example.inapp.model.BillingModel
import melbenex.recoveryfilez.StoragePermissionChecker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

object BillingUtils {
    fun applyColorSpans(
        context: Context,
        template: String,
        vararg formatArgs: Pair<String, Int>
    ): SpannableStringBuilder {
        // Span offsets come from template, which matches the builder's text because the builder
        // starts as a copy of it.
        val sb = SpannableStringBuilder(template)
        formatArgs.forEach { (text, colorRes) ->
            val color = ContextCompat.getColor(context, colorRes)
            // Only the first occurrence of each text is coloured, and a text absent from the
            // template is skipped.
            val idx = template.indexOf(text)
            if (idx >= 0) {
                sb.setSpan(ForegroundColorSpan(color), idx, idx + text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    fun formatProductPeriod(product: BillingModel.SubscriptionProduct, context: Context) =
        formatBillingPeriod(context, product.billingPeriod)

    /**
     * Format billing period such as P1M or P3M; any unit other than months counts as years.
     */
    fun formatBillingPeriod(context: Context, billingPeriod: String): String {
        // Only codes exactly three characters long are parsed, so "P3M" gives "3" plus the months
        // string, while anything longer or shorter falls back to the yearly string.
        return if (billingPeriod.length == 3) {
            val value = billingPeriod[1].digitToInt()
            val unit = billingPeriod[2].toString()
            when {
                // A count of 1 or less returns the single-word monthly label with no number.
                TextUtils.equals("M", unit) -> if (value > 1) "$value ${context.getString(R.string.iap_months)}"  else context.getString(R.string.iap_v2_monthly)
                TextUtils.equals("Y", unit) -> if (value > 1) "$value ${context.getString(R.string.iap_year)}"  else context.getString(R.string.iap_yearly)
                else -> if (value > 1) "$value ${context.getString(R.string.iap_year)}"  else context.getString(R.string.iap_yearly)
            }
        } else {
            context.getString(R.string.iap_yearly)
        }
    }

    fun formatBillingPeriodVerbose(
        context: Context,
        billingPeriod: String,
        includeCount: Boolean = true
    ): String {
        // Same three-character rule as formatBillingPeriod; includeCount only matters when the
        // count is 1 or less, and only for day and month units.
        return if (billingPeriod.length == 3) {
            val value = billingPeriod[1].digitToInt()
            val unit = billingPeriod[2].toString()
            when {
                TextUtils.equals("D", unit) -> when {
                    value > 1 -> "$value ${context.getString(R.string.iap_days)}"
                    includeCount -> "$value ${context.getString(R.string.iap_day)}"
                    else -> context.getString(R.string.iap_day)
                }

                TextUtils.equals("W", unit) -> {
                    // Weeks are shown as days, so "P2W" becomes "14" plus the days string and
                    // "P1W" becomes "7" plus the plural days string.
                    val days = value * 7
                    "$days ${context.getString(R.string.iap_days)}"
                }

                TextUtils.equals("M", unit) -> when {
                    value > 1 -> "$value ${context.getString(R.string.iap_months)}"
                    includeCount -> "$value ${context.getString(R.string.iap_month)}"
                    else -> context.getString(R.string.iap_month)
                }

                TextUtils.equals("Y", unit) -> if (value > 1) "$value ${context.getString(R.string.iap_year)}" else context.getString(
                    R.string.iap_year
                )

                else -> if (value > 1) "$value ${context.getString(R.string.iap_year)}" else context.getString(
                    R.string.iap_year
                )
            }
        } else {
            context.getString(R.string.iap_year)
        }
    }

    fun formatPriceWithPeriod(
        product: BillingModel.SubscriptionProduct,
        context: Context,
        lowercasePeriod: Boolean = false,
        includeCount: Boolean = true
    ): String {
        // With lowercasePeriod the period text is lowercased, giving the store's price text, a
        // slash, then for example the lowercased "1" plus month string.
        val period = formatBillingPeriodVerbose(context, product.billingPeriod, includeCount)
        return if (lowercasePeriod) {
            "${product.formattedPrice}/${period.lowercase()}"
        } else {
            "${product.formattedPrice}/$period"
        }
    }

    /**
     * Format monthly price: keep two decimals unless they are ",00" or the total price is 10000 or more
     */
    fun formatMonthlyPrice(
        context: Context,
        formattedPrice: String,
        priceMicros: Long,
        months: Int
    ): String {
        // Micros are millionths of the price unit, so 59_990_000 micros over 12 months gives 59.99
        // / 12 ≈ 4.9992.
        val totalAmount = priceMicros.toDouble() / 1_000_000.0
        val monthlyAmount = (totalAmount / months)

        // Dùng dấu . phân tách hàng nghìn và dấu , phân tách thập phân
        val dfUS = DecimalFormatSymbols(java.util.Locale.US).apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }

        val formatWithDecimal = DecimalFormat("#,##0.00", dfUS)
        val formatNoDecimal = DecimalFormat("#,##0", dfUS)

        // Continuing the example, two decimals round 4.9992 to "5,00", which then matches ",00"
        // and is reformatted as "5".
        var formattedAmount = formatWithDecimal.format(monthlyAmount)

        // Totals of 10000 or more always drop decimals, even when the monthly share has a nonzero
        // fraction.
        if (formattedAmount.contains(",00") || totalAmount >= 10000) {
            formattedAmount = formatNoDecimal.format(monthlyAmount)
        }

        // Put the monthly amount in place of the number inside the store's price text
        val priceText = formattedPrice.replace(Regex("[\\d.,]+"), formattedAmount).trim()

        // The month suffix is lowercased to follow the slash, as in "5/month" style output.
        val monthSuffix = context.getString(R.string.iap_month).lowercase()
        return "$priceText/$monthSuffix"
    }

    fun startInfiniteSlideWithDelay(
        context: Context,
        lifecycleScope: kotlinx.coroutines.CoroutineScope,
        sliderImageView: androidx.appcompat.widget.AppCompatImageView,
        slideDistance: Int
    ): ObjectAnimator {
        // Width is read once at call time; before layout it is 0, so the slide would start at 0
        // instead of off the edge.
        val width = sliderImageView.width

        val isRtl = StoragePermissionChecker.isRtl(context)
        // The image starts one full width off the leading edge and travels to slideDistance,
        // mirrored in sign when the layout is right-to-left.
        val startX = if (!isRtl) -width.toFloat() else width.toFloat()
        val endX = if (StoragePermissionChecker.isRtl(context)) -slideDistance.toFloat() else slideDistance.toFloat()

        val slideAnimator = ObjectAnimator.ofFloat(
            sliderImageView,
            "translationX",
            startX,
            endX
        ).apply {
            // Each pass lasts 1.5 s at constant speed.
            duration = 1500L
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After each pass the animator waits 3 s in the given scope and restarts from
                    // startX; the loop stops only when that scope is cancelled.
                    lifecycleScope.launch {
                        delay(3000)
                        start()
                    }
                }
            })
            start()
        }
        // The animator is returned already started, so the caller can hold it and stop it.
        return slideAnimator
    }
}
