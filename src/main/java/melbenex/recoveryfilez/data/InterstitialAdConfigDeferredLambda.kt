/*
 * Suspending callable returning the repository's interstitial ad config as a nullable
 * InterstitialAdTypeConfig.
 */
package melbenex.recoveryfilez.data

import ads.InterstitialAdTypeConfig

internal class InterstitialAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): InterstitialAdTypeConfig? = impl.loadInterstitialAdConfig()
}
