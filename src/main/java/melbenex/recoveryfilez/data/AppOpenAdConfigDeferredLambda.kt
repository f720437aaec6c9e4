/*
 * Suspending callable returning the repository's app-open ad config, possibly null.
 */
package melbenex.recoveryfilez.data

internal class AppOpenAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): AppOpenAdConfig? = impl.loadAppOpenAdConfig()
}
