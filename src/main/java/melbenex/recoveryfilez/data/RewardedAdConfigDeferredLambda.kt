package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the rewarded ad config.
 */
internal class RewardedAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RewardedAdConfig? = impl.loadRewardedAdConfig()
}
