package melbenex.recoveryfilez.data

/** Ads are blocked for blockTimeSeconds once maxClickCount clicks are reached. */
data class PreventAdClickConfig(
    val isEnable: Boolean,
    val maxClickCount: Int,
    val blockTimeSeconds: Long,
)
