package melbenex.recoveryfilez.data

/** Daily reminder notifications: how many a day and how many hours apart. */
data class NotificationConfig(
    val isEnable: Boolean,
    val pushPerDay: Int,
    val timeFrequencyHours: Int,
)
