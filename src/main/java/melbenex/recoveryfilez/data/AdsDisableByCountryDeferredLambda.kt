/*
 * Suspending callable that returns the repository's ads-disable-by-country config, or null
 * unchanged.
 */
package melbenex.recoveryfilez.data

internal class AdsDisableByCountryDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): AdsDisableByCountryConfig? = impl.loadAdsDisableByCountryConfig()
}
