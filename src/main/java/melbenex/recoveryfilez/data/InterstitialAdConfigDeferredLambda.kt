package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the interstitial ad config.
 */
internal class InterstitialAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): InterstitialAdConfig? = impl.loadInterstitialAdConfig()
}
