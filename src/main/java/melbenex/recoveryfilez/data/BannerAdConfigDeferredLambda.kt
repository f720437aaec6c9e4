/*
 * Suspending callable returning the repository's banner ad config as a nullable RetryAdConfig.
 */
package melbenex.recoveryfilez.data

import ads.RetryAdConfig

internal class BannerAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RetryAdConfig? = impl.loadBannerAdConfig()
}
