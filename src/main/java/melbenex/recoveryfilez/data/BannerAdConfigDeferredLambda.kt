package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the banner ad config.
 */
internal class BannerAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): BannerAdConfig? = impl.loadBannerAdConfig()
}
