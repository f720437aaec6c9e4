/*
 * Suspending callable returning the repository's rewarded ad config as a nullable
 * RewardedAdTypeConfig.
 */
package melbenex.recoveryfilez.data

import ads.RewardedAdTypeConfig

internal class RewardedAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RewardedAdTypeConfig? = impl.loadRewardedAdConfig()
}
