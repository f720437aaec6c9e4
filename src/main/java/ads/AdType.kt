package ads

/** The kind of ad a place shows. */
sealed class AdType {
    object Default : AdType()
    object Banner : AdType()
    object Native : AdType()
    object Interstitial : AdType()
    object Rewarded : AdType()
    object RewardedInterstitial : AdType()
    object APP_OPEN : AdType()
}
