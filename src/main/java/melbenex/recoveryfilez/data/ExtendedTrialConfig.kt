package melbenex.recoveryfilez.data

/**
 * The extended free-trial sheet: whether its promotion countdown runs, and for how long from the
 * first showing. Only changes what the sheet shows; a trial still comes from the store alone.
 */
data class ExtendedTrialConfig(
    val isEnabled: Boolean,
    val durationInSeconds: Int,
)
