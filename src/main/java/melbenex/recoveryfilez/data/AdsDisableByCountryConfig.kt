package melbenex.recoveryfilez.data

/**
 * Country codes where ads are turned off, from the string-list setting. Empty means ads run
 * everywhere the other settings allow.
 */
data class AdsDisableByCountryConfig(
    val countryCodes: List<String>,
)
