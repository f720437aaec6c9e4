package melbenex.recoveryfilez.data

/**
 * In-app purchase screen settings. isAdsHidden only hides the purchase entry points; it grants
 * nothing.
 */
data class IapConfig(
    val isAdsHidden: Boolean,
    val closeIconDelayMillis: Long,
    val isReminderEnabled: Boolean,
    val rating: Float,
    val userCount: String,
)
