package melbenex.recoveryfilez.data

/** App-open ad spacing (seconds) and reload retries. */
data class AppOpenAdConfig(
    val timeInterval: Long,
    val isEnableRetry: Boolean,
    val maxRetryCount: Int,
    val retryIntervalSecondList: List<Long>,
)
